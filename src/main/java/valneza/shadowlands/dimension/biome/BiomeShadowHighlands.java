/*
 * Defines a biome whose constructor sets its blocks and field_76760_I values and clears
 * field_82914_M, field_76762_K, field_76761_J and field_76755_L. It then fills the monster list
 * through makeMonsterSpawnList, which func_76747_a reruns whenever that list comes back empty.
 * func_180624_a places a config-gated tower, stone blobs and two kinds of flower, then runs the
 * inherited step. All of these draw on one Random, so the order of the steps fixes the values each
 * one gets.
 */
package valneza.shadowlands.dimension.biome;

import valneza.shadowlands.dimension.gen.surface.WorldGenBlobBase;
import valneza.shadowlands.dimension.gen.surface.WorldGenFlowerBase;
import valneza.shadowlands.dimension.gen.surface.WorldGenTaiga1Shadow;
import valneza.shadowlands.dimension.gen.surface.WorldGenTaiga2Shadow;
import valneza.shadowlands.dimension.gen.towers.WorldGenShadowTowers;
import valneza.shadowlands.entity.entities.EntityFadingShadow;
import valneza.shadowlands.entity.entities.EntityShadowExecutor;
import valneza.shadowlands.entity.entities.EntityShadowReflection;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.entity.entities.EntityUnrealGolem;
import valneza.shadowlands.entity.entities.EntityUnrealShadow;
import valneza.shadowlands.events.ConfigSHD;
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
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BiomeShadowHighlands extends Biome implements IBiomeSpawnFix
{
	/**
	 * Static, so one generator of each kind serves every instance of this biome and every call.
	 */
	private static final WorldGenBlobBase FOREST_ROCK_GENERATOR = new WorldGenBlobBase(Blocks.field_189877_df, 0, 150);
	private static final WorldGenBlobBase FOREST_ROCK_UNREAL = new WorldGenBlobBase(ModBlocks.UNREAL_BRICK, 0, 150);
	private static final WorldGenAbstractTree PINE_GENERATOR = new WorldGenTaiga1Shadow(false);
	private static final WorldGenAbstractTree SPRUCE_GENERATOR = new WorldGenTaiga2Shadow(false);
	private static final WorldGenFlowerBase SHADOW_FRUIT_GEN = new WorldGenFlowerBase(ModBlocks.SHADOW_FRUIT_PLANT, 2);
	private static final WorldGenFlowerBase METAL_FLOWER_GEN = new WorldGenFlowerBase(ModBlocks.FLOWER_METAL_PLANT, 6);

	public BiomeShadowHighlands(String name)
	{
		super(new BiomeProperties(name).func_185398_c(2.9F).func_185400_d(0.06F).func_185410_a(0.4F).func_185396_a().func_185402_a(0x8C1515));
		field_76752_A = ModBlocks.SHADOW_SAND.func_176223_P();
		field_76753_B = ModBlocks.SHADOW_STONE.func_176223_P();
		field_76760_I.field_76798_D = 1;
		field_76760_I.field_76832_z = 0;
		field_76760_I.field_189870_A = 0.05F;
		field_76760_I.field_76807_J = 0;
		field_76760_I.field_76804_C = 1;
		field_76760_I.field_76802_A = 0;
		field_76760_I.field_76803_B = 0;
		field_76760_I.field_76805_H = 0;
		field_76760_I.field_76808_K = false;
		field_76760_I.field_76806_I = 0;
		
		//Empty all so Entity from base will not spawn
		this.field_82914_M.clear();
		this.field_76762_K.clear();
		this.field_76761_J.clear();
		this.field_76755_L.clear();
		// Filling after the clears keeps them from wiping the new monster entries.
		this.makeMonsterSpawnList();
	}
	
	/**
	 * Clears first so repeated calls rebuild the six entries instead of appending to them.
	 * Arguments are weight, then minimum and maximum group size. Weights total 270, so
	 * EntityShadowExecutor gets 100/270, about 37%.
	 */
	@Override
	public void makeMonsterSpawnList()
	{
		this.field_76761_J.clear();
		this.field_76761_J.add(new SpawnListEntry(EntityShadowExecutor.class, 100, 1, 3));
		this.field_76761_J.add(new SpawnListEntry(EntityShadowReflection.class, 30, 1, 2));
		this.field_76761_J.add(new SpawnListEntry(EntityShadowSkeleton.class, 20, 1, 2));
		this.field_76761_J.add(new SpawnListEntry(EntityFadingShadow.class, 5, 1, 2));
		this.field_76761_J.add(new SpawnListEntry(EntityUnrealShadow.class, 90, 1, 3));
		this.field_76761_J.add(new SpawnListEntry(EntityUnrealGolem.class, 25, 1, 1));
	}
	
	/**
	 * Only MONSTER requests trigger the refill, which clears and re-adds to field_76761_J in
	 * place; the list returned is the one fetched from super before the refill.
	 */
	@Override
	public List<Biome.SpawnListEntry> func_76747_a(EnumCreatureType creatureType)
    {
		List<Biome.SpawnListEntry> spawnableList = super.func_76747_a(creatureType);
		if (creatureType == EnumCreatureType.MONSTER && spawnableList.isEmpty())	
		{
			makeMonsterSpawnList();
		}
		return spawnableList;
    }
	
    public BiomeDecorator func_76729_a()
    {
        return new BiomeDecoratorShadow();
    }

	/**
	 * nextInt(3) is 0 one time in three, giving PINE_GENERATOR; otherwise SPRUCE_GENERATOR.
	 */
	public WorldGenAbstractTree func_150567_a(Random rand)
    {
        return rand.nextInt(3) == 0 ? PINE_GENERATOR : SPRUCE_GENERATOR;
    }

	/**
	 * Client-only; ignores temperature and returns one fixed value.
	 */
	@SideOnly(Side.CLIENT)
    public int func_76731_a(float temperature)
    {
        return 0x780C16;
    }
    
    
    @Override
	public void func_180624_a(World worldIn, Random random, BlockPos pos)
    {
        // Each block first asks TerrainGen.decorate, which fires a Forge event and returns false
        // if a listener denies it. Testing rarity > 0 first lets 0 disable towers and keeps
        // nextInt from getting 0, which throws. At 5, one call in five tries a tower.
        if (ConfigSHD.structure.rarityShadowTowersHighlands > 0 && TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.CUSTOM) && random.nextInt(ConfigSHD.structure.rarityShadowTowersHighlands) == 0)
        {
        	WorldGenerator worldgenerator = new WorldGenShadowTowers();
            worldgenerator.func_180709_b(worldIn, random, pos);
        }
    	
    	if (TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK))
        {
            // Places 0 to 2 blobs; x and z offsets of nextInt(16) + 8 span 8 to 23 from pos.
            int i = random.nextInt(3);
            for (int j = 0; j < i; ++j)
            {
                int x = random.nextInt(16) + 8;
                int z = random.nextInt(16) + 8;
                BlockPos blockpos = worldIn.func_175645_m(pos.func_177982_a(x, 0, z));
                WorldGenBlobBase randomised = random.nextBoolean() ? FOREST_ROCK_UNREAL : FOREST_ROCK_GENERATOR;
                randomised.func_180709_b(worldIn, random, blockpos);
            }
        }
    	
    	if (TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
        {
    		for (int i = 0; i < 2; i++)
    		{
    			int j = random.nextInt(16) + 8;
    			int k = random.nextInt(16) + 8;
    			// The doubled func_177956_o of that column bounds the height offset: at 64 the
    			// bound is 128, so the plant is tried 0 to 127 blocks above pos.
    			int l = worldIn.func_175645_m(pos.func_177982_a(j, 0, k)).func_177956_o() * 2;
    			// nextInt needs a positive bound, so a value of 0 or less skips the attempt.
    			if (l > 0)
    			{
    				int i1 = random.nextInt(l);
    				SHADOW_FRUIT_GEN.func_180709_b(worldIn, random, pos.func_177982_a(j, i1, k));
    			}
    		}
        }
    	
    	// A second FLOWERS event is fired, so listeners see one request per plant kind.
    	if (TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
        {
    		for (int i = 0; i < 2; i++)
    		{
    			int j = random.nextInt(16) + 8;
    			int k = random.nextInt(16) + 8;
    			int l = worldIn.func_175645_m(pos.func_177982_a(j, 0, k)).func_177956_o() * 2;
    			if (l > 0)
    			{
    				int i1 = random.nextInt(l);
    				METAL_FLOWER_GEN.func_180709_b(worldIn, random, pos.func_177982_a(j, i1, k));
    			}
    		}
        }
    	
    	// Runs last, after every draw above; moving it would shift the Random sequence and change
    	// what a seed produces.
    	super.func_180624_a(worldIn, random, pos);
    }
}
