// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    private BlockPos homePosition = BlockPos.field_177992_a;
    /**
     * Nothing here changes it, so it stays -1 and every position passes the home check.
     */
    private float maximumHomeDistance = -1.0F;

    public EntityCreature(World worldIn) {
        super(worldIn);
    }

    public float func_180484_a(BlockPos pos) {
        return 0.0F;
    }

    public boolean func_180485_d(BlockPos pos) {
        if (maximumHomeDistance == -1.0F) {
            return true;
        }
        return homePosition.func_177951_i(pos) < (double) (maximumHomeDistance * maximumHomeDistance);
    }

    public BlockPos func_180486_cf() {
        return homePosition;
    }

    public float func_110174_bM() {
        return maximumHomeDistance;
    }

    public boolean func_110175_bO() {
        return maximumHomeDistance != -1.0F;
    }
}
