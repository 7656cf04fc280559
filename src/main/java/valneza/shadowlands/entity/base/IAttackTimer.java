package valneza.shadowlands.entity.base;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Entities whose models swing their arms while the attack timer runs down.
 */
public interface IAttackTimer
{
	/**
	 * Ticks left of the attack swing; 0 when not attacking.
	 */
	@SideOnly(Side.CLIENT)
	int getAttackTimer2();
}
