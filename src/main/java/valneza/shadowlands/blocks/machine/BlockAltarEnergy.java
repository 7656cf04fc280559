/*
 * Energy altar block backed by a TileEntityEnergySource, with a fixed small box shape. On the
 * client, it spawns one SPELL_MOB particle at the block centre whenever the tile entity asks for
 * one, then clears that request. The level given at construction changes only the tooltip text.
 */
package valneza.shadowlands.blocks.machine;

import valneza.shadowlands.entity.tileentity.TileEntityEnergySource;
import valneza.shadowlands.util.LangFile;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockAltarEnergy extends BlockContainer {

    /**
     * The box runs from 0.3 to 0.7 on x and z and from 0 to 0.55 on y. That is a centred 0.4 × 0.4
     * base, 0.55 tall.
     */
    protected static final AxisAlignedBB ALTAR_ENERGY_AABB = new AxisAlignedBB(0.3f, 0.0, 0.3f, 0.7f, 0.55f, 0.7f);
    /**
     * This is fixed per block instance. A positive level is shown as a number in the tooltip, and
     * zero or below uses a separate line.
     */
    private final int level;

    public BlockAltarEnergy(int level) {
        super(Material.field_151576_e, MapColor.field_193568_T);

        this.level = level;
        this.func_149711_c(4F);
        this.func_149752_b(0.8F);
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return ALTAR_ENERGY_AABB;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }


    @SideOnly(Side.CLIENT)
    @Override
    public void func_180655_c(IBlockState stateIn, World world, BlockPos pos, Random rand) {
        super.func_180655_c(stateIn, world, pos, rand);

        // The tile entity at this position must be a TileEntityEnergySource. If it is missing, no
        // particle is spawned.
        TileEntityEnergySource te = (TileEntityEnergySource) world.func_175625_s(pos);
        if (te != null && te.needsParticle()) {
            // Adding 0.5 on each axis puts the particle at the block centre, and its three speed
            // values are all zero.
            world.func_175688_a(EnumParticleTypes.SPELL_MOB, (double) pos.func_177958_n() + 0.5D, (double) pos.func_177956_o() + 0.5D, (double) pos.func_177952_p() + 0.5D, 0.0D, 0.0D, 0.0D);
            // Clearing the flag gives one particle per request, not one each time this method
            // runs.
            te.setNeedsParticle(false);
        }
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityEnergySource();
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
        // The same UNDEFINED shape is returned for every face.
        return BlockFaceShape.UNDEFINED;
    }

    @Override
    public void func_190948_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced) {
        super.func_190948_a(stack, player, tooltip, advanced);
        // For example, level 3 fills desc.altar_energy.0 with 3, while level 0 uses
        // desc.altar_energy.1 instead.
        if (level > 0) {
            tooltip.add(LangFile.format("desc.altar_energy.0", level));
        } else {
            tooltip.add(LangFile.translate("desc.altar_energy.1"));
        }
    }
}
