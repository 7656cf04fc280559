// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/**
 * Its strength, size, falls by 0.75 a block away from the centre; a block goes where the strength
 * left there is more than (explosion resistance + 0.3) * 0.3. The entities within twice the size
 * take damage that falls off with distance. No rays (nothing is shielded), no knockback.
 */
public class Explosion {
    private final World world;
    private final Entity exploder;
    private final double x;
    private final double y;
    private final double z;
    private final float size;
    private final boolean causesFire;
    private final boolean damagesTerrain;
    private final Random random = new Random();
    private final List<BlockPos> affectedBlockPositions = new ArrayList<BlockPos>();

    public Explosion(World worldIn, @Nullable Entity entityIn, double x, double y, double z, float size, boolean flaming, boolean damagesTerrain) {
        this.world = worldIn;
        this.exploder = entityIn;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.causesFire = flaming;
        this.damagesTerrain = damagesTerrain;
    }

    public void func_77278_a() {
        int r = (int) Math.ceil(size / 0.75F);
        BlockPos center = new BlockPos(x, y, z);
        for (int dx = -r; dx <= r; ++dx) {
            for (int dy = -r; dy <= r; ++dy) {
                for (int dz = -r; dz <= r; ++dz) {
                    BlockPos pos = center.func_177982_a(dx, dy, dz);
                    IBlockState state = world.func_180495_p(pos);
                    double distance = Math.sqrt(pos.func_177954_c(x - 0.5D, y - 0.5D, z - 0.5D));
                    float resistance = state.func_177230_c().getExplosionResistance(world, pos, exploder, this);
                    if (!world.func_175623_d(pos) && size - 0.75D * distance > (resistance + 0.3F) * 0.3F) {
                        affectedBlockPositions.add(pos);
                    }
                }
            }
        }
        double reach = size * 2.0D;
        AxisAlignedBB box = new AxisAlignedBB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1);
        DamageSource source = DamageSource.func_188405_b(exploder instanceof EntityLivingBase ? (EntityLivingBase) exploder : null);
        // No ExplosionEvent.Detonate is posted, so listeners cannot trim the block or entity lists
        // as they can in Forge.
        for (Entity entity : world.func_72839_b(exploder, box)) {
            double distance = Math.sqrt(entity.func_70092_e(x, y, z)) / reach;
            if (distance <= 1.0D) {
                double impact = 1.0D - distance;
                entity.func_70097_a(source, (float) ((int) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D)));
            }
        }
    }

    /**
     * spawnParticles is ignored and no sound plays. Nothing drops either, whereas Minecraft drops
     * each exploded block with chance 1/size when the block allows it.
     */
    public void func_77279_a(boolean spawnParticles) {
        if (damagesTerrain) {
            for (BlockPos pos : affectedBlockPositions) {
                IBlockState state = world.func_180495_p(pos);
                world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
                state.func_177230_c().func_180652_a(world, pos, this);
            }
        }
        if (causesFire) {
            for (BlockPos pos : affectedBlockPositions) {
                if (world.func_175623_d(pos) && !world.func_175623_d(pos.func_177977_b()) && random.nextInt(3) == 0) {
                    world.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
                }
            }
        }
    }

    public List<BlockPos> func_180343_e() {
        return affectedBlockPositions;
    }

    public void func_180342_d() {
        affectedBlockPositions.clear();
    }

    @Nullable
    public EntityLivingBase func_94613_c() {
        return exploder instanceof EntityLivingBase ? (EntityLivingBase) exploder : null;
    }

    @Nullable
    public Entity getExploder() {
        return exploder;
    }
}
