package valneza.shadowlands.blocks;

import valneza.shadowlands.init.ModPotions;

import net.minecraft.block.material.MapColor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Sand spoiled by the infestation. Players walking on it are weakened by the shadow.
 */
public class BlockInfestedSand extends BlockDarkSand {

    public BlockInfestedSand() {
        super(3.0F, MapColor.field_151678_z);
    }

    @Override
    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
        // Server only; 60 ticks at amplifier 0, renewed with every step.
        if (!worldIn.field_72995_K && entityIn instanceof EntityPlayer) {
            ((EntityPlayer) entityIn).func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_LOW, 60, 0));
        }
        super.func_176199_a(worldIn, pos, entityIn);
    }
}
