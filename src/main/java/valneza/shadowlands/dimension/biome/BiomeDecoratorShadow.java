/*
 * Places ores and stone veins for the Shadow biomes. func_180292_a rebuilds every generator for
 * the chunk at pos, stores pos and a fresh settings object in inherited fields, then hands control
 * to func_150513_a. The overridden func_76797_b reads those same fields, so it only works after
 * that setup. Two flags, set through chained setters, decide the mix: unreal replaces everything
 * with two unreal ores, while snow swaps shadow ores and sand for ice ores and changes several
 * counts. Each placement runs only when TerrainGen.generateOre allows it, and OreGenEvent.Pre and
 * Post bracket the whole pass.
 */
package valneza.shadowlands.dimension.biome;

import valneza.shadowlands.init.ModBlocks;

import java.util.Random;

import net.minecraft.block.BlockStone;
import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.ChunkGeneratorSettings;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public class BiomeDecoratorShadow extends BiomeDecorator
{
	/**
	 * These are built anew in func_180292_a on each decoration, so they hold whatever the last
	 * call built and are null before the first call.
	 */
	protected WorldGenMinable shadowFragmentGen;
	protected WorldGenMinable shadowStableFragmentGen;
	protected WorldGenMinable energyShardGen;
	protected WorldGenMinable icemetalGen;
	protected WorldGenMinable iceQuartzGen;
	protected WorldGenerator iceBlocksGen;
	protected WorldGenerator shadowStoneGen;
	protected WorldGenerator infestedSandGen;
	protected WorldGenMinable unrealShardGen;
	protected WorldGenMinable unrealGoldGen;

	/**
	 * Both flags default to false, which gives the plain shadow mix; unreal is tested first in
	 * func_76797_b, so with both set the snow choice has no effect on which ores are placed.
	 */
	private boolean snow = false;
	private boolean unreal = false;

	/** Sets the decorator to generate the snowy variant: more ice blocks and ice ores instead of shadow ores. */
	public BiomeDecoratorShadow setSnow(boolean snow) {
		// Takes effect at the next func_180292_a, because the snow-dependent vein sizes are fixed
		// when the generators are built there.
		this.snow = snow;
		return this;
	}

	/** Sets the decorator to have unreal ores instead of regular. */
	public BiomeDecoratorShadow setUnreal(boolean unreal) {
		this.unreal = unreal;
		return this;
	}

	/**
	 * This method is an overridden setting up of all the materials that are generated in a biome decoration
	 */
	@Override
	public void func_180292_a(World worldIn, Random random, Biome biome, BlockPos pos) {
		// A RuntimeException ends the call before any field changes if field_185425_a is already
		// true.
		if(field_185425_a) 
			throw new RuntimeException("Already decorating");
		else
		{
			// Settings come fresh from the string read through worldIn's
			// func_72912_H().func_82571_y(), so the settings-based sizes, counts and heights below
			// follow that world.
			this.field_180293_d = ChunkGeneratorSettings.Factory.func_177865_a(worldIn.func_72912_H().func_82571_y()).func_177864_b();
			// pos is stored for func_76797_b, which passes it to every event and every TerrainGen
			// call.
			this.field_180294_c = pos;

			// Ore spawning in the Shadow Worlds including all shadow related materials and the default Minecraft materials
			shadowFragmentGen = new WorldGenMinable(ModBlocks.SHADOW_FRAGMENT_ORE.func_176223_P(), 12);
			shadowStableFragmentGen = new WorldGenMinable(ModBlocks.SHADOW_STABLE_ORE.func_176223_P(), 3);
			energyShardGen = new WorldGenMinable(ModBlocks.SHD_ENERGY_ORE.func_176223_P(), 11);
			icemetalGen = new WorldGenMinable(ModBlocks.ICE_ORE.func_176223_P(), 13);
			iceQuartzGen = new WorldGenMinable(ModBlocks.QUARTZ_ORE_ICE.func_176223_P(), 9);
			// The BlockMatcher limits these two to replacing UNREAL_STONE; every other generator
			// here keeps WorldGenMinable's default target.
			unrealShardGen = new WorldGenMinable(ModBlocks.UNREAL_SHARD_ORE.func_176223_P(), 12, BlockMatcher.func_177642_a(ModBlocks.UNREAL_STONE));
			unrealGoldGen = new WorldGenMinable(ModBlocks.UNREAL_GOLD_ORE.func_176223_P(), 8, BlockMatcher.func_177642_a(ModBlocks.UNREAL_STONE));

			this.field_76823_i = new WorldGenMinable(Blocks.field_150346_d.func_176223_P(), this.field_180293_d.field_177789_I);
			this.field_76820_j = new WorldGenMinable(Blocks.field_150351_n.func_176223_P(), this.field_180293_d.field_177785_M);
			this.iceBlocksGen = new WorldGenMinable(ModBlocks.ROBUST_ICE.func_176223_P(), 38);
			this.shadowStoneGen = new WorldGenMinable(ModBlocks.SHADOW_STONE.func_176223_P(), 11);
			this.infestedSandGen = new WorldGenMinable(ModBlocks.INFESTED_SAND.func_176223_P(), 5);
			this.field_180296_j = new WorldGenMinable((Blocks.field_150348_b.func_176223_P()).func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.GRANITE), this.field_180293_d.field_177796_Q);
			this.field_180297_k = new WorldGenMinable((Blocks.field_150348_b.func_176223_P()).func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.DIORITE), this.field_180293_d.field_177792_U);
			this.field_180295_l = new WorldGenMinable((Blocks.field_150348_b.func_176223_P()).func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.ANDESITE), this.field_180293_d.field_177800_Y);
			// Snow changes three vein sizes for the generators later posted as COAL, IRON and
			// DIAMOND: COAL becomes a fixed 10 instead of the settings value, IRON drops from 12
			// to 2, and DIAMOND rises from 7 to 9.
			this.field_76821_k = new WorldGenMinable(Blocks.field_150365_q.func_176223_P(), snow ? 10 : field_180293_d.field_177844_ac);
			this.field_76818_l = new WorldGenMinable(Blocks.field_150366_p.func_176223_P(), snow ? 2 : 12);
			this.field_76819_m = new WorldGenMinable(Blocks.field_150352_o.func_176223_P(), this.field_180293_d.field_177828_ak);
			this.field_180299_p = new WorldGenMinable(Blocks.field_150450_ax.func_176223_P(), this.field_180293_d.field_177836_ao);
			this.field_180298_q = new WorldGenMinable(Blocks.field_150482_ag.func_176223_P(), snow ? 9 : 7);
			this.field_76831_p = new WorldGenMinable(Blocks.field_150369_x.func_176223_P(), this.field_180293_d.field_177822_aw);

			// Runs the inherited decoration with the generators just built; field_185425_a is
			// cleared only after it returns.
			this.func_150513_a(biome, worldIn, random);
			field_185425_a = false;
		}
	}

	/**
	 * Generate minerals similar to the overworld and some more variations to ensure material accessibility
	 */
	@Override
	protected void func_76797_b(World worldIn, Random random) {
		// Pre is posted before either branch and Post after both, so listeners receive the pair
		// whatever the flags are.
		MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Pre(worldIn, random, this.field_180294_c));
		if(unreal) {
			// Unreal biomes get only these two ores, passed as count 12 with heights 20 to 60 for
			// shards and count 6 with heights 24 to 64 for gold; none of the stone, ice or vanilla
			// placements below run.
			if(TerrainGen.generateOre(worldIn, random, unrealShardGen, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.CUSTOM))
				this.func_76795_a(worldIn, random, 12, unrealShardGen, 20, 60);
			if(TerrainGen.generateOre(worldIn, random, unrealGoldGen, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.CUSTOM))
				this.func_76795_a(worldIn, random, 6, unrealGoldGen, 24, 64);
		} else {
			if(TerrainGen.generateOre(worldIn, random, field_76823_i, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.DIRT))
				this.func_76795_a(worldIn, random, 3, field_76823_i, field_180293_d.field_177791_K, field_180293_d.field_177784_L);

			if(TerrainGen.generateOre(worldIn, random, field_76820_j, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.GRAVEL))
				this.func_76795_a(worldIn, random, this.field_180293_d.field_177786_N, this.field_76820_j, this.field_180293_d.field_177787_O, this.field_180293_d.field_177797_P);

			// Ice blocks appear in both variants, with a count of 25 under snow against 1 without,
			// using the same settings heights as infested sand, shadow stone and granite.
			if(TerrainGen.generateOre(worldIn, random, iceBlocksGen, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.CUSTOM))
				this.func_76795_a(worldIn, random, snow ? 25 : 1, this.iceBlocksGen, this.field_180293_d.field_177798_S, this.field_180293_d.field_177793_T);

			// Only the non-snow variant places infested sand and shadow stone veins.
			if(!snow) {
				if(TerrainGen.generateOre(worldIn, random, infestedSandGen, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.CUSTOM))
					this.func_76795_a(worldIn, random, 6, this.infestedSandGen, this.field_180293_d.field_177798_S, this.field_180293_d.field_177793_T);

				if(TerrainGen.generateOre(worldIn, random, shadowStoneGen, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.CUSTOM))
					this.func_76795_a(worldIn, random, 10, this.shadowStoneGen, this.field_180293_d.field_177798_S, this.field_180293_d.field_177793_T);
			}

			if(TerrainGen.generateOre(worldIn, random, field_180297_k, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.DIORITE))
				this.func_76795_a(worldIn, random, 3, this.field_180297_k, this.field_180293_d.field_177794_W, this.field_180293_d.field_177801_X);

			// GRANITE gets a count of 17 normally but only 4 with snow.
			if(TerrainGen.generateOre(worldIn, random, field_180296_j, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.GRANITE))
				this.func_76795_a(worldIn, random, snow ? 4 : 17, this.field_180296_j, this.field_180293_d.field_177798_S, this.field_180293_d.field_177793_T);

			if(TerrainGen.generateOre(worldIn, random, field_180295_l, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.ANDESITE))
				this.func_76795_a(worldIn, random, 2, this.field_180295_l, this.field_180293_d.field_177846_aa, this.field_180293_d.field_177847_ab);

			// Snow swaps the shadow fragment pair for ice metal (12, from 8 to 80) and ice quartz
			// (12, from 50 to 110); otherwise fragments use 14 from 2 to 70 and the stable kind 5
			// from 2 to 26.
			if(snow) {
				if(TerrainGen.generateOre(worldIn, random, icemetalGen, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.CUSTOM))
					this.func_76795_a(worldIn, random, 12, icemetalGen, 8, 80);
				if(TerrainGen.generateOre(worldIn, random, iceQuartzGen, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.CUSTOM))
					this.func_76795_a(worldIn, random, 12, iceQuartzGen, 50, 110);
			} else {
				if(TerrainGen.generateOre(worldIn, random, shadowFragmentGen, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.CUSTOM))
					this.func_76795_a(worldIn, random, 14, shadowFragmentGen, 2, 70);

				if(TerrainGen.generateOre(worldIn, random, shadowStableFragmentGen, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.CUSTOM))
					this.func_76795_a(worldIn, random, 5, shadowStableFragmentGen, 2, 26);
			}
			// Energy shards sit outside the snow test, so both non-unreal variants get them with a
			// count of 12 from 14 to 80.
			if(TerrainGen.generateOre(worldIn, random, energyShardGen, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.CUSTOM))
				this.func_76795_a(worldIn, random, 12, energyShardGen, 14, 80);

			if(TerrainGen.generateOre(worldIn, random, field_76821_k, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.COAL))
				this.func_76795_a(worldIn, random, this.field_180293_d.field_177845_ad, this.field_76821_k, this.field_180293_d.field_177851_ae, this.field_180293_d.field_177853_af);

			if(TerrainGen.generateOre(worldIn, random, field_76818_l, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.IRON))
				this.func_76795_a(worldIn, random, this.field_180293_d.field_177849_ah, this.field_76818_l, this.field_180293_d.field_177832_ai, this.field_180293_d.field_177834_aj);

			// GOLD uses a fixed count of 4, while its height values still come from the settings.
			if(TerrainGen.generateOre(worldIn, random, field_76819_m, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.GOLD))
				this.func_76795_a(worldIn, random, 4, this.field_76819_m, this.field_180293_d.field_177840_am, this.field_180293_d.field_177842_an);

			if(TerrainGen.generateOre(worldIn, random, field_180299_p, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.REDSTONE))
				this.func_76795_a(worldIn, random, this.field_180293_d.field_177838_ap, this.field_180299_p, this.field_180293_d.field_177818_aq, this.field_180293_d.field_177816_ar);

			if(TerrainGen.generateOre(worldIn, random, field_180298_q, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.DIAMOND))
				this.func_76795_a(worldIn, random, this.field_180293_d.field_177812_at, this.field_180298_q, this.field_180293_d.field_177826_au, this.field_180293_d.field_177824_av);

			// LAPIS is the only placement passed to func_76793_b instead of func_76795_a.
			if(TerrainGen.generateOre(worldIn, random, field_76831_p, this.field_180294_c, OreGenEvent.GenerateMinable.EventType.LAPIS))
				this.func_76793_b(worldIn, random, 2, this.field_76831_p, this.field_180293_d.field_177807_ay, this.field_180293_d.field_177805_az);
		}

		MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Post(worldIn, random, this.field_180294_c));
	}
}
