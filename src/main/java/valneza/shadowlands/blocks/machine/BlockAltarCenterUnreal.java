/*
 * Unreal variant of BlockAltarCenter with its own func_149711_c and func_149752_b values. Each
 * tile entity it creates is a TileEntityAltarCenter flagged with setUnrealVariant(true), and its
 * tooltip is one translated line.
 */
package valneza.shadowlands.blocks.machine;

import valneza.shadowlands.entity.tileentity.TileEntityAltarCenter;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockAltarCenterUnreal extends BlockAltarCenter {

    public BlockAltarCenterUnreal() {
        this.func_149711_c(6.2F);
        this.func_149752_b(500.0F);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        TileEntityAltarCenter tileEntityAltarCenter = new TileEntityAltarCenter();

        // The flag is set before the tile entity is handed back to the caller.
        tileEntityAltarCenter.setUnrealVariant(true);

        return tileEntityAltarCenter;
    }

    @Override
    public void func_190948_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced) {
        // The parent's tooltip method is not called, so this class adds only this one line.
        tooltip.add(LangFile.translate("desc.altar_center_unreal.0"));
    }
}
