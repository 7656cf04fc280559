/*
 * Defines a biome whose constructor sets ModBlocks.ROBUST_SNOW and ROBUST_ICE as its blocks and
 * sets field_76760_I values. It leaves one EntityIcePig entry in field_76762_K, clears
 * field_76755_L and builds the monster list, which func_76747_a rebuilds whenever it is found
 * empty. func_180624_a tries three config-gated structures, then obsidian blobs and spikes, then
 * frozen bushes, and ends with the inherited step. Every step draws on the one Random passed in,
 * so their order fixes what each receives.
 */
package valneza.shadowlands.dimension.biome;

import valneza.shadowlands.dimension.gen.surface.WorldGenBlobBase;
import valneza.shadowlands.dimension.gen.surface.WorldGenFlowerBase;
import valneza.shadowlands.dimension.gen.surface.WorldGenSpikesBase;
import valneza.shadowlands.dimension.gen.towers.WorldGenIceHouses;
import valneza.shadowlands.dimension.gen.towers.WorldGenIceUnderground;
import valneza.shadowlands.dimension.gen.towers.WorldGenShadowTowers;
import valneza.shadowlands.entity.entities.EntityDepthsSkeleton;
import valneza.shadowlands.entity.entities.EntityFadingShadow;
import valneza.shadowlands.entity.entities.EntityFakeShadow;
import valneza.shadowlands.entity.entities.EntityIceGhost;
import valneza.shadowlands.entity.entities.EntityIcePig;
import valneza.shadowlands.entity.entities.EntityIceScorpion;
import valneza.shadowlands.entity.entities.EntityIceSoul;
import valneza.shadowlands.entity.entities.EntityIceSpider;
import valneza.shadowlands.entity.entities.EntityIceTitan;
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
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BiomeShadowPeaksIce extends Biome implements IBiomeSpawnFix
{
	/**
	 * Static generators shared by every instance and every decoration call.
	 */
	private static final WorldGenBlobBase OBSIDIAN_ROCK_GENERATOR = new WorldGenBlobBase(Blocks.field_150343_Z, 0, 100);
	private static final WorldGenSpikesBase SPIKES = new WorldGenSpikesBase(Blocks.field_150403_cj.func_176223_P());
	private static final WorldGenFlowerBase BUSH_GEN = new WorldGenFlowerBase(ModBlocks.FROZEN_BUSH, 3);

	public BiomeShadowPeaksIce(String name)
	{
		super(new BiomeProperties(name).func_185398_c(0.41F).func_185400_d(1.12F).func_185410_a(0.0F).func_185396_a().func_185402_a(0x8C1517));
		field_76752_A = ModBlocks.ROBUST_SNOW.func_176223_P();
		field_76753_B = ModBlocks.ROBUST_ICE.func_176223_P();
		field_76760_I.field_76798_D = 0;
		field_76760_I.field_76832_z = -999;
		field_76760_I.field_76807_J = 0;
		field_76760_I.field_76804_C = 0;
		field_76760_I.field_76802_A = 0;
		field_76760_I.field_76803_B = 0;
		field_76760_I.field_76805_H = 0;
		field_76760_I.field_76808_K = false;
		field_76760_I.field_76806_I = 0;
		
		//Empty base lists so Entity from base will not spawn
		this.field_76762_K.clear();
		// With EntityIcePig as the only entry, its weight of 100 has nothing to compete with, so
		// any draw from this list yields it, in groups of 1 to 4.
		this.field_76762_K.add(new SpawnListEntry(EntityIcePig.class, 100, 1, 4));
		this.field_76755_L.clear();
		this.makeMonsterSpawnList();
	}
	
	/**
	 * Clears first so repeat calls do not stack duplicates. Weights total 392: EntityIceGhost has
	 * 100/392, about 26%, while EntityFakeShadow, at 10, arrives in groups of 3 to 9.
	 */
	@Override
	public void makeMonsterSpawnList()
	{
		this.field_76761_J.clear();
		this.field_76761_J.add(new SpawnListEntry(EntityIceGhost.class, 100, 1, 4));
		this.field_76761_J.add(new SpawnListEntry(EntityIceSoul.class, 80, 1, 3));
		this.field_76761_J.add(new SpawnListEntry(EntityIceSpider.class, 90, 1, 3));
		this.field_76761_J.add(new SpawnListEntry(EntityIceScorpion.class, 7, 1, 2));
		this.field_76761_J.add(new SpawnListEntry(EntityIceTitan.class, 45, 1, 1));
		this.field_76761_J.add(new SpawnListEntry(EntityDepthsSkeleton.class, 40, 1, 3));
		this.field_76761_J.add(new SpawnListEntry(EntityFadingShadow.class, 20, 1, 2));
		this.field_76761_J.add(new SpawnListEntry(EntityFakeShadow.class, 10, 3, 9));
	}
	
	/**
	 * Refills only for MONSTER with an empty result, changing field_76761_J in place; the list
	 * returned is the one fetched before the refill.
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
	
    /**
     * Builds a new decorator on each call, with setSnow(true) applied before returning.
     */
    public BiomeDecorator func_76729_a()
    {
        return new BiomeDecoratorShadow().setSnow(true);
    }
	
	/**
	 * Client-only; temperature is ignored.
	 */
	@SideOnly(Side.CLIENT)
    public int func_76731_a(float temperature)
    {
        return 0x4992FF;
    }
	
	@Override
	public void func_180624_a(World worldIn, Random random, BlockPos pos)
    {
		
		// Each structure has its own rarity; 0 disables it and keeps nextInt from receiving 0,
		// which throws. The checks are independent, so one call may place all three: with rarities
		// 10, 10 and 20 that happens once in 2000 calls on average.
		if (ConfigSHD.structure.rarityIceHouses > 0 && TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.CUSTOM) && random.nextInt(ConfigSHD.structure.rarityIceHouses) == 0)
        {
        	WorldGenerator worldgenerator = new WorldGenIceHouses();
            worldgenerator.func_180709_b(worldIn, random, pos);
        }
		// Each structure fires its own CUSTOM event, so a listener can deny one and allow another.
		if (ConfigSHD.structure.rarityShadowTowersIce > 0 && TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.CUSTOM) && random.nextInt(ConfigSHD.structure.rarityShadowTowersIce) == 0)
        {
        	WorldGenerator worldgenerator = new WorldGenShadowTowers();
            worldgenerator.func_180709_b(worldIn, random, pos);
        }
		if (ConfigSHD.structure.rarityIceSphere > 0 && TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.CUSTOM) && random.nextInt(ConfigSHD.structure.rarityIceSphere) == 0)
        {
        	WorldGenerator worldgenerator = new WorldGenIceUnderground();
            worldgenerator.func_180709_b(worldIn, random, pos);
        }
    	if (TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK))
        {
    		// nextInt(2) gives 0 or 1, so at most one obsidian blob, at an x and z offset of 8 to
    		// 23.
    		int i = random.nextInt(2);
            for (int j = 0; j < i; ++j)
            {
                int x = random.nextInt(16) + 8;
                int z = random.nextInt(16) + 8;
                BlockPos blockpos = worldIn.func_175645_m(pos.func_177982_a(x, 0, z));
                WorldGenBlobBase randomised = OBSIDIAN_ROCK_GENERATOR;
                randomised.func_180709_b(worldIn, random, blockpos);
            }
            // Spikes get their own 0-or-1 draw after the blob loop, so whether a blob was placed
            // shifts the values this draw sees.
            int i2 = random.nextInt(2);
            for (int j2 = 0; j2 < i2; ++j2)
            {
                int x = random.nextInt(16) + 8;
                int z = random.nextInt(16) + 8;
                BlockPos blockpos = worldIn.func_175645_m(pos.func_177982_a(x, 0, z));
                SPIKES.func_180709_b(worldIn, random, blockpos);
            }
        }
    	
    	if (TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
        {
    		for (int i = 0; i < 2; i++)
    		{
    			int j = random.nextInt(16) + 8;
    			int k = random.nextInt(16) + 8;
    			// Doubled func_177956_o bounds the height offset: at 70 the bound is 140, giving
    			// an offset of 0 to 139.
    			int l = worldIn.func_175645_m(pos.func_177982_a(j, 0, k)).func_177956_o() * 2;
    			// A bound of 0 or less would make nextInt throw, so the attempt is skipped.
    			if (l > 0)
    			{
    				int i1 = random.nextInt(l);
    				BUSH_GEN.func_180709_b(worldIn, random, pos.func_177982_a(j, i1, k));
    			}
    		}
        }
    	
    	
		// Runs after the custom features, so it draws from the Random only once they are done.
		super.func_180624_a(worldIn, random, pos);
    }
}
