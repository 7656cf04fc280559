/*
 * TNT block that, instead of vanilla primed TNT, spawns an EntityUnrealTNT when another explosion
 * destroys it and when it is lit with its explode flag set. Either way the entity is centred on
 * the block in x and z at the block's base height and is given a source entity.
 */
package valneza.shadowlands.blocks.tnt;

import valneza.shadowlands.entity.eblock.EntityUnrealTNT;

import javax.annotation.Nullable;

import net.minecraft.block.BlockTNT;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * TNT of unreal power: lit like vanilla TNT, it primes an EntityUnrealTNT instead.
 */
public class BlockUnrealTNT extends BlockTNT {

    public BlockUnrealTNT() {
        super();
        this.func_149711_c(0.0F);
        this.func_149672_a(SoundType.field_185850_c);
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        // Runs on the server only, so clients never add a second entity; no fuse sound is played
        // for chain reactions.
        if (!worldIn.field_72995_K) {
            EntityUnrealTNT tnt = new EntityUnrealTNT(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, explosionIn.func_94613_c());
            worldIn.func_72838_d(tnt);
        }
    }

    @Override
    public void func_180692_a(World worldIn, BlockPos pos, IBlockState state, @Nullable EntityLivingBase igniter) {
        // The state is only primed when its boolean explode flag is true. The fuse sound is played
        // at the entity's position with no player, so every player nearby hears it.
        if (!worldIn.field_72995_K && state.func_177229_b(field_176246_a)) {
            EntityUnrealTNT tnt = new EntityUnrealTNT(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, igniter);
            worldIn.func_72838_d(tnt);
            worldIn.func_184148_a(null, tnt.field_70165_t, tnt.field_70163_u, tnt.field_70161_v, SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }
    }
}
