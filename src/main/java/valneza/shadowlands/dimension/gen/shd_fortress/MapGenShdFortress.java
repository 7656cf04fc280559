/*
 * Decides which chunks hold a shadow fortress, then builds, saves and reloads each fortress start.
 * func_75047_a accepts at most one chunk per 16x16-chunk region. func_75049_b then creates a
 * StructureShdFortressStart. That start makes a GenerationCounter and a first
 * ShadowFortressComponentNBT, which recursively adds neighbouring pieces. The start also keeps a
 * set of the chunks it has already handled, and writes that set to NBT and reads it back alongside
 * the pieces.
 */
package valneza.shadowlands.dimension.gen.shd_fortress;

import valneza.shadowlands.dimension.biome.IBiomeSpawnFix;
import valneza.shadowlands.entity.entities.EntityUnrealGolem;
import valneza.shadowlands.entity.entities.EntityUnrealPriest;
import valneza.shadowlands.entity.entities.EntityUnrealShadow;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModWorld;
import valneza.shadowlands.util.ShdLogger;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.structure.MapGenStructure;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureStart;

public class MapGenShdFortress extends MapGenStructure implements IBiomeSpawnFix
{
	public static final String	START_NAME	= "shadowlands:ShadowFortressStart";
	public static final String	PART_NAME	= "shadowlands:ShadowFortressCross";
	
	private final List<Biome.SpawnListEntry> spawnList = Lists.newArrayList();
	
	public MapGenShdFortress()
	{
		makeMonsterSpawnList();
	}
	
	@Override
	public void makeMonsterSpawnList()
	{
		spawnList.clear();
		// Weights total 200, so a weighted pick chooses priests half the time, golems 35% and
		// shadows 15%; the last two numbers bound the group size.
		spawnList.add(new Biome.SpawnListEntry(EntityUnrealGolem.class, 70, 1, 3));
		spawnList.add(new Biome.SpawnListEntry(EntityUnrealPriest.class, 100, 1, 1));
		spawnList.add(new Biome.SpawnListEntry(EntityUnrealShadow.class, 30, 1, 4));
	}
	
	public static void registerPieces()
	{
		// START_NAME registered here must match the name returned by func_143025_a.
		MapGenStructureIO.func_143034_b(StructureShdFortressStart.class, START_NAME);
		MapGenStructureIO.func_143031_a(ShadowFortressComponentNBT.class, PART_NAME);
	}
	
	@Override
	public String func_143025_a()
	{
		return START_NAME;
	}
	
	public List<Biome.SpawnListEntry> getSpawnList()
	{
		// Rebuilds the list if something emptied it, so callers never receive an empty list.
		if(spawnList.isEmpty()) makeMonsterSpawnList();
		return spawnList;
	}
	
	@Override
	protected boolean func_75047_a(int chunkX, int chunkZ)
	{
		// Chunks are grouped into 16x16-chunk regions; the arithmetic shift floors, so chunk -1
		// falls in region -1, not 0.
		int regionX = chunkX >> 4;
		int regionZ = chunkZ >> 4;
		
		// The biome is sampled at the chunk's north-west corner block, and any other biome rules
		// the chunk out before the Random is touched.
		if(field_75039_c.func_180494_b(new BlockPos(chunkX << 4, 1, chunkZ << 4)) != ModWorld.SHADOW_HIGHLANDS) return false;
		
		// Seeding from the region coordinates and the world seed gives every chunk of a region the
		// same draws, so the rarity roll and the chosen chunk agree on every call; the first draw
		// is thrown away.
		field_75038_b.setSeed(regionX ^ (regionZ << 4) ^ field_75039_c.func_72905_C());
		field_75038_b.nextInt();
		
		if(field_75038_b.nextInt(ConfigSHD.structure.rarityShadowFortress) != 0) return false;
		// The fortress chunk lies 4 to 11 chunks into the region on each axis; e.g. chunk (37, -5)
		// is in region (2, -1), so X must be 36 plus the roll, and a roll of 1 accepts it.
		if(chunkX != ( (regionX << 4) + 4 + field_75038_b.nextInt(8))) return false;
		
		// Z is drawn after X, so reordering these draws would move where fortresses are placed.
		return chunkZ == ( (regionZ << 4) + 4 + field_75038_b.nextInt(8));
	}
	
	@Override
	protected StructureStart func_75049_b(int chunkX, int chunkZ)
	{
		// Passes the generator's own Random, which GenerationCounter and the piece builders then
		// draw from.
		return new StructureShdFortressStart(this.field_75039_c, this.field_75038_b, chunkX, chunkZ);
	}
	
	/**
	 * Scans square rings of chunks around pos, nearest ring first, out to 1000 chunks. Every cell
	 * of each square is visited, but only cells on the ring's edge are tested, so the first hit is
	 * a closest fortress chunk by ring distance. Returns that chunk's centre at y 64, or null if
	 * nothing matches. With findUnexplored set, chunks for which worldIn.func_190526_b returns
	 * true are skipped.
	 */
	public BlockPos func_180706_b(World worldIn, BlockPos pos, boolean findUnexplored)
	{
		int baseChunkX = pos.func_177958_n() >> 4;
		int baseChunkZ = pos.func_177952_p() >> 4;
		
		for(int radius = 0; radius <= 1000; radius++)
			for(int dx = -radius; dx <= radius; dx++)
			{
				boolean edge = dx == -radius || dx == radius;
				
				for(int dz = -radius; dz <= radius; dz++)
				{
					boolean edgeZ = dz == -radius || dz == radius;
					
					if(edge || edgeZ)
					{
						int candidateX = baseChunkX + dx;
						int candidateZ = baseChunkZ + dz;
						
						if(func_75047_a(candidateX, candidateZ)) if(!findUnexplored || !worldIn.func_190526_b(candidateX, candidateZ)) return new BlockPos( (candidateX << 4) + 8, 64, (candidateZ << 4) + 8);
					}
				}
			}
		
		return null;
	}
	
	/**
	 * One fortress: holds its pieces plus the set of chunks already passed to func_175787_b, so
	 * func_175788_a refuses those chunks afterward, even after a reload.
	 */
	public static class StructureShdFortressStart extends StructureStart
	{
		private final Set<ChunkPos>	processed	= Sets.newHashSet();
		private boolean				wasCreated;
		
		/**
		 * Used when loading from NBT; func_143017_b sets wasCreated, so generate keeps the loaded
		 * pieces.
		 */
		public StructureShdFortressStart()
		{
		}
		
		public StructureShdFortressStart(World world, Random random, int chunkX, int chunkZ)
		{
			super(chunkX, chunkZ);
			create(world, random, chunkX, chunkZ);
		}
		
		private void create(World world, Random random, int chunkX, int chunkZ)
		{
			// The first piece sits on the chunk's centre column at the fixed height of 122.
			BlockPos startPos = new BlockPos( (chunkX << 4) + 8, ShadowFortressComponentNBT.getGenerationHeight(), (chunkZ << 4) + 8);
			// One counter is shared by every piece of this fortress; it numbers them and decides
			// when growth stops.
			GenerationCounter counter = new GenerationCounter(random);
			ShadowFortressComponentNBT component = new ShadowFortressComponentNBT(world.func_72860_G().func_186340_h(), startPos, counter);
			// The start piece is added before recursing so addChunk sees its position and never
			// builds a second piece there.
			this.field_75075_a.add(component);
			// Recursive: each new piece adds its own neighbours, depth first.
			component.func_74861_a(component, this.field_75075_a, random);
			ShdLogger.structureGen("Shadow Fortress size=" + counter, startPos);
			
			func_75072_c();
			// Marks the pieces as built so func_75068_a does not rebuild them.
			wasCreated = true;
		}
		
		@Override
		public void func_75068_a(World worldIn, Random rand, StructureBoundingBox structurebb)
		{
			// Reached for a start made by the no-arg constructor that never loaded NBT; it
			// discards any pieces and builds the fortress afresh at the stored chunk coordinates.
			if(!wasCreated)
			{
				this.field_75075_a.clear();
				create(worldIn, rand, func_143019_e(), func_143018_f());
			}
			super.func_75068_a(worldIn, rand, structurebb);
		}
		
		@Override
		public boolean func_175788_a(ChunkPos pair)
		{
			// A chunk already recorded is refused even if super would accept it.
			return !processed.contains(pair) && super.func_175788_a(pair);
		}
		
		@Override
		public void func_175787_b(ChunkPos pair)
		{
			super.func_175787_b(pair);
			// The chunk counts as handled only after super has run for it.
			processed.add(pair);
		}
		
		@Override
		public void func_143022_a(NBTTagCompound tagCompound)
		{
			super.func_143022_a(tagCompound);
			
			NBTTagList processedList = new NBTTagList();
			
			for(ChunkPos chunk : processed)
			{
				NBTTagCompound entry = new NBTTagCompound();
				// Each chunk is saved as a compound holding X and Z ints inside the Processed
				// list.
				entry.func_74768_a("X", chunk.field_77276_a);
				entry.func_74768_a("Z", chunk.field_77275_b);
				processedList.func_74742_a(entry);
			}
			
			tagCompound.func_74782_a("Processed", processedList);
		}
		
		@Override
		public void func_143017_b(NBTTagCompound tagCompound)
		{
			super.func_143017_b(tagCompound);
			wasCreated = true;
			
			// 9 and 10 are the NBT type ids for list and compound; saves without this key leave
			// the set empty.
			if(tagCompound.func_150297_b("Processed", 9))
			{
				NBTTagList processedList = tagCompound.func_150295_c("Processed", 10);
				
				for(int i = 0; i < processedList.func_74745_c(); i++)
				{
					NBTTagCompound entry = processedList.func_150305_b(i);
					processed.add(new ChunkPos(entry.func_74762_e("X"), entry.func_74762_e("Z")));
				}
			}
		}
	}
}
