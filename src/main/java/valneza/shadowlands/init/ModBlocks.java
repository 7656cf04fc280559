/*
 * Builds the mod's blocks, sorts each one into one of three collections by the item it should get,
 * and hands them to the Forge block and item registries. initBlocks constructs the blocks into the
 * public static fields, files them through the four private register helpers, and registers all
 * three collections as blocks. initItemBlocks then reads registryBlocks and blocksWithItem to
 * register the matching items, so it must run after initBlocks. The nested DPFluids class creates
 * and registers the two fluids, and its initFluids must run before initBlocks because the two
 * fluid blocks are built from DPFluids fields. The static collections are only ever appended to
 * and are the state the two init methods share.
 */
package valneza.shadowlands.init;

import valneza.shadowlands.blocks.BlockActiveInfestedSand;
import valneza.shadowlands.blocks.BlockBase;
import valneza.shadowlands.blocks.BlockChargedEnergy;
import valneza.shadowlands.blocks.BlockChestRobust;
import valneza.shadowlands.blocks.BlockInfestedSand;
import valneza.shadowlands.blocks.BlockLeaveShadow;
import valneza.shadowlands.blocks.BlockLeaveUnreal;
import valneza.shadowlands.blocks.BlockLogShadow;
import valneza.shadowlands.blocks.BlockLogUnreal;
import valneza.shadowlands.blocks.BlockQuartzChair;
import valneza.shadowlands.blocks.BlockQuartzTable;
import valneza.shadowlands.blocks.BlockShadowPortalFixed;
import valneza.shadowlands.blocks.BlockShadowPortalRNG;
import valneza.shadowlands.blocks.BlockShadowSand;
import valneza.shadowlands.blocks.BlockShadowStone;
import valneza.shadowlands.blocks.BlockSpongeLava;
import valneza.shadowlands.blocks.BlockStructurePortal;
import valneza.shadowlands.blocks.BlockUnrealBrick;
import valneza.shadowlands.blocks.fluid.BlockFluidInfested;
import valneza.shadowlands.blocks.fluid.BlockFluidShadowLava;
import valneza.shadowlands.blocks.fluid.FluidLiquidBase;
import valneza.shadowlands.blocks.fluid.FluidShadowLava;
import valneza.shadowlands.blocks.machine.BlockAltarCenter;
import valneza.shadowlands.blocks.machine.BlockAltarCenterUnreal;
import valneza.shadowlands.blocks.machine.BlockAltarEnergy;
import valneza.shadowlands.blocks.machine.BlockAltarPillar;
import valneza.shadowlands.blocks.machine.BlockEnergyCharger;
import valneza.shadowlands.blocks.machine.BlockEnergyGenerator;
import valneza.shadowlands.blocks.machine.BlockFreezingMachine;
import valneza.shadowlands.blocks.machine.BlockFreezingMachineUnreal;
import valneza.shadowlands.blocks.machine.BlockPowderMachine;
import valneza.shadowlands.blocks.machine.BlockPowderMachineExplosive;
import valneza.shadowlands.blocks.machine.BlockUnrealAnvil;
import valneza.shadowlands.blocks.ore.BlockOreIcemetal;
import valneza.shadowlands.blocks.ore.BlockOreQuartz;
import valneza.shadowlands.blocks.ore.BlockOreShadowFragment;
import valneza.shadowlands.blocks.ore.BlockOreShadowFragmentStable;
import valneza.shadowlands.blocks.ore.BlockOreUnrealGold;
import valneza.shadowlands.blocks.ore.BlockOreUnrealShard;
import valneza.shadowlands.blocks.plant.BlockEnergyFlower;
import valneza.shadowlands.blocks.plant.BlockFrozenBush;
import valneza.shadowlands.blocks.plant.BlockJalapenoPlant;
import valneza.shadowlands.blocks.plant.BlockMetalFlower;
import valneza.shadowlands.blocks.plant.BlockNightFlower;
import valneza.shadowlands.blocks.plant.BlockSaplingShadow;
import valneza.shadowlands.blocks.plant.BlockSaplingUnreal;
import valneza.shadowlands.blocks.plant.BlockShadowCocoa;
import valneza.shadowlands.blocks.plant.BlockShadowFruitPlant;
import valneza.shadowlands.blocks.portal.BlockPortalShadow;
import valneza.shadowlands.blocks.portal.BlockPortalUnreal;
import valneza.shadowlands.blocks.structure.BlockAntiFly;
import valneza.shadowlands.blocks.structure.BlockSpawnerAlphaExecutor;
import valneza.shadowlands.blocks.structure.BlockSpawnerGoldenGolem;
import valneza.shadowlands.blocks.structure.BlockSpawnerMageBoss;
import valneza.shadowlands.blocks.structure.BlockSpawnerReach;
import valneza.shadowlands.blocks.structure.BlockSpawnerRedstone;
import valneza.shadowlands.blocks.structure.BlockTowerDoor;
import valneza.shadowlands.blocks.structure.BlockUnrealFragmentCollect;
import valneza.shadowlands.blocks.tnt.BlockUnrealTNT;
import valneza.shadowlands.blocks.variants.BlockDoorShadow;
import valneza.shadowlands.blocks.variants.BlockDoorUnreal;
import valneza.shadowlands.blocks.variants.BlockFenceBase;
import valneza.shadowlands.blocks.variants.BlockFenceGateBase;
import valneza.shadowlands.blocks.variants.BlockSlabPlanksUnreal;
import valneza.shadowlands.blocks.variants.BlockSlabQuartz;
import valneza.shadowlands.blocks.variants.BlockSlabShadowBrick;
import valneza.shadowlands.blocks.variants.BlockSlabShadowWood;
import valneza.shadowlands.blocks.variants.BlockSlabUnrealBrick;
import valneza.shadowlands.blocks.variants.BlockStairsBase;
import valneza.shadowlands.blocks.variants.BlockUnrealGlassCube;
import valneza.shadowlands.blocks.variants.BlockUnrealPane;
import valneza.shadowlands.blocks.variants.BlockUnrealStairs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemSlab;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

/**
 * Each block lives in a public static field so other code can reach it once initBlocks has
 * assigned it; until then these fields are null.
 */
public class ModBlocks {
	
	//stores the blocks
	public static final List<Block> 			registryBlocks = new ArrayList<>();
	/**
	 * Blocks registered with no item from this class: the double slabs and the two doors.
	 * initItemBlocks never reads this list.
	 */
	public static final List<Block> 			blocksWithoutItem = new ArrayList<>();
	/**
	 * Half slabs mapped to the ItemSlab built for each; keys are registered as blocks in
	 * initBlocks and values as items in initItemBlocks. As a HashMap, its iteration order, and so
	 * the registration order of these entries, need not match insertion order.
	 */
	public static final Map<Block, Item>		blocksWithItem = new HashMap<Block, Item>();
	
	/**
	 * Union of the three collections above, filled near the end of initBlocks; it stays empty
	 * before that call, and because it is never cleared, a second call to initBlocks would add
	 * each block again.
	 */
	public static final List<Block>				BLOCK_LIST = new ArrayList<>();
	
	
	
	//declares the block variables
	public static Block INFESTED_SAND;
	public static Block ALTAR_CENTER;
	public static Block ALTAR_PILLAR;
	
	/**
	 * The four BlockAltarEnergy blocks (this one, ALTAR_ENERGY_SHD, ALTAR_ENERGY_UNREAL and
	 * FREEZING_SOURCE) share one class and differ in initBlocks only by the int they get: 1, 2, 3
	 * and 0.
	 */
	public static Block ALTAR_ENERGY_POWERED;
	public static Block ALTAR_ENERGY_SHD;
	
	public static Block SHADOW_BRICK;
	/**
	 * Slab fields are typed BlockSlab rather than Block because initBlocks passes the half and
	 * double slab into the ItemSlab constructor.
	 */
	public static BlockSlab SHADOW_BRICK_SLAB_DOUBLE;
	public static BlockSlab SHADOW_BRICK_SLAB_HALF;
	public static Block SHADOW_BRICK_STAIRS;
	public static Block SHADOW_BRICK_DECO;
	public static Block SHADOW_SAND;
	public static Block SHADOW_STONE;
	/**
	 * Fluid block built from DPFluids.SHD_LAVA and registered without a tab under the name
	 * shadow_lava.
	 */
	public static Block SHD_LAVA_BLOCK;
	public static Block PORTAL_SHD;
	public static Block PORTALFRAME_SHD;
	public static Block NIGHT_FLOWER_PLANT;
	public static Block LOG_SHADOW;
	public static Block PLANKS_SHADOW;
	public static BlockSlab PLANKS_SHADOW_SLAB_HALF;
	public static BlockSlab PLANKS_SHADOW_SLAB_DOUBLE;
	public static Block PLANKS_SHADOW_STAIRS;
	public static Block PLANKS_SHADOW_FENCE;
	public static Block PLANKS_SHADOW_FENCEGATE;
	public static Block LEAVE_SHADOW;
	public static Block SAPLING_SHADOW;
	public static Block SHADOW_FRAGMENT_ORE;
	public static Block SHD_ENERGY_ORE;
	public static Block CHARGED_ENERGY_BLOCK;
	public static Block FREEZING_MACHINE;
	/**
	 * Second BlockFreezingMachine, built with true where FREEZING_MACHINE uses false; like the
	 * other lit variants it is registered without a tab.
	 */
	public static Block FREEZING_MACHINE_LIT;
	public static Block SHADOW_PORTAL;
	public static Block SHADOW_COCOA_PLANT;
	public static Block SHADOW_FRUIT_PLANT;
	public static Block MAGMA_LANTERN;
	
	public static Block UNREAL_TNT;
	public static Block UNREAL_BRICK;
	public static BlockSlab UNREAL_BRICK_SLAB_DOUBLE;
	public static BlockSlab UNREAL_BRICK_SLAB_HALF;
	public static Block UNREAL_BRICK_STAIRS;
	public static Block UNREAL_BRICK_DECO;
	public static Block UNREAL_GLASS_PANE;
	public static Block UNREAL_LANTERN;
	public static Block ANTIFLY_ALL;
	public static Block SPAWN_REAL_SHADOW;
	public static Block SPAWN_MAGE_BOSS_TICK;
	public static Block SPAWN_GOLDGOLEM_TICK;
	
	public static Block LAVA_SPONGE;
	public static Block ROBUST_ICE;
	public static Block ROBUST_SNOW;
	public static Block ICE_ORE;
	public static Block PORTAL_MAGNET;
	public static Block FROZEN_BUSH;
	public static Block INFESTED_WATER;
	
	public static Block ICE_METAL_BLOCK;
	public static Block UNREAL_GLASS_BLOCK;
	public static Block ENERGY_BLOCK_GOLD;
	
	public static Block SHADOW_BRICK_FORTRESS;
	/**
	 * Door block kept out of registryBlocks, so initItemBlocks makes no ItemBlock for it.
	 */
	public static Block planks_shadow_DOOR;
	
	public static Block ALTAR_ENERGY_UNREAL;
	public static Block PORTALFRAME_UNREAL;
	public static Block PORTAL_UNREAL;
	public static Block ENERGY_GENERATOR;
	public static Block FLOWER_METAL_PLANT;
	public static Block ENERGYFLOWER_PLANT;
	public static Block ORMETAL_BLOCK;
	public static Block ORMETAL_BLOCK_DARK;
	public static Block FREEZING_SOURCE;
	public static Block UNREAL_STONE;
	public static Block UNREAL_SHARD_ORE;
	public static Block CHEST_ROBUST;
	public static Block UNREAL_FRAGMENT_COLLECT;
	public static Block ALTAR_CENTER_UNREAL;
	
	public static Block JALAPENO_PLANT;
	public static Block FREEZING_MACHINE_UNREAL;
	public static Block FREEZING_MACHINE_UNREAL_LIT;
	public static Block SHADOW_STABLE_ORE;
	public static Block UNREAL_ANVIL;
	public static Block SPAWNER_REACH;
	public static Block SHADOW_PORTAL_FIX;
	
	public static Block POWDER_MACHINE;
	public static Block POWDER_MACHINE_LIT;
	public static Block POWDER_MACHINE_EXP;
	public static Block POWDER_MACHINE_EXP_LIT;
	
	public static Block QUARTZ_BLACK;
	public static Block QUARTZ_BW;
	public static Block QUARTZ_ORE_ICE;
	public static Block QUARTZ_TABLE;
	public static Block QUARTZ_CHAIR;
	public static Block QUARTZ_BLACK_DECO;
	public static Block QUARTZ_BLACK_STAIRS;
	public static BlockSlab QUARTZ_BLACK_SLAB_DOUBLE;
	public static BlockSlab QUARTZ_BLACK_SLAB_HALF;
	
	public static Block INFESTED_SAND_ACTIVE;

	public static Block LEAVE_UNR;
	public static Block LOG_UNR;
	public static Block SAPLING_UNR;
	public static Block PLANKS_UNR;
	public static BlockSlab PLANKS_UNR_SLAB_HALF;
	public static BlockSlab PLANKS_UNR_SLAB_DOUBLE;
	public static Block PLANKS_UNR_STAIRS;
	public static Block PLANKS_UNR_FENCE;
	public static Block PLANKS_UNR_FENCEGATE;
	public static Block PLANKS_UNR_DOOR;
	public static Block TOWER_DOOR;
	/**
	 * Built with true where TOWER_DOOR uses false, and registered without a tab.
	 */
	public static Block TOWER_DOOR_OPEN;
	public static Block ENERGY_CHARGER;
	
	public static Block UNREAL_GOLD_ORE;
	public static Block UNREAL_GOLD_BLOCK;
	
	public static Block SPAWN_ALPHA_EXEC;


	//registers the blocks
	public static void initBlocks(RegistryEvent.Register<Block> event) {
		// Every block is constructed before any registration because later steps read earlier
		// fields: stairs read their base block's default state, fluid blocks read DPFluids, and
		// each ItemSlab reads both its half and double slab.
		INFESTED_SAND = 			new BlockInfestedSand();
		ALTAR_CENTER = 				new BlockAltarCenter();
		ALTAR_PILLAR = 				new BlockAltarPillar();
		ALTAR_ENERGY_POWERED = 		new BlockAltarEnergy(1);
		// PORTALFRAME_SHD and PORTALFRAME_UNREAL are both plain BlockBase with the same material
		// and map color; only the float differs, 2.40f here and 60.0f for the unreal frame.
		PORTALFRAME_SHD = 			new BlockBase(Material.field_151576_e, 2.40f, MapColor.field_193559_aa);
		PORTAL_SHD = 				new BlockPortalShadow();
		
		SHADOW_BRICK = 				new BlockBase(Material.field_151576_e, 7.0f, MapColor.field_151646_E);
		SHADOW_BRICK_SLAB_DOUBLE =	new BlockSlabShadowBrick.Double();
		SHADOW_BRICK_SLAB_HALF = 	new BlockSlabShadowBrick.Half();
		// Built from SHADOW_BRICK's default state through func_176223_P, so SHADOW_BRICK must
		// already be assigned; if it were still null, this call would throw a
		// NullPointerException.
		SHADOW_BRICK_STAIRS = 		new BlockStairsBase(SHADOW_BRICK.func_176223_P());
		SHADOW_BRICK_DECO = 		new BlockBase(Material.field_151576_e, 7.0f, MapColor.field_151646_E);
		SHADOW_STONE = 				new BlockShadowStone(Material.field_151576_e, 4.5f);
		SHADOW_SAND = 				new BlockShadowSand(4.0f);
		// DPFluids.SHD_LAVA is only assigned in DPFluids.initFluids; if that has not run yet, this
		// constructor receives null.
		SHD_LAVA_BLOCK = 			new BlockFluidShadowLava(DPFluids.SHD_LAVA);
		NIGHT_FLOWER_PLANT = 		new BlockNightFlower();
		LOG_SHADOW = 				new BlockLogShadow();
		
		// Uses the BlockBase constructor that also takes a SoundType; PLANKS_UNR further down uses
		// the same form with 2.6f and another map color.
		PLANKS_SHADOW = 			new BlockBase(Material.field_151575_d, 6.5f, SoundType.field_185848_a, MapColor.field_193560_ab);
		PLANKS_SHADOW_SLAB_DOUBLE =	new BlockSlabShadowWood.Double();
		PLANKS_SHADOW_SLAB_HALF =	new BlockSlabShadowWood.Half();


		LEAVE_SHADOW = 				new BlockLeaveShadow();
		SAPLING_SHADOW = 			new BlockSaplingShadow();
		SHADOW_FRAGMENT_ORE = 		new BlockOreShadowFragment();
		FREEZING_MACHINE = 			new BlockFreezingMachine(false);
		FREEZING_MACHINE_LIT = 		new BlockFreezingMachine(true);
		ALTAR_ENERGY_SHD = 			new BlockAltarEnergy(2);
		SHADOW_PORTAL = 			new BlockShadowPortalRNG();
		SHADOW_COCOA_PLANT = 		new BlockShadowCocoa();
		SHADOW_FRUIT_PLANT = 		new BlockShadowFruitPlant();
		
		UNREAL_TNT = 				new BlockUnrealTNT();
		// Same material, 7.0f and constructor form as SHADOW_BRICK, but with another map color and
		// the chained func_149715_a(1.0f) call, whose return value is what gets stored in the
		// field.
		MAGMA_LANTERN = 			new BlockBase(Material.field_151576_e, 7.0f, MapColor.field_193562_N).func_149715_a(1.0f);
		// setHarvestTool is the Forge call that sets the needed tool class and harvest level, here
		// pickaxe at level 2; this block is later registered under the name energy_ingot_ore.
		SHD_ENERGY_ORE =			new BlockBase(Material.field_151576_e, 2.4f).setHarvestTool("pickaxe", 2);
	    // Like the other stairs, this needs its base block, PLANKS_SHADOW, to be assigned above.
	    PLANKS_SHADOW_STAIRS = 		new BlockStairsBase(PLANKS_SHADOW.func_176223_P());
	    PLANKS_SHADOW_FENCE = 		new BlockFenceBase(Material.field_151575_d, 2.60f, MapColor.field_151663_o);
	    PLANKS_SHADOW_FENCEGATE = 	new BlockFenceGateBase(Material.field_151575_d, 2.60f);
	    CHARGED_ENERGY_BLOCK = 		new BlockChargedEnergy(false);
		UNREAL_BRICK = 				new BlockUnrealBrick();
		UNREAL_BRICK_SLAB_DOUBLE = 	new BlockSlabUnrealBrick.Double();
		UNREAL_BRICK_SLAB_HALF = 	new BlockSlabUnrealBrick.Half();
		
		
		UNREAL_GLASS_PANE = 		new BlockUnrealPane(Material.field_151592_s);
		// A separate BlockUnrealBrick instance, distinct from UNREAL_BRICK and UNREAL_BRICK_DECO,
		// given the same chained 1.0f call as MAGMA_LANTERN.
		UNREAL_LANTERN = 			new BlockUnrealBrick().func_149715_a(1.0f);
		UNREAL_BRICK_STAIRS = 		new BlockUnrealStairs(UNREAL_BRICK.func_176223_P());
		UNREAL_BRICK_DECO = 		new BlockUnrealBrick();
		
		ANTIFLY_ALL = 				new BlockAntiFly();
		// Each spawner takes a name string; the mage boss and golden golem spawners, like
		// SPAWN_ALPHA_EXEC, also take 26.
		SPAWN_REAL_SHADOW = 		new BlockSpawnerRedstone("real_shadow");
		SPAWN_MAGE_BOSS_TICK = 		new BlockSpawnerMageBoss("bragadonth", 26);
		SPAWN_GOLDGOLEM_TICK = 		new BlockSpawnerGoldenGolem("golden_golem", 26);
		
		LAVA_SPONGE = 				new BlockSpongeLava();
		// BlockShadowStone and BlockShadowSand are reused with other arguments: a different
		// material plus a SoundType for the ice, and a lower float plus a SoundType for the snow.
		ROBUST_ICE = 				new BlockShadowStone(Material.field_151598_x, 3.20f, SoundType.field_185853_f);
		ROBUST_SNOW = 				new BlockShadowSand(2.5f, SoundType.field_185856_i);
		
		PORTAL_MAGNET = 			new BlockStructurePortal();
		FROZEN_BUSH = 				new BlockFrozenBush();
		ICE_ORE = 					new BlockOreIcemetal();
		// Same dependency on DPFluids.initFluids as SHD_LAVA_BLOCK.
		INFESTED_WATER = 			new BlockFluidInfested(DPFluids.INFESTED_WATER);
		
		UNREAL_GLASS_BLOCK =		new BlockUnrealGlassCube(Material.field_151592_s);
		SHADOW_BRICK_FORTRESS =		new BlockBase(Material.field_151576_e, 7.0f, MapColor.field_151678_z);
		// BlockChargedEnergy is built with true here and for UNREAL_GOLD_BLOCK, and with false for
		// CHARGED_ENERGY_BLOCK.
		ENERGY_BLOCK_GOLD =			new BlockChargedEnergy(true);
		
		planks_shadow_DOOR = 		new BlockDoorShadow(Material.field_151575_d);
		
		ICE_METAL_BLOCK = 			new BlockBase(Material.field_151576_e, 7.0f, MapColor.field_151649_A);
		
		ALTAR_ENERGY_UNREAL = 		new BlockAltarEnergy(3);
		PORTAL_UNREAL = 			new BlockPortalUnreal();
		PORTALFRAME_UNREAL = 		new BlockBase(Material.field_151576_e, 60.0f, MapColor.field_193559_aa);
		ENERGY_GENERATOR = 			new BlockEnergyGenerator();
		
		FLOWER_METAL_PLANT = 		new BlockMetalFlower();
		ENERGYFLOWER_PLANT = 		new BlockEnergyFlower();
		ORMETAL_BLOCK_DARK = 		new BlockBase(Material.field_151576_e, 3.7f, MapColor.field_193574_Z);
		ORMETAL_BLOCK = 			new BlockBase(Material.field_151576_e, 2.0f, MapColor.field_151651_C);
		// Fourth BlockAltarEnergy, with argument 0.
		FREEZING_SOURCE = 			new BlockAltarEnergy(0);
		
		UNREAL_STONE = 				new BlockShadowStone(Material.field_151576_e, 4.0f);
		UNREAL_SHARD_ORE =			new BlockOreUnrealShard();
		CHEST_ROBUST = 				new BlockChestRobust();
		UNREAL_FRAGMENT_COLLECT = 	new BlockUnrealFragmentCollect();
		
		ALTAR_CENTER_UNREAL = 		new BlockAltarCenterUnreal();
		JALAPENO_PLANT = 			new BlockJalapenoPlant();
		FREEZING_MACHINE_UNREAL = 	new BlockFreezingMachineUnreal(false);
		FREEZING_MACHINE_UNREAL_LIT =	new BlockFreezingMachineUnreal(true);
		SHADOW_STABLE_ORE = 		new BlockOreShadowFragmentStable();
		UNREAL_ANVIL = 				new BlockUnrealAnvil();
		SPAWNER_REACH = 			new BlockSpawnerReach();
		
		POWDER_MACHINE = 			new BlockPowderMachine(false);
		POWDER_MACHINE_LIT =		new BlockPowderMachine(true);
		POWDER_MACHINE_EXP = 		new BlockPowderMachineExplosive(false);
		POWDER_MACHINE_EXP_LIT = 	new BlockPowderMachineExplosive(true);
		
		QUARTZ_ORE_ICE = 			new BlockOreQuartz();
		QUARTZ_BW = 				new BlockBase(Material.field_151576_e, 1.1f);
		QUARTZ_BLACK = 				new BlockBase(Material.field_151576_e, 1.1f);
		QUARTZ_TABLE = 				new BlockQuartzTable();
		QUARTZ_CHAIR = 				new BlockQuartzChair();
		
		QUARTZ_BLACK_DECO = 		new BlockBase(Material.field_151576_e, 1.1f);
		QUARTZ_BLACK_STAIRS = 		new BlockStairsBase(QUARTZ_BLACK.func_176223_P());
		// Here the half slab is created before the double, unlike the other pairs; the order does
		// not matter because the ItemSlab linking them is built later in this method.
		QUARTZ_BLACK_SLAB_HALF = 	new BlockSlabQuartz.Half();
		QUARTZ_BLACK_SLAB_DOUBLE = 	new BlockSlabQuartz.Double();
		
		INFESTED_SAND_ACTIVE = 		new BlockActiveInfestedSand();
		
		LEAVE_UNR = 			new BlockLeaveUnreal();
		LOG_UNR = 				new BlockLogUnreal();
		SAPLING_UNR = 			new BlockSaplingUnreal();
		PLANKS_UNR = 			new BlockBase(Material.field_151575_d, 2.6f, SoundType.field_185848_a, MapColor.field_151645_D);
		
		PLANKS_UNR_SLAB_DOUBLE =new BlockSlabPlanksUnreal.Double();
		PLANKS_UNR_SLAB_HALF = 	new BlockSlabPlanksUnreal.Half();
		PLANKS_UNR_STAIRS = 	new BlockStairsBase(PLANKS_UNR.func_176223_P());
		PLANKS_UNR_FENCE = 		new BlockFenceBase(Material.field_151575_d, 2.6f, MapColor.field_151663_o);
		PLANKS_UNR_FENCEGATE = 	new BlockFenceGateBase(Material.field_151575_d, 2.6f);
		PLANKS_UNR_DOOR = 		new BlockDoorUnreal(Material.field_151575_d);
		TOWER_DOOR = 			new BlockTowerDoor(false);
		TOWER_DOOR_OPEN = 		new BlockTowerDoor(true);
		SHADOW_PORTAL_FIX = 	new BlockShadowPortalFixed();	
		ENERGY_CHARGER = 		new BlockEnergyCharger();	
		
		UNREAL_GOLD_ORE = new BlockOreUnrealGold();
		// func_149711_c(8.0F) is chained onto a new BlockChargedEnergy(true), so the construction
		// differs from ENERGY_BLOCK_GOLD only by that call.
		UNREAL_GOLD_BLOCK = new BlockChargedEnergy(true).func_149711_c(8.0F);
		SPAWN_ALPHA_EXEC = 		new BlockSpawnerAlphaExecutor("shadow_executor", 26);	
		
	
		// registerBlock puts each of these blocks into registryBlocks, so each later gets a plain
		// ItemBlock from initItemBlocks; the string becomes the path of its shadowlands registry
		// name.
		registerBlock(INFESTED_SAND, "infested_sand");
		registerBlock(ALTAR_PILLAR, "altar_pillar");
		registerBlock(ALTAR_ENERGY_POWERED, "altar_energy_powered");
		registerBlock(SHADOW_BRICK, "shadow_brick");
		registerBlock(SHADOW_BRICK_STAIRS, "shadow_brick_stairs");
		registerBlock(SHADOW_BRICK_DECO, "shadow_brick_deco");
		registerBlock(SHADOW_SAND, "shadow_sand");
		registerBlock(SHADOW_STONE, "shadow_stone");
		registerBlock(PORTAL_SHD, "portal_shd");
		registerBlock(PORTALFRAME_SHD, "portalframe_shd");
		registerBlock(ALTAR_CENTER, "altar_center");
		registerBlock(LOG_SHADOW, "log_shadow");
		registerBlock(PLANKS_SHADOW, "planks_shadow");
		registerBlock(PLANKS_SHADOW_STAIRS, "planks_shadow_stairs");
		registerBlock(PLANKS_SHADOW_FENCE, "planks_shadow_fence");
		registerBlock(PLANKS_SHADOW_FENCEGATE, "planks_shadow_fencegate");
		registerBlock(LEAVE_SHADOW, "leave_shadow");
		registerBlock(SAPLING_SHADOW, "sapling_shadow");
		registerBlock(SHADOW_FRAGMENT_ORE, "shadow_fragment_ore");
		registerBlock(SHD_ENERGY_ORE, "energy_ingot_ore");
		registerBlock(CHARGED_ENERGY_BLOCK, "charged_energy_block");
		registerBlock(FREEZING_MACHINE, "freezing_machine");
		registerBlock(ALTAR_ENERGY_SHD, "altar_energy_shd");
		registerBlock(SHADOW_PORTAL, "shadow_portal");
		registerBlock(MAGMA_LANTERN, "magma_lantern");
		
		registerBlock(UNREAL_TNT, "unreal_tnt");
		registerBlock(UNREAL_BRICK, "unreal_brick");
		registerBlock(UNREAL_BRICK_STAIRS, "unreal_brick_stairs");
		registerBlock(UNREAL_BRICK_DECO, "unreal_brick_deco");
		registerBlock(UNREAL_GLASS_PANE, "unreal_glass");
		registerBlock(UNREAL_LANTERN, "unreal_lantern");
		registerBlock(ANTIFLY_ALL, "antifly_all");

		registerBlock(LAVA_SPONGE, "lava_sponge");
		registerBlock(ROBUST_ICE, "robust_ice");
		registerBlock(ROBUST_SNOW, "robust_snow");
		registerBlock(ICE_ORE, "ice_ore");
		
		registerBlock(PORTAL_MAGNET, "portal_magnet");
		registerBlock(FROZEN_BUSH, "frozen_bush");

		registerBlock(ICE_METAL_BLOCK, "ice_metal_block");
		registerBlock(UNREAL_GLASS_BLOCK, "unreal_glass_block");
		registerBlock(ENERGY_BLOCK_GOLD, "energy_block_gold");
		
		registerBlock(SHADOW_BRICK_FORTRESS, "shadow_brick_fortress");
	
		registerBlock(ALTAR_ENERGY_UNREAL, "altar_energy_unreal");
		registerBlock(PORTALFRAME_UNREAL, "portalframe_unreal");
		registerBlock(PORTAL_UNREAL, "portal_unreal");
		registerBlock(ENERGY_GENERATOR, "energy_generator");
		
		registerBlock(ORMETAL_BLOCK, "ormetal_block");
		registerBlock(ORMETAL_BLOCK_DARK, "ormetal_block_dark");
		registerBlock(FREEZING_SOURCE, "freezing_source");
		
		registerBlock(UNREAL_STONE, "unreal_stone");
		registerBlock(UNREAL_SHARD_ORE, "unreal_shard_ore");
		registerBlock(CHEST_ROBUST, "chest_robust");
		registerBlock(UNREAL_FRAGMENT_COLLECT, "unreal_fragment_collect");
		
		registerBlock(ALTAR_CENTER_UNREAL, "altar_center_unreal");

		registerBlock(FREEZING_MACHINE_UNREAL, "freezing_machine_unreal");
		registerBlock(SHADOW_STABLE_ORE, "shadow_stable_ore");
		registerBlock(UNREAL_ANVIL, "unreal_anvil");
	
		registerBlock(POWDER_MACHINE, "powder_machine");
		registerBlock(POWDER_MACHINE_EXP, "powder_machine_exp");
		
		registerBlock(QUARTZ_BLACK, "quartz_black");
		registerBlock(QUARTZ_BW, "quartz_bw");
		registerBlock(QUARTZ_ORE_ICE, "quartz_ore_ice");
		registerBlock(QUARTZ_TABLE, "quartz_table");
		registerBlock(QUARTZ_CHAIR, "quartz_chair");
		
		registerBlock(QUARTZ_BLACK_DECO, "quartz_black_deco");
		registerBlock(QUARTZ_BLACK_STAIRS, "quartz_black_stairs");
		
		registerBlock(INFESTED_SAND_ACTIVE, "infested_sand_active");
	
		registerBlock(LEAVE_UNR, "leave_unr");
		registerBlock(LOG_UNR, "log_unr");
		registerBlock(SAPLING_UNR, "sapling_unr");
		registerBlock(PLANKS_UNR, "planks_unr");
		registerBlock(PLANKS_UNR_STAIRS, "planks_unr_stairs");
		registerBlock(PLANKS_UNR_FENCE, "planks_unr_fence");
		registerBlock(PLANKS_UNR_FENCEGATE, "planks_unr_fencegate");

		registerBlock(TOWER_DOOR, "tower_door");
		registerBlock(ENERGY_CHARGER, "energy_charger");
		registerBlock(UNREAL_GOLD_ORE, "unreal_gold_ore");
		registerBlock(UNREAL_GOLD_BLOCK, "unreal_gold_block");
		
		//No Tabs
		registerBlockNoTab(TOWER_DOOR_OPEN, "tower_door_open");
		// Lit machine states, plants, fluids and spawners go through registerBlockNoTab, so they
		// still land in registryBlocks and still get an ItemBlock, but skip the ModTabs call.
		registerBlockNoTab(POWDER_MACHINE_LIT, "powder_machine_lit");
		registerBlockNoTab(POWDER_MACHINE_EXP_LIT, "powder_machine_exp_lit");
		registerBlockNoTab(SPAWNER_REACH, "spawner_reach");
		registerBlockNoTab(SHADOW_PORTAL_FIX, "shadow_portal_fix");		
		registerBlockNoTab(FREEZING_MACHINE_UNREAL_LIT, "freezing_machine_unreal_lit");
	
		registerBlockNoTab(JALAPENO_PLANT, "jalapeno_plant");
		
		registerBlockNoTab(SPAWN_GOLDGOLEM_TICK, "spawn_goldgolem_tick");
		registerBlockNoTab(FLOWER_METAL_PLANT, "flower_metal_plant");
		registerBlockNoTab(ENERGYFLOWER_PLANT, "energy_flower_plant");
		
		registerBlockNoTab(SPAWN_REAL_SHADOW, "spawn_real_shadow");
		registerBlockNoTab(SPAWN_MAGE_BOSS_TICK, "spawn_mage_boss_tick");
		
		registerBlockNoTab(SHADOW_FRUIT_PLANT, "shadow_fruit_plant");
		registerBlockNoTab(SHADOW_COCOA_PLANT, "shadow_cocoa_plant");
		
		registerBlockNoTab(FREEZING_MACHINE_LIT, "freezing_machine_lit");
		registerBlockNoTab(NIGHT_FLOWER_PLANT, "night_flower_plant");
	
		// The fluid blocks also get a plain ItemBlock later, because registerBlockNoTab adds them
		// to registryBlocks.
		registerBlockNoTab(SHD_LAVA_BLOCK, "shadow_lava");
		registerBlockNoTab(INFESTED_WATER, "infested_water");
		
		registerBlockNoTab(SPAWN_ALPHA_EXEC, "spawn_alpha_exec");
		
		
		
		
	
		//slabs and doors: no plain item block, half slabs get their own slab item
		registerBlockNoItem(SHADOW_BRICK_SLAB_DOUBLE, "shadow_brick_slab_double");
		// The ItemSlab receives the half slab twice and the double slab once, which is why both
		// slab fields must be constructed before this line.
		registerBlockWithItem(SHADOW_BRICK_SLAB_HALF, "shadow_brick_slab_half", new ItemSlab(SHADOW_BRICK_SLAB_HALF, SHADOW_BRICK_SLAB_HALF, SHADOW_BRICK_SLAB_DOUBLE));
		
		registerBlockNoItem(PLANKS_SHADOW_SLAB_DOUBLE, "planks_shadow_slab_double");
		registerBlockWithItem(PLANKS_SHADOW_SLAB_HALF, "planks_shadow_slab_half", new ItemSlab(PLANKS_SHADOW_SLAB_HALF, PLANKS_SHADOW_SLAB_HALF, PLANKS_SHADOW_SLAB_DOUBLE));
		
		registerBlockNoItem(UNREAL_BRICK_SLAB_DOUBLE, "unreal_brick_slab_double");
		registerBlockWithItem(UNREAL_BRICK_SLAB_HALF, "unreal_brick_slab_half", new ItemSlab(UNREAL_BRICK_SLAB_HALF, UNREAL_BRICK_SLAB_HALF, UNREAL_BRICK_SLAB_DOUBLE));

		registerBlockNoItem(QUARTZ_BLACK_SLAB_DOUBLE, "quartz_black_slab_double");
		registerBlockWithItem(QUARTZ_BLACK_SLAB_HALF, "quartz_black_slab_half", new ItemSlab(QUARTZ_BLACK_SLAB_HALF, QUARTZ_BLACK_SLAB_HALF, QUARTZ_BLACK_SLAB_DOUBLE));

		registerBlockNoItem(PLANKS_UNR_SLAB_DOUBLE, "planks_unr_slab_double");
		registerBlockWithItem(PLANKS_UNR_SLAB_HALF, "planks_unr_slab_half", new ItemSlab(PLANKS_UNR_SLAB_HALF, PLANKS_UNR_SLAB_HALF, PLANKS_UNR_SLAB_DOUBLE));

		// Both doors go to blocksWithoutItem, so this class creates no item for them.
		registerBlockNoItem(planks_shadow_DOOR, "planks_shadow_door");
		registerBlockNoItem(PLANKS_UNR_DOOR, "planks_unr_door");
		
		//populates the master list
		BLOCK_LIST.addAll(registryBlocks);
		// BLOCK_LIST receives registryBlocks first, then blocksWithoutItem, then the half slabs in
		// HashMap order.
		BLOCK_LIST.addAll(blocksWithoutItem);
		BLOCK_LIST.addAll(blocksWithItem.keySet());
		
		
		// All three collections are registered with the block registry; the ItemSlab values in
		// blocksWithItem are left for initItemBlocks.
		event.getRegistry().registerAll(registryBlocks.toArray(new Block[0]));
				
		event.getRegistry().registerAll(blocksWithoutItem.toArray(new Block[0]));
		
		event.getRegistry().registerAll(blocksWithItem.keySet().toArray(new Block[0]));
	}

	/**
	 * Sets the ModTabs.blocks tab through func_149647_a, sets a registry name in the shadowlands
	 * namespace, and passes the same name to func_149663_c; it then queues the block for block
	 * registration and for a plain ItemBlock.
	 */
	private static void registerBlock(Block block, String name) {
		block.func_149647_a(ModTabs.blocks);
		block.setRegistryName(new ResourceLocation("shadowlands", name));
		block.func_149663_c(name);
		
		registryBlocks.add(block);
   	}
	
	/**
	 * Identical to registerBlock except that the func_149647_a call with ModTabs.blocks is
	 * skipped.
	 */
	private static void registerBlockNoTab(Block block, String name) {
		block.setRegistryName(new ResourceLocation("shadowlands", name));
		block.func_149663_c(name);
		
		registryBlocks.add(block);
   	}
	
	/**
	 * Gives the supplied item the block's registry name, so block and item share one id. The block
	 * goes into blocksWithItem with that item as its value, and a second call with the same block
	 * would replace the earlier item.
	 */
	private static void registerBlockWithItem(Block block, String name, Item itemBlock) {
		block.func_149647_a(ModTabs.blocks);
		block.setRegistryName(new ResourceLocation("shadowlands", name));
		block.func_149663_c(name);
		
		// The name was set two lines above, so this holds here; the assert is only evaluated when
		// the JVM runs with assertions enabled.
		assert block.getRegistryName() != null;
		itemBlock.setRegistryName(block.getRegistryName());
		
		blocksWithItem.put(block, itemBlock);
   	}
	

	/**
	 * Names the block like the other helpers, sets no tab, and files it under blocksWithoutItem,
	 * which initItemBlocks never reads.
	 */
	private static void registerBlockNoItem(Block block, String name) {
		block.setRegistryName(new ResourceLocation("shadowlands", name));
		block.func_149663_c(name);
		
		blocksWithoutItem.add(block);
   	}


//registers the itemblocks
	public static void initItemBlocks(RegistryEvent.Register<Item> event) {
		// Wraps each block in registryBlocks in a new ItemBlock carrying that block's registry
		// name, then registers those items and the prepared ItemSlabs. Both sources are filled by
		// initBlocks; if that has not run, they are empty and nothing is registered.
		List<Item> itemBlocks = new ArrayList<>();
		
		for(Block block: registryBlocks) {
			assert block.getRegistryName() != null;
			// setRegistryName returns the item it was called on, so the chained result can be
			// added to the list directly.
			itemBlocks.add(new ItemBlock(block).setRegistryName(block.getRegistryName()));
		}
		
		event.getRegistry().registerAll(itemBlocks.toArray(new Item[0]));
		
		// The half-slab items were built in initBlocks and already carry their block's name, so
		// they are registered as they are instead of being wrapped in an ItemBlock.
		event.getRegistry().registerAll(blocksWithItem.values().toArray(new Item[0]));
	}

	/**
	 * Holds the two fluids in static fields; initFluids must run before ModBlocks.initBlocks,
	 * which passes these fields to the fluid block constructors.
	 */
	public static class DPFluids{

		public static Fluid SHD_LAVA;
		public static Fluid INFESTED_WATER;
		
		public static void initFluids() {
			// Each fluid is created with a name plus still and flowing texture locations in the
			// shadowlands namespace; SHD_LAVA uses its own FluidShadowLava class, INFESTED_WATER
			// the generic FluidLiquidBase.
			SHD_LAVA = new FluidShadowLava("shadow_lava", 
					new ResourceLocation("shadowlands:blocks/shadow_lava_still"),
					new ResourceLocation("shadowlands:blocks/shadow_lava_flow"));
			
			INFESTED_WATER = new FluidLiquidBase("infested_water",
					new ResourceLocation("shadowlands:blocks/infested_water_still"),
					new ResourceLocation("shadowlands:blocks/infested_water_flow"));
			
			// Registration starts only after both fluids exist, and each fluid gets both its
			// FluidRegistry entry and its bucket through registerFluid.
			registerFluid(SHD_LAVA);
			registerFluid(INFESTED_WATER);
		}

		/**
		 * Registers the fluid with Forge's FluidRegistry, then asks the registry to add a bucket
		 * for that same fluid.
		 */
		public static void registerFluid(Fluid fluid) {
			FluidRegistry.registerFluid(fluid);
			FluidRegistry.addBucketForFluid(fluid);
		}
	}

}
