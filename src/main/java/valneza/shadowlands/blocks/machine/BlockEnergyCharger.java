/*
 * Block side of the charger, built like the other container blocks of the mod. Placing it creates
 * a TileEntityCharger, a renamed item passes its name on, a server-side click opens the charger
 * screen, and removal spills the stored items. Every step that needs the tile entity fetches it at
 * pos and checks its type first, so an absent or foreign tile entity is skipped.
 */
package valneza.shadowlands.blocks.machine;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.entity.tileentity.TileEntityCharger;
import valneza.shadowlands.gui.GuiHandlerSHD;

import javax.annotation.Nullable;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Charger: its TileEntityCharger charges items with shadow energy. A click opens the charger
 * screen.
 */
public class BlockEnergyCharger extends BlockContainer {

    public BlockEnergyCharger() {
        super(Material.field_151576_e);
        // Hardness 3.5, the same as the other machines here.
        this.func_149711_c(3.5F);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The client skips this branch; Forge's openGui on the server makes the client open the
        // matching screen.
        if (!worldIn.field_72995_K && worldIn.func_175625_s(pos) instanceof TileEntityCharger) {
            playerIn.openGui(ShadowLandsMod.instance, GuiHandlerSHD.GUI_CHARGER, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        // Returned on both sides so the click counts as handled and the held item is not used as
        // well.
        return true;
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityCharger();
    }

    /**
     * A renamed item names the charger's inventory.
     */
    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // An unnamed item leaves the name untouched.
        if (stack.func_82837_s()) {
            TileEntity tileEntity = worldIn.func_175625_s(pos);
            if (tileEntity instanceof TileEntityCharger) {
                ((TileEntityCharger) tileEntity).setCustomName(stack.func_82833_r());
            }
        }
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        TileEntity tileEntity = worldIn.func_175625_s(pos);
        if (tileEntity instanceof TileEntityCharger) {
            // The drop comes before super because super removes the tile entity that holds the
            // items.
            InventoryHelper.func_180175_a(worldIn, pos, (TileEntityCharger) tileEntity);
        }
        super.func_180663_b(worldIn, pos, state);
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        // Needed because BlockContainer otherwise renders invisible.
        return EnumBlockRenderType.MODEL;
    }
}
