package valneza.shadowlands.items.armor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;

/**
 * Set armor with a bonus for the full set. Only the piece named by getItemForTick runs the set
 * bonus, so it applies once per tick and not once per worn piece.
 */
public interface IExtendableArmor
{
    boolean hasFullArmor(EntityPlayer player);

    Item getItemForTick();
}
