/*
 * Anvil repair container that is usable only at the unreal anvil block, checked against its own
 * stored world and position.
 */
package valneza.shadowlands.entity.tileentity;

import valneza.shadowlands.init.ModBlocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ContainerRepair;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Basically the clone of vanilla 'ContainerRepair', but with client side safe constructor and it works for the unreal anvil
 *
 */
public class ContainerRepairUnreal extends ContainerRepair {

	private final World world2;
	private final BlockPos selfPosition2;
	
	@SideOnly(Side.CLIENT)
	public ContainerRepairUnreal(InventoryPlayer playerInventory, World worldIn, EntityPlayer player) {
		// The client-side constructor has no real position, so it uses the origin block position.
		this(playerInventory, worldIn, BlockPos.field_177992_a, player);
	}
	
    public ContainerRepairUnreal(InventoryPlayer playerInventory, World worldIn, BlockPos blockPosIn, EntityPlayer player) {
    	super(playerInventory, worldIn, blockPosIn, player);
    	// Kept in this class's own fields for the usability check below.
    	selfPosition2 = blockPosIn;
    	world2 = worldIn;
    }

    /**
     * Determines whether supplied player can use this container
     */
    public boolean func_75145_c(EntityPlayer playerIn) {
        if (world2.func_180495_p(selfPosition2).func_177230_c() != ModBlocks.UNREAL_ANVIL)
        {
            return false;
        }
        else
        {
            // The squared distance from the block's center must be at most 64, so the player must
            // be within 8 blocks.
            return playerIn.func_70092_e((double)this.selfPosition2.func_177958_n() + 0.5D, (double)this.selfPosition2.func_177956_o() + 0.5D, (double)this.selfPosition2.func_177952_p() + 0.5D) <= 64.0D;
        }
    }
}
