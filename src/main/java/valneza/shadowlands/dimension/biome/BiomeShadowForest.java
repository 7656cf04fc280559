/*
 * Defines a dark forest biome that sets two inherited block fields to SHADOW_SAND and
 * SHADOW_STONE, keeps spawn entries only in the monster list, and decorates chunks with pine and
 * spruce trees, rocks, a big mushroom and four flower plants. The constructor empties three
 * inherited spawn lists and fills the monster list, which func_76747_a rebuilds if it finds it
 * empty. Ores come from a BiomeDecoratorShadow with both of its flags left false. func_180624_a
 * places its own features before deferring to the superclass. Every step draws on the same Random,
 * so reordering them changes what a given seed produces.
 */
package valneza.shadowlands.dimension.biome;

import valneza.shadowlands.dimension.gen.surface.WorldGenBigMushroomBase;
import valneza.shadowlands.dimension.gen.surface.WorldGenBlobBase;
import valneza.shadowlands.dimension.gen.surface.WorldGenFlowerBase;
import valneza.shadowlands.dimension.gen.surface.WorldGenMegaPineTreeShadow;
import valneza.shadowlands.dimension.gen.surface.WorldGenTaiga1Shadow;
import valneza.shadowlands.dimension.gen.surface.WorldGenTaiga2Shadow;
import valneza.shadowlands.entity.entities.EntityDepthsGolem;
import valneza.shadowlands.entity.entities.EntityDepthsSkeleton;
import valneza.shadowlands.entity.entities.EntityFadingShadow;
import valneza.shadowlands.entity.entities.EntityFakeShadow;
import valneza.shadowlands.entity.entities.EntityShadowExecutor;
import valneza.shadowlands.entity.entities.EntityShadowReflection;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.init.ModBlocks;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/* This is the dark-style biome */
public class BiomeShadowForest extends Biome implements IBiomeSpawnFix {

	/**
	 * Built once and shared across every chunk and instance, so any state they hold carries over
	 * between calls.
	 */
	private static final WorldGenAbstractTree PINE_GENERATOR = new WorldGenTaiga1Shadow(false);
	private static final WorldGenAbstractTree SPRUCE_GENERATOR = new WorldGenTaiga2Shadow(false);
	private static final WorldGenAbstractTree MEGA_PINE_GENERATOR = new WorldGenMegaPineTreeShadow(false, false);
	private static final WorldGenAbstractTree MEGA_SPRUCE_GENERATOR = new WorldGenMegaPineTreeShadow(false, true);
	private static final WorldGenBlobBase FOREST_ROCK_GENERATOR = new WorldGenBlobBase(Blocks.field_150341_Y, 0);
	private static final WorldGenBigMushroomBase BIG_MUSHROOM_GEN = new WorldGenBigMushroomBase();
	private static final WorldGenFlowerBase NIGHT_FLOWER_GEN = new WorldGenFlowerBase(ModBlocks.NIGHT_FLOWER_PLANT, 4); 
	private static final WorldGenFlowerBase ENERGY_FLOWER_GEN = new WorldGenFlowerBase(ModBlocks.ENERGYFLOWER_PLANT, 1); 
	private static final WorldGenFlowerBase METAL_FLOWER_GEN = new WorldGenFlowerBase(ModBlocks.FLOWER_METAL_PLANT, 6); 
	private static final WorldGenFlowerBase JALAPENO_GEN = new WorldGenFlowerBase(ModBlocks.JALAPENO_PLANT, 2); 

	public BiomeShadowForest(String name) {
		super(new Biome.BiomeProperties(name).func_185400_d(0.2F).func_185410_a(0.4F).func_185396_a().func_185402_a(9180437));
		this.field_76752_A = ModBlocks.SHADOW_SAND.func_176223_P();
		this.field_76753_B = ModBlocks.SHADOW_STONE.func_176223_P();
		field_76760_I.field_76798_D = 4;
		field_76760_I.field_76832_z = 13;
		field_76760_I.field_76804_C = 5;
		field_76760_I.field_76802_A = 0;
		field_76760_I.field_76803_B = 0;
		field_76760_I.field_76805_H = 0;
		field_76760_I.field_76808_K = false;
		field_76760_I.field_76806_I = 0;
		// Emptying these three lists leaves field_76761_J, filled next, as the only list given
		// spawn entries here.
		this.field_82914_M.clear();
		this.field_76762_K.clear();
		this.field_76755_L.clear();
		makeMonsterSpawnList();
	}

	/**
	 * Creates the monster spawning list for this biome.
	 */
	@Override
	public void makeMonsterSpawnList() {
		// Clearing first lets func_76747_a call this method again without duplicating entries.
		field_76761_J.clear();

		// Spawn Listing
		field_76761_J.add(new SpawnListEntry(EntityFakeShadow.class, 100, 1, 6));
		field_76761_J.add(new SpawnListEntry(EntityFadingShadow.class, 80, 1, 2));
		field_76761_J.add(new SpawnListEntry(EntityDepthsSkeleton.class, 30, 1, 5));
		field_76761_J.add(new SpawnListEntry(EntityShadowSkeleton.class, 45, 1, 3));
		field_76761_J.add(new SpawnListEntry(EntityShadowExecutor.class, 10, 1, 2));
		field_76761_J.add(new SpawnListEntry(EntityShadowReflection.class, 10, 1, 2));
		field_76761_J.add(new SpawnListEntry(EntityDepthsGolem.class, 5, 1, 3));
	}

	/**
	 * Returns the spawn list for the creature type, rebuilding the monster list if it has been emptied
	 */
	@Override
	public List<SpawnListEntry> func_76747_a(EnumCreatureType creatureType) {
		List<SpawnListEntry> spawnableList = super.func_76747_a(creatureType);

		// Only the MONSTER list is rebuilt when empty; other creature types get whatever super
		// returns.
		if(creatureType == EnumCreatureType.MONSTER && spawnableList.isEmpty()) {

			this.makeMonsterSpawnList();
		}

		return spawnableList;
	}

	/**
	 * It creates the BiomeDecorator where everything needed to be added to the biome gets added
	 */
	public BiomeDecorator func_76729_a() {
		// Neither setSnow nor setUnreal is called, so this biome gets the plain shadow ore mix.
		return new BiomeDecoratorShadow();
	}

	public WorldGenAbstractTree func_150567_a(Random rand) {

		// One pick in three is a mega tree, 12 in 13 of them mega pine; the rest split one pine to
		// two spruce. Overall that gives 12/39 (about 31%) mega pine, 1/39 (about 3%) mega spruce,
		// 2/9 (about 22%) pine and 4/9 (about 44%) spruce.
		return rand.nextInt(3) == 0 ? (rand.nextInt(13) != 0 ? MEGA_PINE_GENERATOR : MEGA_SPRUCE_GENERATOR)
				: (rand.nextInt(3) == 0 ? PINE_GENERATOR : SPRUCE_GENERATOR);
	}

	/**
	 * Returns the same value for every par1.
	 */
	@SideOnly(Side.CLIENT)
	public int func_76731_a(float par1) {
		return 7867415;
	}

	/**
	 * Does what decorate does inside the superclass but this defines what blocks are to be placed in the world
	 */
	@Override
	public void func_180624_a(World worldIn, Random random, BlockPos pos) {
		if(TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK)) {
			// nextInt(3) gives 0 to 2 rocks per chunk, each offset 8 to 23 on x and z from pos and
			// placed at the position func_175645_m returns for that column.
			int rockCount = random.nextInt(3);

			for(int rock = 0; rock < rockCount; ++rock) {
				int x = random.nextInt(16) + 8;
				int z = random.nextInt(16) + 8;
				BlockPos blockpos = worldIn.func_175645_m(pos.func_177982_a(x, 0, z));
				FOREST_ROCK_GENERATOR.func_180709_b(worldIn, random, blockpos);
			}
		}

		if(TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.BIG_SHROOM)) {
			// The loop runs exactly once, so each chunk gets one mushroom attempt when the event
			// allows it.
			for(int mushroom = 0; mushroom < 1; ++mushroom)
			{
				int x = random.nextInt(16) + 8;
				int z = random.nextInt(16) + 8;
				BIG_MUSHROOM_GEN.func_180709_b(worldIn, random, worldIn.func_175645_m(pos.func_177982_a(x, 0, z)));
			}
		}

		if(TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
			for(int attempt = 0; attempt < 2; ++attempt) {
				int x = random.nextInt(16) + 8;
				int z = random.nextInt(16) + 8;
				// The y bound is twice the func_177956_o of the column's func_175645_m position;
				// with 64 it is 128, so y falls between 0 and 127. The check below is needed
				// because nextInt throws on a bound of zero or less.
				int maxHeight = worldIn.func_175645_m(pos.func_177982_a(x, 0, z)).func_177956_o() * 2;

				if(maxHeight > 0) {
					int y = random.nextInt(maxHeight);
					NIGHT_FLOWER_GEN.func_180709_b(worldIn, random, pos.func_177982_a(x, y, z));
				}
			}
		}
		// Each flower kind has its own FLOWERS check and two attempts, so a listener can deny one
		// kind while allowing the others.
		if(TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
			for(int attempt = 0; attempt < 2; ++attempt) {
				int x = random.nextInt(16) + 8;
				int z = random.nextInt(16) + 8;
				int maxHeight = worldIn.func_175645_m(pos.func_177982_a(x, 0, z)).func_177956_o() * 2;

				if(maxHeight > 0) {
					int y = random.nextInt(maxHeight);
					ENERGY_FLOWER_GEN.func_180709_b(worldIn, random, pos.func_177982_a(x, y, z));
				}
			}
		}
		if(TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
			for(int attempt = 0; attempt < 2; ++attempt) {
				int x = random.nextInt(16) + 8;
				int z = random.nextInt(16) + 8;
				int maxHeight = worldIn.func_175645_m(pos.func_177982_a(x, 0, z)).func_177956_o() * 2;

				if(maxHeight > 0) {
					int y = random.nextInt(maxHeight);
					METAL_FLOWER_GEN.func_180709_b(worldIn, random, pos.func_177982_a(x, y, z));
				}
			}
		}
		if(TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
			for(int attempt = 0; attempt < 2; ++attempt) {
				int x = random.nextInt(16) + 8;
				int z = random.nextInt(16) + 8;
				int maxHeight = worldIn.func_175645_m(pos.func_177982_a(x, 0, z)).func_177956_o() * 2;

				if(maxHeight > 0) {
					int y = random.nextInt(maxHeight);
					JALAPENO_GEN.func_180709_b(worldIn, random, pos.func_177982_a(x, y, z));
				}
			}
		}
		// Superclass decoration runs last, after every custom feature above.
		super.func_180624_a(worldIn, random, pos);

	}
}
