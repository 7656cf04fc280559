// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.enchantment;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EnchantmentFrostWalker {
    /** Turns water right below the entity, within 2 + level blocks, into frosted ice while it stands on ground. */
    public static void func_185266_a(EntityLivingBase living, World worldIn, BlockPos pos, int level) {
        if (!living.field_70122_E) {
            return;
        }
        int r = Math.min(16, 2 + level);
        for (int dx = -r; dx <= r; dx++) {
            for (int dz = -r; dz <= r; dz++) {
                if (dx * dx + dz * dz > r * r) {
                    continue;
                }
                BlockPos below = pos.func_177982_a(dx, -1, dz);
                if (worldIn.func_180495_p(below).func_177230_c() == Blocks.field_150355_j && worldIn.func_175623_d(below.func_177984_a())) {
                    worldIn.func_175656_a(below, Blocks.field_185766_cS.func_176223_P());
                }
            }
        }
    }
}
