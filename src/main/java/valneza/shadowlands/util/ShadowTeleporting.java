package valneza.shadowlands.util;

import valneza.shadowlands.init.ModPotions;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Ways to teleport a living entity. Every teleport returns false and leaves the entity where it
 * was when the destination is blocked or the entity cannot be teleported (reality bound).
 */
public enum ShadowTeleporting {

    /**
     * The destination may be in the air.
     */
    FLYING(false, false),
    /**
     * The entity lands on the first block below the destination that stops movement; when there is
     * no room there and the destination is inside blocks, on top of those blocks.
     */
    GROUND_TP(true, false),
    /**
     * Exactly to the destination, for a player who has just changed dimension; the player's
     * inventory is sent again afterwards, since the client may have lost it with the change.
     */
    INV_DIM_CHANGE_FIX(false, true);

    private final boolean needsGround;
    private final boolean resendInventory;

    ShadowTeleporting(boolean needsGround, boolean resendInventory) {
        this.needsGround = needsGround;
        this.resendInventory = resendInventory;
    }

    /**
     * Reality bound entities cannot be teleported.
     */
    public static boolean canBeTeleported(EntityLivingBase entity) {
        return !entity.func_70644_a(ModPotions.POTION_REALITY_BOUND);
    }

    /**
     * To the middle of the block at pos.
     */
    public boolean teleportTo(EntityLivingBase entity, BlockPos pos) {
        return teleportTo(entity, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
    }

    /**
     * One attempt to a random place up to distance away on every axis.
     */
    public boolean teleportRandomly(EntityLivingBase entity, double distance) {
        Random rand = entity.func_70681_au();
        double x = entity.field_70165_t + (rand.nextDouble() - 0.5D) * 2.0D * distance;
        double y = entity.field_70163_u + (rand.nextDouble() - 0.5D) * 2.0D * distance;
        double z = entity.field_70161_v + (rand.nextDouble() - 0.5D) * 2.0D * distance;
        return teleportTo(entity, x, y, z);
    }

    /**
     * Next to the target (within a block), or with spread anywhere within 4 blocks of it. The
     * target must be in the same world.
     */
    public boolean teleportToEntity(EntityLivingBase entity, Entity target, boolean spread) {
        if (target.field_70170_p != entity.field_70170_p) {
            return false;
        }
        Random rand = entity.func_70681_au();
        double range = spread ? 4.0D : 1.0D;
        double x = target.field_70165_t + (rand.nextDouble() - 0.5D) * 2.0D * range;
        double z = target.field_70161_v + (rand.nextDouble() - 0.5D) * 2.0D * range;
        return teleportTo(entity, x, target.field_70163_u, z);
    }

    /**
     * The two entities trade places; both must be teleportable, in the same world, and fit where
     * the other stood.
     */
    public boolean swapEntities(EntityLivingBase first, EntityLivingBase second) {
        if (first.field_70170_p != second.field_70170_p || !canBeTeleported(first) || !canBeTeleported(second)) {
            return false;
        }
        double x1 = first.field_70165_t, y1 = first.field_70163_u, z1 = first.field_70161_v;
        double x2 = second.field_70165_t, y2 = second.field_70163_u, z2 = second.field_70161_v;
        if (!fitsAt(first, x2, y2, z2) || !fitsAt(second, x1, y1, z1)) {
            return false;
        }
        moveTo(first, x2, y2, z2);
        moveTo(second, x1, y1, z1);
        return true;
    }

    private boolean teleportTo(EntityLivingBase entity, double x, double y, double z) {
        if (!canBeTeleported(entity)) {
            return false;
        }
        World world = entity.field_70170_p;
        if (needsGround) {
            BlockPos pos = new BlockPos(x, y, z);
            while (pos.func_177956_o() > 0 && !blocksMovement(world, pos.func_177977_b())) {
                pos = pos.func_177977_b();
            }
            if (pos.func_177956_o() <= 0 || !fitsAt(entity, x, pos.func_177956_o(), z)) {
                // No room on the ground below a destination inside blocks (the block a player
                // aims at): the entity lands on top of them instead.
                pos = new BlockPos(x, y, z);
                if (!blocksMovement(world, pos)) {
                    return false;
                }
                while (pos.func_177956_o() < 256 && blocksMovement(world, pos)) {
                    pos = pos.func_177984_a();
                }
            }
            y = pos.func_177956_o();
        }
        if (!fitsAt(entity, x, y, z)) {
            return false;
        }
        moveTo(entity, x, y, z);
        return true;
    }

    private static boolean blocksMovement(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_185904_a().func_76230_c();
    }

    /**
     * Whether the entity's box, moved to the position, touches no block and no liquid.
     */
    private static boolean fitsAt(EntityLivingBase entity, double x, double y, double z) {
        World world = entity.field_70170_p;
        AxisAlignedBB box = entity.func_174813_aQ().func_72317_d(x - entity.field_70165_t, y - entity.field_70163_u, z - entity.field_70161_v);
        BlockPos feet = new BlockPos(x, y, z);
        return world.func_184144_a(entity, box).isEmpty()
                && !world.func_180495_p(feet).func_185904_a().func_76224_d()
                && !world.func_180495_p(feet.func_177984_a()).func_185904_a().func_76224_d();
    }

    private void moveTo(EntityLivingBase entity, double x, double y, double z) {
        entity.func_184210_p();
        entity.func_70634_a(x, y, z);
        entity.field_70143_R = 0.0F;
        if (resendInventory && entity instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) entity;
            player.func_71120_a(player.field_71069_bz);
        }
    }
}
