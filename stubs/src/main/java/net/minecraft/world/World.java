// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world;

import com.google.common.base.Predicate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Blocks by position (air where unset), tile entities by position and a list of entities. Chunks a
 * generator fills are copied in when first asked for; nothing else is loaded or unloaded.
 */
public abstract class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final WorldProvider field_73011_w;
    protected WorldInfo field_72986_A;
    protected final ISaveHandler field_73019_z;
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public final List<TileEntity> field_147482_g = new ArrayList<TileEntity>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    public final List<Entity> field_73007_j = new ArrayList<Entity>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
    private final Map<Long, Integer> heightMap = new HashMap<Long, Integer>();
    private final Set<Long> generatedChunks = new HashSet<Long>();
    private final Set<Long> touchedChunks = new HashSet<Long>();
    private final List<ScheduledTick> scheduledTicks = new ArrayList<ScheduledTick>();
    private final LootTableManager lootTableManager = new LootTableManager();
    private IChunkGenerator chunkGenerator;

    protected World(ISaveHandler saveHandlerIn, WorldInfo info, WorldProvider providerIn, boolean client) {
        this.field_73019_z = saveHandlerIn;
        this.field_72986_A = info;
        this.field_73011_w = providerIn;
        this.field_72995_K = client;
        providerIn.func_76558_a(this);
        this.chunkGenerator = providerIn.func_186060_c();
    }

    private static long columnKey(int x, int z) {
        return ((long) x << 32) ^ (z & 0xffffffffL);
    }

    /**
     * Only y is checked here; Minecraft also rejects an x or z outside ±30,000,000.
     */
    private static boolean isValid(BlockPos pos) {
        return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256;
    }

    // ---------------------------------------------------------------- blocks

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    @Override
    public boolean func_175623_d(BlockPos pos) {
        IBlockState state = func_180495_p(pos);
        return state.func_177230_c().isAir(state, this, pos);
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /**
     * Sets the block. When the block changes, the old one's breakBlock runs and its tile entity
     * goes, the new one gets a tile entity when it is an ITileEntityProvider and its onBlockAdded
     * runs (both on the server only); with flag 1 the neighbours are told.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
        if (!isValid(pos)) {
            return false;
        }
        BlockPos key = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        IBlockState oldState = func_180495_p(key);
        if (oldState == newState) {
            return false;
        }
        Block oldBlock = oldState.func_177230_c();
        Block newBlock = newState.func_177230_c();
        if (newBlock == Blocks.field_150350_a) {
            blocks.remove(key);
        } else {
            blocks.put(key, newState);
        }
        touchedChunks.add(columnKey(key.func_177958_n() >> 4, key.func_177952_p() >> 4));
        updateHeight(key, newBlock != Blocks.field_150350_a);
        if (oldBlock != newBlock) {
            if (!field_72995_K) {
                oldBlock.func_180663_b(this, key, oldState);
            }
            func_175713_t(key);
            // Forge asks Block.hasTileEntity(state) and createTileEntity, which blocks may
            // override; this stub creates one only for an ITileEntityProvider, from the metadata.
            if (newBlock instanceof ITileEntityProvider) {
                TileEntity te = ((ITileEntityProvider) newBlock).func_149915_a(this, newBlock.func_176201_c(newState));
                if (te != null) {
                    func_175690_a(key, te);
                }
            }
            if (!field_72995_K) {
                newBlock.func_176213_c(this, key, newState);
            }
        }
        // Only bit 1 is read here. Minecraft's bit 2 (send to clients) and bit 4 (no re-render)
        // find nothing to act on.
        if ((flags & 1) != 0) {
            func_175685_c(key, newBlock);
        }
        return true;
    }

    private void updateHeight(BlockPos pos, boolean solid) {
        long column = columnKey(pos.func_177958_n(), pos.func_177952_p());
        Integer height = heightMap.get(column);
        int top = height == null ? 0 : height;
        if (solid && pos.func_177956_o() >= top) {
            heightMap.put(column, pos.func_177956_o() + 1);
        } else if (!solid && pos.func_177956_o() == top - 1) {
            int y = pos.func_177956_o() - 1;
            while (y >= 0 && !blocks.containsKey(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()))) {
                --y;
            }
            heightMap.put(column, y + 1);
        }
    }

    /** Tells the six neighbours that the block at pos changed. */
    public void func_175685_c(BlockPos pos, Block blockType) {
        // Minecraft first posts NeighborNotifyEvent, tells neighbours only on the server, and goes
        // west, east, down, up, north, south. Here there is no event, the client side is told too,
        // and the order is that of EnumFacing.values().
        for (EnumFacing facing : EnumFacing.values()) {
            BlockPos neighbour = pos.func_177972_a(facing);
            IBlockState state = func_180495_p(neighbour);
            state.func_177230_c().func_189540_a(state, this, neighbour, blockType, pos);
        }
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    /** Sets air where a block is; the stand-in has no item entities, so nothing is dropped. */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        if (func_175623_d(pos)) {
            return false;
        }
        if (dropBlock) {
            IBlockState state = func_180495_p(pos);
            state.func_177230_c().func_176226_b(this, pos, state, 0);
        }
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    /** The position above the highest block of the column. */
    public BlockPos func_175645_m(BlockPos pos) {
        // Any non-air block raises the height here; Minecraft's height map counts only blocks that
        // stop light, so glass does not.
        Integer height = heightMap.get(columnKey(pos.func_177958_n(), pos.func_177952_p()));
        return new BlockPos(pos.func_177958_n(), height == null ? 0 : height, pos.func_177952_p());
    }

    public BlockPos func_175672_r(BlockPos pos) {
        // Minecraft scans down past leaves and blocks that do not block movement; here the result
        // is the same height as func_175645_m.
        return func_175645_m(pos);
    }

    public int func_72940_L() {
        return field_73011_w.getActualHeight();
    }

    /** Sky light only: 15 at or above the highest block of a world with a sky, 0 elsewhere. */
    public int func_175671_l(BlockPos pos) {
        return field_73011_w.func_191066_m() && pos.func_177956_o() >= func_175645_m(pos).func_177956_o() ? 15 : 0;
    }

    public float func_175724_o(BlockPos pos) {
        // Linear here; Minecraft looks the light level up in the provider's brightness table.
        return func_175671_l(pos) / 15.0F;
    }

    public boolean func_175679_n(BlockPos pos) {
        return true;
    }

    /** Powered when a neighbouring block gives it redstone power (no wire and no power led on through blocks). */
    public boolean func_175640_z(BlockPos pos) {
        for (EnumFacing facing : EnumFacing.values()) {
            BlockPos neighbour = pos.func_177972_a(facing);
            IBlockState state = func_180495_p(neighbour);
            if (state.func_177230_c().func_180656_a(state, this, neighbour, facing) > 0) {
                return true;
            }
        }
        return false;
    }

    public boolean func_175697_a(BlockPos center, int radius) {
        // The radius is ignored and only the centre's y decides. Minecraft checks that the box
        // reaches y 0 to 255 and that every chunk in it is loaded.
        return isValid(center);
    }

    /** Whether the chunk was filled by the generator or has had any block set. */
    public boolean func_190526_b(int chunkX, int chunkZ) {
        long key = columnKey(chunkX, chunkZ);
        return generatedChunks.contains(key) || touchedChunks.contains(key);
    }

    public Biome func_180494_b(BlockPos pos) {
        return field_73011_w.getBiomeForCoords(pos);
    }

    /**
     * Does nothing here, as does func_175704_b; Minecraft hands both to its world listeners.
     */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
    }

    public void func_175704_b(BlockPos rangeMin, BlockPos rangeMax) {
    }

    public void func_175684_a(BlockPos pos, Block blockIn, int delay) {
        func_180497_b(pos, blockIn, delay, 0);
    }

    public void func_180497_b(BlockPos pos, Block blockIn, int delay, int priority) {
        // Duplicates are kept and priority is ignored here. WorldServer skips a position and block
        // already pending and orders equal times by priority.
        scheduledTicks.add(new ScheduledTick(pos, blockIn, func_82737_E() + delay));
    }

    public List<AxisAlignedBB> func_184144_a(@Nullable Entity entityIn, AxisAlignedBB aabb) {
        List<AxisAlignedBB> boxes = new ArrayList<AxisAlignedBB>();
        int x0 = (int) Math.floor(aabb.field_72340_a);
        int y0 = Math.max(0, (int) Math.floor(aabb.field_72338_b));
        int z0 = (int) Math.floor(aabb.field_72339_c);
        int x1 = (int) Math.ceil(aabb.field_72336_d);
        int y1 = Math.min(256, (int) Math.ceil(aabb.field_72337_e));
        int z1 = (int) Math.ceil(aabb.field_72334_f);
        for (int x = x0; x < x1; ++x) {
            for (int y = y0; y < y1; ++y) {
                for (int z = z0; z < z1; ++z) {
                    BlockPos pos = new BlockPos(x, y, z);
                    // Any stored block counts as a full cube, liquids and plants too. Minecraft
                    // asks each state for its collision boxes and adds the world border and
                    // entities.
                    if (blocks.containsKey(pos)) {
                        AxisAlignedBB box = new AxisAlignedBB(pos);
                        if (box.func_72326_a(aabb)) {
                            boxes.add(box);
                        }
                    }
                }
            }
        }
        return boxes;
    }

    /** Every position is kept in memory, so every block is loaded. */
    public boolean func_175667_e(BlockPos pos) {
        return true;
    }

    public DifficultyInstance func_175649_E(BlockPos pos) {
        return new DifficultyInstance(func_175659_aa(), func_82737_E(), 0L, 0.0F);
    }

    @Nullable
    public RayTraceResult func_72933_a(Vec3d start, Vec3d end) {
        return func_147447_a(start, end, false, false, false);
    }

    /**
     * The first block the line from start to end enters (every block a full cube): liquids only when
     * stopOnLiquid, blocks without a collision box not when ignoreBlockWithoutBoundingBox. When none
     * is hit: a MISS at the last block when returnLastUncollidableBlock, else null.
     */
    @Nullable
    public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
        double dx = end.field_72450_a - start.field_72450_a;
        double dy = end.field_72448_b - start.field_72448_b;
        double dz = end.field_72449_c - start.field_72449_c;
        int x = (int) Math.floor(start.field_72450_a);
        int y = (int) Math.floor(start.field_72448_b);
        int z = (int) Math.floor(start.field_72449_c);
        int endX = (int) Math.floor(end.field_72450_a);
        int endY = (int) Math.floor(end.field_72448_b);
        int endZ = (int) Math.floor(end.field_72449_c);
        int stepX = dx > 0 ? 1 : (dx < 0 ? -1 : 0);
        int stepY = dy > 0 ? 1 : (dy < 0 ? -1 : 0);
        int stepZ = dz > 0 ? 1 : (dz < 0 ? -1 : 0);
        double deltaX = stepX == 0 ? Double.MAX_VALUE : 1.0D / Math.abs(dx);
        double deltaY = stepY == 0 ? Double.MAX_VALUE : 1.0D / Math.abs(dy);
        double deltaZ = stepZ == 0 ? Double.MAX_VALUE : 1.0D / Math.abs(dz);
        double maxX = stepX == 0 ? Double.MAX_VALUE : (stepX > 0 ? x + 1 - start.field_72450_a : start.field_72450_a - x) * deltaX;
        double maxY = stepY == 0 ? Double.MAX_VALUE : (stepY > 0 ? y + 1 - start.field_72448_b : start.field_72448_b - y) * deltaY;
        double maxZ = stepZ == 0 ? Double.MAX_VALUE : (stepZ > 0 ? z + 1 - start.field_72449_c : start.field_72449_c - z) * deltaZ;
        double t = 0.0D;
        EnumFacing side = stepY > 0 ? EnumFacing.DOWN : EnumFacing.UP;
        BlockPos last = new BlockPos(x, y, z);
        for (int steps = 0; steps <= 200; ++steps) {
            BlockPos pos = new BlockPos(x, y, z);
            last = pos;
            IBlockState state = func_180495_p(pos);
            Block block = state.func_177230_c();
            boolean liquid = state.func_185904_a().func_76224_d();
            // Any liquid stops the ray when stopOnLiquid is set. Minecraft's liquids stop it only
            // at source blocks, and Minecraft tests each block's own bounding box, not a full
            // cube.
            if (block != Blocks.field_150350_a && (stopOnLiquid || !liquid)
                    && (!ignoreBlockWithoutBoundingBox || block.func_180646_a(state, this, pos) != null)) {
                return new RayTraceResult(new Vec3d(start.field_72450_a + dx * t, start.field_72448_b + dy * t, start.field_72449_c + dz * t), side, pos);
            }
            if (x == endX && y == endY && z == endZ) {
                break;
            }
            if (maxX < maxY && maxX < maxZ) {
                t = maxX;
                x += stepX;
                maxX += deltaX;
                side = stepX > 0 ? EnumFacing.WEST : EnumFacing.EAST;
            } else if (maxY < maxZ) {
                t = maxY;
                y += stepY;
                maxY += deltaY;
                side = stepY > 0 ? EnumFacing.DOWN : EnumFacing.UP;
            } else {
                t = maxZ;
                z += stepZ;
                maxZ += deltaZ;
                side = stepZ > 0 ? EnumFacing.NORTH : EnumFacing.SOUTH;
            }
            if (t > 1.0D) {
                break;
            }
        }
        return returnLastUncollidableBlock ? new RayTraceResult(RayTraceResult.Type.MISS, end, side, last) : null;
    }

    /**
     * Lightning and other weather effects are kept in field_73007_j. A bolt that is not only an
     * effect strikes, once, the entities within 3 blocks of it (up to 9 above) on the server.
     */
    public boolean func_72942_c(Entity entityIn) {
        field_73007_j.add(entityIn);
        if (entityIn instanceof EntityLightningBolt && !((EntityLightningBolt) entityIn).isEffectOnly() && !field_72995_K) {
            double x = entityIn.field_70165_t;
            double y = entityIn.field_70163_u;
            double z = entityIn.field_70161_v;
            for (Entity entity : func_72839_b(entityIn, new AxisAlignedBB(x - 3.0D, y - 3.0D, z - 3.0D, x + 3.0D, y + 9.0D, z + 3.0D))) {
                entity.func_70077_a((EntityLightningBolt) entityIn);
            }
        }
        return true;
    }

    /**
     * The nearest structure of that start name, found by the world's chunk generator; null without
     * one. The chunk at position counts as loaded (in the game it is where the searching player
     * stands), so the generator first recreates the structures there, as for a chunk read from disk.
     */
    @Nullable
    public BlockPos func_190528_a(String structureName, BlockPos position, boolean findUnexplored) {
        if (chunkGenerator == null) {
            return null;
        }
        chunkGenerator.func_180514_a(null, position.func_177958_n() >> 4, position.func_177952_p() >> 4);
        return chunkGenerator.func_180513_a(this, structureName, position, findUnexplored);
    }

    // ---------------------------------------------------------------- chunks

    /**
     * Fills the chunk from the provider's generator the first time it is asked for (keeping blocks
     * already set there, e.g. by a neighbour's decoration), then populates it: the generator's
     * decoration, then the mods' world generators, as Forge does.
     */
    public void generateChunk(int chunkX, int chunkZ) {
        if (chunkGenerator == null || generatedChunks.contains(columnKey(chunkX, chunkZ))) {
            return;
        }
        generatedChunks.add(columnKey(chunkX, chunkZ));
        Chunk chunk = chunkGenerator.func_185932_a(chunkX, chunkZ);
        ChunkPrimer primer = chunk.getPrimer();
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                for (int y = 0; y < 256; ++y) {
                    IBlockState state = primer.func_177856_a(x, y, z);
                    BlockPos pos = new BlockPos((chunkX << 4) + x, y, (chunkZ << 4) + z);
                    if (state.func_177230_c() != Blocks.field_150350_a && !blocks.containsKey(pos)) {
                        blocks.put(pos, state);
                        updateHeight(pos, true);
                    }
                }
            }
        }
        // Population runs as soon as the chunk is filled; Minecraft waits until the chunks at +x,
        // +z and +x+z exist too.
        chunkGenerator.func_185931_b(chunkX, chunkZ);
        GameRegistry.generateWorld(chunkX, chunkZ, this, chunkGenerator, func_72905_C());
    }

    // ---------------------------------------------------------------- tile entities

    @Override
    @Nullable
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void func_175690_a(BlockPos pos, @Nullable TileEntity tileEntityIn) {
        BlockPos key = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        func_175713_t(key);
        if (tileEntityIn != null && isValid(key)) {
            tileEntityIn.func_145834_a(this);
            tileEntityIn.func_174878_a(key);
            tileEntityIn.func_145829_t();
            tileEntities.put(key, tileEntityIn);
            field_147482_g.add(tileEntityIn);
            tileEntityIn.onLoad();
        }
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity old = tileEntities.remove(pos);
        if (old != null) {
            old.func_145843_s();
            field_147482_g.remove(old);
        }
    }

    // ---------------------------------------------------------------- entities

    public boolean func_72838_d(Entity entityIn) {
        // No EntityJoinWorldEvent is posted and no loaded chunk is needed, so any entity not yet
        // listed is added.
        if (field_72996_f.contains(entityIn)) {
            return false;
        }
        field_72996_f.add(entityIn);
        if (entityIn instanceof EntityPlayer) {
            field_73010_i.add((EntityPlayer) entityIn);
        }
        return true;
    }

    public void func_72900_e(Entity entityIn) {
        // Only marks it dead, and it leaves the lists at the next func_72835_b. Minecraft
        // dismounts it and drops a player from the player list at once.
        entityIn.func_70106_y();
    }

    @Nullable
    public Entity func_73045_a(int id) {
        for (Entity entity : field_72996_f) {
            if (entity.func_145782_y() == id) {
                return entity;
            }
        }
        return null;
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> classEntity, AxisAlignedBB bb) {
        return func_175647_a(classEntity, bb, null);
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB aabb, @Nullable Predicate<? super T> filter) {
        List<T> list = new ArrayList<T>();
        for (Entity entity : field_72996_f) {
            if (clazz.isInstance(entity) && !entity.field_70128_L && entity.func_174813_aQ().func_72326_a(aabb)) {
                T t = clazz.cast(entity);
                if (filter == null || filter.apply(t)) {
                    list.add(t);
                }
            }
        }
        return list;
    }

    public <T extends Entity> List<T> func_175644_a(Class<? extends T> entityType, Predicate<? super T> filter) {
        List<T> list = new ArrayList<T>();
        for (Entity entity : field_72996_f) {
            if (entityType.isInstance(entity) && filter.apply(entityType.cast(entity))) {
                list.add(entityType.cast(entity));
            }
        }
        return list;
    }

    public List<Entity> func_72839_b(@Nullable Entity entityIn, AxisAlignedBB bb) {
        return func_175674_a(entityIn, bb, null);
    }

    public List<Entity> func_175674_a(@Nullable Entity entityIn, AxisAlignedBB boundingBox, @Nullable Predicate<? super Entity> predicate) {
        List<Entity> list = new ArrayList<Entity>();
        for (Entity entity : func_175647_a(Entity.class, boundingBox, predicate)) {
            if (entity != entityIn) {
                list.add(entity);
            }
        }
        return list;
    }

    @Nullable
    public EntityPlayer func_184137_a(double posX, double posY, double posZ, double distance, boolean spectator) {
        EntityPlayer closest = null;
        double best = -1.0D;
        for (EntityPlayer player : field_73010_i) {
            double d = player.func_70092_e(posX, posY, posZ);
            // spectator is ignored here; Minecraft uses it to pick a filter that always leaves
            // spectators out.
            if ((distance < 0.0D || d < distance * distance) && (best < 0.0D || d < best)) {
                best = d;
                closest = player;
            }
        }
        return closest;
    }

    public void func_72960_a(Entity entityIn, byte state) {
    }

    public Explosion func_72876_a(@Nullable Entity entityIn, double x, double y, double z, float strength, boolean damagesTerrain) {
        return func_72885_a(entityIn, x, y, z, strength, false, damagesTerrain);
    }

    public Explosion func_72885_a(@Nullable Entity entityIn, double x, double y, double z, float strength, boolean causesFire, boolean damagesTerrain) {
        // No ExplosionEvent.Start is posted to cancel it, and the affected positions stay even
        // when terrain is spared; WorldServer clears them in that case.
        Explosion explosion = new Explosion(this, entityIn, x, y, z, strength, causesFire, damagesTerrain);
        explosion.func_77278_a();
        explosion.func_77279_a(true);
        return explosion;
    }

    // ---------------------------------------------------------------- sounds, particles, events

    public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
    }

    public void func_184133_a(@Nullable EntityPlayer player, BlockPos pos, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
    }

    public void func_184134_a(double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
    }

    public void func_175688_a(EnumParticleTypes particleType, double xCoord, double yCoord, double zCoord, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
    }

    public void func_180498_a(@Nullable EntityPlayer player, int type, BlockPos pos, int data) {
    }

    // ---------------------------------------------------------------- world state

    public WorldInfo func_72912_H() {
        return field_72986_A;
    }

    public long func_72905_C() {
        return field_72986_A.func_76063_b();
    }

    public long func_82737_E() {
        return field_72986_A.func_82573_f();
    }

    public GameRules func_82736_K() {
        return field_72986_A.func_82574_x();
    }

    public EnumDifficulty func_175659_aa() {
        return field_72986_A.func_176130_y();
    }

    public ISaveHandler func_72860_G() {
        return field_73019_z;
    }

    public LootTableManager func_184146_ak() {
        return lootTableManager;
    }

    @Nullable
    public MinecraftServer func_73046_m() {
        return null;
    }

    /** One tick: the world time advances, due block ticks run, then tickable tile entities and live entities update; dead entities leave. */
    public void func_72835_b() {
        field_72986_A.func_82572_b(field_72986_A.func_82573_f() + 1L);
        long now = func_82737_E();
        List<ScheduledTick> due = new ArrayList<ScheduledTick>();
        for (Iterator<ScheduledTick> it = scheduledTicks.iterator(); it.hasNext();) {
            ScheduledTick tick = it.next();
            if (tick.time <= now) {
                due.add(tick);
                it.remove();
            }
        }
        for (ScheduledTick tick : due) {
            IBlockState state = func_180495_p(tick.pos);
            if (state.func_177230_c() == tick.block) {
                tick.block.func_180650_b(this, tick.pos, state, field_73012_v);
            }
        }
        for (TileEntity te : new ArrayList<TileEntity>(field_147482_g)) {
            if (!te.func_145837_r() && te instanceof ITickable) {
                ((ITickable) te).func_73660_a();
            }
        }
        // Riders are updated here like any other entity; Minecraft skips them in this loop and
        // updates them through their mount.
        for (Entity entity : new ArrayList<Entity>(field_72996_f)) {
            if (!entity.field_70128_L) {
                entity.func_70071_h_();
            }
        }
        for (Iterator<Entity> it = field_72996_f.iterator(); it.hasNext();) {
            Entity entity = it.next();
            if (entity.field_70128_L) {
                it.remove();
                field_73010_i.remove(entity);
            }
        }
    }

    private static final class ScheduledTick {
        final BlockPos pos;
        final Block block;
        final long time;

        ScheduledTick(BlockPos pos, Block block, long time) {
            this.pos = pos;
            this.block = block;
            this.time = time;
        }
    }
}
