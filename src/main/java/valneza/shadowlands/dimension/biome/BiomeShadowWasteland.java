/*
 * Defines a biome whose constructor sets ModBlocks.SHADOW_SAND and SHADOW_STONE as its blocks,
 * sets field_76760_I values and clears field_82914_M, field_76762_K and field_76755_L. It builds
 * the monster list, which func_76747_a rebuilds whenever it is found empty. func_180624_a runs the
 * inherited step first, then a config-gated infested pipe, two metal flower attempts and a 1-in-8
 * infesting block, all drawing on one Random.
 */
package valneza.shadowlands.dimension.biome;

import valneza.shadowlands.dimension.gen.surface.WorldGenFlowerBase;
import valneza.shadowlands.dimension.gen.surface.WorldGenInfestingBlock;
import valneza.shadowlands.dimension.gen.towers.WorldGenInfestedPipe;
import valneza.shadowlands.entity.entities.EntityDepthsSkeleton;
import valneza.shadowlands.entity.entities.EntityEternalReflection;
import valneza.shadowlands.entity.entities.EntityFadingShadow;
import valneza.shadowlands.entity.entities.EntityFakeShadow;
import valneza.shadowlands.entity.entities.EntityShadowReflection;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.entity.entities.EntityUnrealShadow;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.EnumCreatureType;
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

public class BiomeShadowWasteland extends Biome implements IBiomeSpawnFix
{
	/**
	 * Static, so every instance and call shares one generator of each kind.
	 */
	private static final WorldGenFlowerBase METAL_FLOWER_GEN = new WorldGenFlowerBase(ModBlocks.FLOWER_METAL_PLANT, 1);
	private static final WorldGenInfestingBlock INFESTING_BLOCK_GEN = new WorldGenInfestingBlock(1);
	
	public BiomeShadowWasteland(String name)
	{
		super(new BiomeProperties(name).func_185398_c(-0.125F).func_185400_d(0.01F).func_185410_a(0.4F).func_185396_a().func_185402_a(0x8C1515));
		field_76752_A = ModBlocks.SHADOW_SAND.func_176223_P();
		field_76753_B = ModBlocks.SHADOW_STONE.func_176223_P();
		field_76760_I.field_76798_D = 1;
		field_76760_I.field_76832_z = -999;
		field_76760_I.field_76807_J = 0;
		field_76760_I.field_76804_C = 0;
		field_76760_I.field_76802_A = 0;
		field_76760_I.field_76803_B = 0;
		field_76760_I.field_76805_H = 0;
		field_76760_I.field_76808_K = false;
		field_76760_I.field_76806_I = 0;
		
		//Empty all so Entity from base will not spawn
		this.field_82914_M.clear();
		this.field_76762_K.clear();
		this.field_76755_L.clear();
		this.makeMonsterSpawnList();
	}
	
	/**
	 * Clears first so repeated calls rebuild rather than append. Weights total 232:
	 * EntityFakeShadow has 100/232, about 43%, in groups of 2 to 6. EntityEternalReflection has
	 * 2/232, under 1%, and spawns alone.
	 */
	@Override
	public void makeMonsterSpawnList()
	{
		this.field_76761_J.clear();
		this.field_76761_J.add(new SpawnListEntry(EntityFakeShadow.class, 100, 2, 6));
		this.field_76761_J.add(new SpawnListEntry(EntityDepthsSkeleton.class, 30, 2, 7));
		this.field_76761_J.add(new SpawnListEntry(EntityShadowSkeleton.class, 35, 1, 3));
		this.field_76761_J.add(new SpawnListEntry(EntityShadowReflection.class, 30, 1, 2));
		this.field_76761_J.add(new SpawnListEntry(EntityFadingShadow.class, 15, 1, 1));
		this.field_76761_J.add(new SpawnListEntry(EntityUnrealShadow.class, 20, 1, 2));
		this.field_76761_J.add(new SpawnListEntry(EntityEternalReflection.class, 2, 1, 1));
		
	}
	
	/**
	 * Refills only for MONSTER with an empty result, done in place on field_76761_J; the list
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
	
    public BiomeDecorator func_76729_a()
    {
        return new BiomeDecoratorShadow();
    }

	/**
	 * Client-only constant; temperature is ignored.
	 */
	@SideOnly(Side.CLIENT)
    public int func_76731_a(float temperature)
    {
        return 0x780C16;
    }
    
    @Override
	public void func_180624_a(World worldIn, Random random, BlockPos pos)
    {
    	// The inherited step runs before the custom features here, so it consumes Random values
    	// first; moving it would change what a seed produces.
    	super.func_180624_a(worldIn, random, pos);
    	// Rarity 0 disables the pipe and keeps nextInt from getting 0. At 6, one call in six tries
    	// a pipe when the CUSTOM event is allowed.
    	if (ConfigSHD.structure.rarityInfestedPipe > 0 && TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.CUSTOM) && random.nextInt(ConfigSHD.structure.rarityInfestedPipe) == 0)
        {
        	WorldGenerator worldgenerator = new WorldGenInfestedPipe();
            worldgenerator.func_180709_b(worldIn, random, pos);
        }
    	
        if (TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
        {
    		for (int i = 0; i < 2; i++)
    		{
    			int j = random.nextInt(16) + 8;
    			int k = random.nextInt(16) + 8;
    			// Doubled func_177956_o bounds the height offset: at 40 the offset runs 0 to 79.
    			int l = worldIn.func_175645_m(pos.func_177982_a(j, 0, k)).func_177956_o() * 2;
    			// nextInt rejects a bound of 0 or less, so such a column is skipped.
    			if (l > 0)
    			{
    				int i1 = random.nextInt(l);
    				METAL_FLOWER_GEN.func_180709_b(worldIn, random, pos.func_177982_a(j, i1, k));
    			}
    		}
        }
        
        
        // A CUSTOM event separate from the pipe's; the 1-in-8 draw happens only if it is allowed.
        if (TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.CUSTOM) && random.nextInt(8) == 0)
        {
    		// Same column and height rule as the flowers, with one attempt instead of two.
    		int j = random.nextInt(16) + 8;
			int k = random.nextInt(16) + 8;
			int l = worldIn.func_175645_m(pos.func_177982_a(j, 0, k)).func_177956_o() * 2;
			if (l > 0)
			{
				int i1 = random.nextInt(l);
				INFESTING_BLOCK_GEN.func_180709_b(worldIn, random, pos.func_177982_a(j, i1, k));
			}
        	
        }
    }
}
