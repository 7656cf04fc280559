package valneza.shadowlands.blocks.fluid;

import valneza.shadowlands.init.ModPotions;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

/**
 * Block of shadow lava. Being lava it burns; it also spreads the shadow on living entities in it.
 */
public class BlockFluidShadowLava extends BlockFluidClassic {

    public BlockFluidShadowLava(Fluid fluid) {
        super(fluid, Material.field_151587_i);
        this.func_149715_a(1.0F);
    }

    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
        // Server only; 100 ticks at amplifier 0, renewed while the entity stays in the lava.
        if (!worldIn.field_72995_K && entityIn instanceof EntityLivingBase) {
            ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_SPREAD, 100, 0));
        }
    }
}
