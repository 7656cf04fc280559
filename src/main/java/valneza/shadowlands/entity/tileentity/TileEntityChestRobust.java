/*
 * Chest tile entity that only forwards its two constructors to TileEntityChest, adding no
 * behaviour of its own.
 */
package valneza.shadowlands.entity.tileentity;

import net.minecraft.block.BlockChest;
import net.minecraft.tileentity.TileEntityChest;

public class TileEntityChestRobust extends TileEntityChest {
    public TileEntityChestRobust() {
        super();
    }

    public TileEntityChestRobust(BlockChest.Type typeIn) {
        super(typeIn);
    }
}
