package valneza.shadowlands.blocks.structure;

import valneza.shadowlands.init.ModPotions;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Placed in the dungeons to keep players from flying through them: every second it gives the
 * anti-fly effect to all players within RANGE blocks.
 */
public class BlockAntiFly extends Block {

    /**
     * Half the side of the cube around the block in which players are affected.
     */
    private static final double RANGE = 24.0D;
    /**
     * Ticks between two pulses; the effect lasts longer, so it does not lapse between them.
     */
    private static final int INTERVAL = 20;
    private static final int EFFECT_DURATION = 60;

    public BlockAntiFly() {
        super(Material.field_151576_e, MapColor.field_151646_E);
        this.func_149711_c(50.0F);
        this.func_149752_b(2000.0F);
    }

    @Override
    public int func_149738_a(World worldIn) {
        return INTERVAL;
    }

    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        if (!worldIn.field_72995_K) {
            List<EntityPlayer> players = worldIn.func_72872_a(EntityPlayer.class, new AxisAlignedBB(pos).func_186662_g(RANGE));
            for (EntityPlayer player : players) {
                player.func_70690_d(new PotionEffect(ModPotions.POTION_ANTI_FLY, EFFECT_DURATION, 0));
            }
            worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
        }
    }
}
