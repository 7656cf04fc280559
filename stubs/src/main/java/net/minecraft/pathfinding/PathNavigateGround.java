// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PathNavigateGround extends PathNavigate {
    public PathNavigateGround(EntityLiving entity, World world) {
        super(entity, world);
    }

    @Override
    public boolean func_188555_b(BlockPos pos) {
        return !field_75513_b.func_175623_d(pos.func_177977_b());
    }
}
