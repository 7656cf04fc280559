package valneza.shadowlands.entity.base;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;

/**
 * A golem a player can ride and steer; it carries living energy like a player.
 */
public interface IControllableGolem
{
	/**
	 * Called when the riding player right-clicks with a controller item.
	 */
	void controllerRightclick(EntityPlayer player, EnumHand hand);
}
