package valneza.shadowlands.util;

import valneza.shadowlands.entity.ai.boss.IBossDefender;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Helpers for entities and the world around them: spawning, sounds, explosions, loot chests and
 * block destruction.
 */
public class EntityUtil {

    /**
     * Plays the sound at the entity, at volume and pitch 1, for everyone nearby (on the client
     * only for this client).
     */
    public static void playSound(Entity entity, SoundEvent sound) {
        World world = entity.field_70170_p;
        if (world.field_72995_K) {
            world.func_184134_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, sound, entity.func_184176_by(), 1.0F, 1.0F, false);
        } else {
            world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, sound, entity.func_184176_by(), 1.0F, 1.0F);
        }
    }

    /**
     * A lightning bolt at the block; with effectOnly it neither burns nor hurts.
     */
    public static void addLightningBolt(World world, BlockPos pos, boolean effectOnly) {
        world.func_72942_c(new EntityLightningBolt(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, effectOnly));
    }

    /**
     * A lightning bolt at pos moved by randomPos(range) on x and z.
     */
    public static void addLightningBoltRngPos(World world, BlockPos pos, boolean effectOnly, Random rand, int range) {
        addLightningBolt(world, pos.func_177982_a(randomPos(range, rand), 0, randomPos(range, rand)), effectOnly);
    }

    /**
     * An explosion centred on the block, made on the server only.
     */
    public static void createExplosion(@Nullable Entity exploder, BlockPos pos, World world, float strength, boolean causesFire, boolean damagesTerrain) {
        if (!world.field_72995_K) {
            world.func_72885_a(exploder, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, strength, causesFire, damagesTerrain);
        }
    }

    /**
     * Places the new entity in the middle of the block with a random yaw, lets a living entity
     * pick its spawn equipment, and adds it to its world.
     */
    public static void spawnEntityAndInit(Entity entity, BlockPos pos) {
        World world = entity.field_70170_p;
        entity.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
        if (entity instanceof EntityLiving) {
            ((EntityLiving) entity).func_180482_a(world.func_175649_E(pos), null);
        }
        world.func_72838_d(entity);
    }

    /**
     * Adds an entity that already has its data (e.g. read from NBT) at the middle of the block,
     * keeping its rotation.
     */
    public static void spawnEntityPlain(Entity entity, BlockPos pos) {
        entity.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, entity.field_70177_z, entity.field_70125_A);
        entity.field_70170_p.func_72838_d(entity);
    }

    /**
     * Spawns a helper of sender at the given position. A boss defender gets sender as its owner.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void spawnDefenseEntity(EntityLivingBase entity, double x, double y, double z, Random rand, EntityLivingBase sender) {
        entity.func_70012_b(x, y, z, rand.nextFloat() * 360.0F, 0.0F);
        if (entity instanceof IBossDefender) {
            ((IBossDefender) entity).setOwner(sender);
        }
        if (entity instanceof EntityLiving) {
            ((EntityLiving) entity).func_180482_a(entity.field_70170_p.func_175649_E(new BlockPos(entity)), null);
        }
        entity.field_70170_p.func_72838_d(entity);
    }

    /**
     * A whole-block offset from -range to range.
     */
    public static int randomPos(int range, Random rand) {
        return rand.nextInt(2 * range + 1) - range;
    }

    /**
     * An offset from -0.5 to 0.5.
     */
    public static double randomPosDouble(Random rand) {
        return rand.nextDouble() - 0.5D;
    }

    /**
     * Whether a mob or effect may break or replace the block: its hardness must lie between 0 and
     * maxHardness (unbreakable blocks have a negative one). Liquids count only with
     * allowLiquids.
     */
    public static boolean isBlockDestroyable(World world, IBlockState state, BlockPos pos, float maxHardness, boolean allowLiquids) {
        if (state.func_185904_a().func_76224_d()) {
            return allowLiquids;
        }
        float hardness = state.func_185887_b(world, pos);
        return hardness >= 0.0F && hardness <= maxHardness;
    }

    /**
     * Breaks, with drops, every destroyable block inside the box, as long as mob griefing is on.
     * True when any block broke.
     */
    public static boolean destroyBlocksInAABB(AxisAlignedBB box, EntityLivingBase entity, float maxHardness) {
        World world = entity.field_70170_p;
        if (!ForgeEventFactory.getMobGriefingEvent(world, entity)) {
            return false;
        }
        boolean destroyed = false;
        for (int x = MathHelper.func_76128_c(box.field_72340_a); x <= MathHelper.func_76128_c(box.field_72336_d); x++) {
            for (int y = MathHelper.func_76128_c(box.field_72338_b); y <= MathHelper.func_76128_c(box.field_72337_e); y++) {
                for (int z = MathHelper.func_76128_c(box.field_72339_c); z <= MathHelper.func_76128_c(box.field_72334_f); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    IBlockState state = world.func_180495_p(pos);
                    if (!world.func_175623_d(pos) && isBlockDestroyable(world, state, pos, maxHardness, false)
                            && state.func_177230_c().canEntityDestroy(state, world, pos, entity)
                            && ForgeEventFactory.onEntityDestroyBlock(entity, pos, state)) {
                        destroyed |= world.func_175655_b(pos, true);
                    }
                }
            }
        }
        return destroyed;
    }

    /**
     * The loaded entity of that class with that UUID, or null.
     */
    @Nullable
    public static <T extends Entity> T getEntityByUUID(World world, Class<T> entityClass, UUID uuid) {
        List<T> found = world.func_175644_a(entityClass, entity -> entity != null && uuid.equals(entity.func_110124_au()));
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * A player gets the stack into the inventory (what does not fit is dropped at the feet); any
     * other entity drops it.
     */
    public static void giveItemOrDrop(EntityLivingBase entity, ItemStack stack) {
        if (entity instanceof EntityPlayer) {
            ItemHandlerHelper.giveItemToPlayer((EntityPlayer) entity, stack);
        } else if (!entity.field_70170_p.field_72995_K) {
            entity.func_70099_a(stack, 0.0F);
        }
    }

    /**
     * The first block hit along the entity's look, up to distance blocks from its eyes; when
     * nothing is hit, a MISS at the block where the look ends. The host's ray trace (Entity's)
     * does the same, but on the client only.
     */
    @Nullable
    public static RayTraceResult rayTraceServer(Entity entity, double distance, float partialTicks) {
        Vec3d eyes = new Vec3d(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v);
        Vec3d look = entity.func_70676_i(partialTicks);
        Vec3d end = eyes.func_72441_c(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance);
        return entity.field_70170_p.func_147447_a(eyes, end, false, false, true);
    }

    /**
     * The tile entity at pos in dimension dim; worlds of other dimensions are reached through the
     * server, so this returns null on the client for them.
     */
    @Nullable
    public static TileEntity getTileEntityDimensionAware(World world, BlockPos pos, int dim) {
        if (world.field_73011_w.getDimension() == dim) {
            return world.func_175625_s(pos);
        }
        if (world.field_72995_K || world.func_73046_m() == null) {
            return null;
        }
        World dimWorld = world.func_73046_m().func_71218_a(dim);
        return dimWorld == null ? null : dimWorld.func_175625_s(pos);
    }

    /**
     * Pushes the entity along (dX, dY, dZ) with the given strength, after halving its motion.
     */
    public static void knockBack(Entity entity, float strength, double dX, double dY, double dZ) {
        double length = Math.sqrt(dX * dX + dY * dY + dZ * dZ);
        if (length == 0.0D) {
            return;
        }
        entity.field_70159_w = entity.field_70159_w / 2.0D + dX / length * strength;
        entity.field_70181_x = entity.field_70181_x / 2.0D + dY / length * strength;
        entity.field_70179_y = entity.field_70179_y / 2.0D + dZ / length * strength;
        entity.field_70133_I = true;
    }

    /**
     * Places a chest with the loot table where the block is air or replaceable. True when placed.
     */
    public static boolean placeChestWithLoot(World world, BlockPos pos, ResourceLocation lootTable) {
        if (world.field_72995_K || !world.func_180495_p(pos).func_185904_a().func_76222_j()) {
            return false;
        }
        world.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
        TileEntity tileEntity = world.func_175625_s(pos);
        if (tileEntity instanceof TileEntityChest) {
            ((TileEntityChest) tileEntity).func_189404_a(lootTable, world.field_73012_v.nextLong());
            return true;
        }
        return false;
    }

    /**
     * A boss's reward: the loot chest where it died, or, when no chest can go there, the item
     * dropped instead. Server only.
     */
    public static void placeChestWithLootOrDrop(EntityLivingBase entity, ResourceLocation lootTable, Item item) {
        if (entity.field_70170_p.field_72995_K) {
            return;
        }
        if (!placeChestWithLoot(entity.field_70170_p, entity.func_180425_c(), lootTable)) {
            entity.func_70099_a(new ItemStack(item), 0.0F);
        }
    }
}
