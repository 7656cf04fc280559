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
 * Block of infested water. Living entities in it are weakened by the shadow.
 */
public class BlockFluidInfested extends BlockFluidClassic {

    public BlockFluidInfested(Fluid fluid) {
        super(fluid, Material.field_151586_h);
    }

    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
        // Server only; 100 ticks at amplifier 1, renewed while the entity stays in the water.
        if (!worldIn.field_72995_K && entityIn instanceof EntityLivingBase) {
            ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_LOW, 100, 1));
        }
    }
}
