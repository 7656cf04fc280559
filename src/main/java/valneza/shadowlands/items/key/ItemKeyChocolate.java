/*
 * Turns shadow brick blocks into their unreal counterparts when the item is used on them, keeping
 * each block's state value and starting a short delay after each swap.
 */
package valneza.shadowlands.items.key;

import valneza.shadowlands.init.ModBlocks;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemKeyChocolate extends Item {

    /**
     * Filled lazily by getReplacments; each key is a shadow brick variant and each value is the
     * unreal variant of the same shape.
     */
    private Map<Block, Block> replacments;

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.EPIC;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack) {
        return true;
    }

    public Map<Block, Block> getReplacments() {
        if (this.replacments == null) {
            this.replacments = new HashMap<>();
            this.replacments.put(ModBlocks.SHADOW_BRICK, ModBlocks.UNREAL_BRICK);
            this.replacments.put(ModBlocks.SHADOW_BRICK_DECO, ModBlocks.UNREAL_BRICK_DECO);
            this.replacments.put(ModBlocks.SHADOW_BRICK_SLAB_HALF, ModBlocks.UNREAL_BRICK_SLAB_HALF);
            this.replacments.put(ModBlocks.SHADOW_BRICK_SLAB_DOUBLE, ModBlocks.UNREAL_BRICK_SLAB_DOUBLE);
            this.replacments.put(ModBlocks.SHADOW_BRICK_STAIRS, ModBlocks.UNREAL_BRICK_STAIRS);
        }
        return this.replacments;
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        IBlockState stateClicked = worldIn.func_180495_p(pos);
        Block blockClicked = stateClicked.func_177230_c();
        if(this.getReplacments().containsKey(blockClicked)) {
            // The clicked state is turned into a number with func_176201_c, and the replacement
            // state is rebuilt from that number with func_176203_a, so each mapped pair must use
            // the same numbering.
            worldIn.func_175656_a(pos, this.getReplacments().get(blockClicked).func_176203_a(blockClicked.func_176201_c(stateClicked)));
            // Passes this item and 10 to func_185145_a; clicking a block missing from the map
            // changes nothing and starts no delay.
            player.func_184811_cZ().func_185145_a(this, 10);
        }
        // The super result is returned whether or not a swap happened, and the swap runs on both
        // client and server.
        return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
    }
}
