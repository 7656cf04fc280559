/*
 * Generates a stacked tower from the unreal_p1 template. It picks a random floor count, places one
 * template copy per floor at steps of (0, 8, 0), and caps the stack with a plain roof or, one time
 * in eight, a roof extension. It then fills the 5-by-5 area under the base with unreal brick. Each
 * placed template returns a map from data-marker positions to marker names, and the matching
 * handler turns each marker into windows, bricks, floor content, side extensions, roof furniture
 * or spawners. Chests on all floors and extensions share chestCount, which is checked against the
 * maxChests limit that each generation call sets.
 */
package valneza.shadowlands.dimension.gen.unreal;

import valneza.shadowlands.dimension.gen.StructureFromNBT;
import valneza.shadowlands.dimension.gen.last_shd.LastShadowTowerComponentNBT;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.ShdLogger;
import valneza.shadowlands.util.StructureUtil;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;

public class WorldGenUnrealTower extends WorldGenerator {

	/**
	 * Pool for the decoration band of placeContent (rolls from 45 to 85, 40% of them); every entry
	 * has the same chance of being picked.
	 */
	public final static Block[] decoBlocks = {
			ModBlocks.UNREAL_SHARD_ORE, ModBlocks.UNREAL_GLASS_PANE, ModBlocks.PORTALFRAME_UNREAL,
			ModBlocks.INFESTED_SAND, ModBlocks.INFESTED_WATER, Blocks.field_150382_bo, Blocks.field_150383_bp, Blocks.field_150342_X,
			Blocks.field_150419_aX, Blocks.field_150357_h, Blocks.field_150381_bn, Blocks.field_150467_bQ, Blocks.field_150462_ai, Blocks.field_150391_bh,
			Blocks.field_180398_cJ, Blocks.field_150460_al, Blocks.field_150377_bs, ModBlocks.LAVA_SPONGE,
			ModBlocks.PORTAL_MAGNET,
			ModBlocks.SHADOW_PORTAL, ModBlocks.LOG_SHADOW, ModBlocks.ROBUST_ICE};
	/**
	 * Pool for the last branch of centerDeco in extensions, which covers rolls of 46 and above,
	 * about 54% of them.
	 */
	private final static Block[] extCenterDeco = {ModBlocks.ENERGY_BLOCK_GOLD, ModBlocks.CHARGED_ENERGY_BLOCK, Blocks.field_150340_R, Blocks.field_150346_d,
			Blocks.field_150378_br, ModBlocks.UNREAL_TNT, Blocks.field_150424_aL, Blocks.field_150377_bs, Blocks.field_150368_y, Blocks.field_189877_df, Blocks.field_180395_cM, Blocks.field_150371_ca, ModBlocks.QUARTZ_TABLE
	};
	/**
	 * Chests this instance has placed through placeContent and centerDeco; each chest is checked
	 * against maxChests before it is placed.
	 */
	private int chestCount;
	/**
	 * Has no real limit until a generation call sets it from the floor count, and that happens
	 * before any marker is handled.
	 */
	private int maxChests = Integer.MAX_VALUE;

	public WorldGenUnrealTower() {
		this.chestCount = 0;

	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		// baseStart stays fixed for the fill below the tower, while startPos moves up with each
		// floor.
		BlockPos baseStart = worldIn.func_175645_m(position);
		BlockPos startPos = new BlockPos(baseStart);
		// Rejects the site before anything is placed and before maxChests changes.
		if (startPos.func_177956_o() <= 0) return false;

		int towerCount = 2 + rand.nextInt(6); // 2 to 7
		maxChests = 1 + towerCount; // one chest per floor
		
		// Runs towerCount + 1 times because of <=, so towerCount 3 builds floors with count 0 to 3
		// and sets maxChests to 4. count is passed to the handlers so that markers can depend on
		// the floor index.
		for (int count = 0; count <= towerCount; count++) {
			final Map<BlockPos, String> map = StructureFromNBT.generateWithData(worldIn, startPos, new PlacementSettings(), new ResourceLocation("shadowlands", "unreal/unreal_p1"));
			// A null result skips marker handling for this floor only; the stride is still applied
			// afterwards.
			if (map != null) {
				for (Map.Entry<BlockPos, String> entry : map.entrySet()) {
					final String s = entry.getValue();
					handleDataMarker(s, entry.getKey(), worldIn, rand, count);
				}
			}
			// After the loop, startPos sits one stride above the last floor, and the roof is
			// placed there.
			startPos = startPos.func_177982_a(0, 8, 0);
		}
		// add roof
		if (rand.nextInt(8)==0) {
			placeRoofExtension(worldIn, startPos, rand);
		}
		else {
			StructureFromNBT.generate(worldIn, startPos, new PlacementSettings(), new ResourceLocation("shadowlands", "unreal/unreal_p1_roof"));
		}
		// fill empty space below tower
		final int fillSize = 5;
		// The filler lambda ignores its random argument, so the whole fill is plain unreal brick.
		// Rotation.NONE matches the unrotated floor templates.
		StructureUtil.fillSizeToSolidWithRotation(worldIn, baseStart, fillSize, fillSize, Rotation.NONE, rand, (filler) -> ModBlocks.UNREAL_BRICK.func_176223_P());

		ShdLogger.structureGen("Unreal Tower size=" + towerCount, position);

		return true;
	}

	/**
	 * Turns one floor marker name into a block change and ignores names it does not match. count
	 * is the floor index, 0 for the lowest floor.
	 */
	protected void handleDataMarker(String function, BlockPos pos, World worldIn, Random rand, int count) {
		if ("windowFix".equals(function)) {
			worldIn.func_175656_a(pos, ModBlocks.TOWER_DOOR.func_176223_P());
		}
		else if ("windowOrBrick".equals(function)) {
			if (rand.nextInt(3)==0) {
				worldIn.func_175656_a(pos, ModBlocks.TOWER_DOOR.func_176223_P());
			} else {
				worldIn.func_175656_a(pos, ModBlocks.UNREAL_BRICK.func_176223_P());
			}
		}
		else if (function.startsWith("contentCenter")) {
			placeContent(worldIn, pos, rand, function);
		}
		else if ("bottomBrick".equals(function)) {
			// Only the lowest floor turns these markers into brick; higher floors keep the
			// template's block.
			if (count==0)
			worldIn.func_175656_a(pos, ModBlocks.UNREAL_BRICK.func_176223_P());
		}
		else if (function.startsWith("deco")) {
			worldIn.func_175656_a(pos, ModBlocks.UNREAL_BRICK_DECO.func_176223_P());
			// add tower-extension and decolantern
			if (count < 2) {
				return;
			}
			if (rand.nextInt(5)==0) {
				// Each side pairs its own offset with a rotation for the extension template. A
				// deco name without a matching side skips the extension but still gets the lantern
				// below.
				switch (function) {
					case "decoN":
						placeExtension(worldIn, pos.func_177982_a(2, -2, -1), rand, count, Rotation.CLOCKWISE_180);
						break;
					case "decoE":
						placeExtension(worldIn, pos.func_177982_a(1, -2, 2), rand, count, Rotation.COUNTERCLOCKWISE_90);
						break;
					case "decoS":
						placeExtension(worldIn, pos.func_177982_a(-2, -2, 1), rand, count, Rotation.NONE);
						break;
					case "decoW":
						placeExtension(worldIn, pos.func_177982_a(-1, -2, -2), rand, count, Rotation.CLOCKWISE_90);
						break;
				}
				// The lantern overwrites the deco brick placed above.
				worldIn.func_175656_a(pos, ModBlocks.UNREAL_LANTERN.func_176223_P());
			}
		}
	}

	/**
	 * count is passed on so that the extension's lampOrDeco markers follow the floor index.
	 */
	private void placeExtension(World worldIn, BlockPos startPos, Random rand, int count, Rotation rotation) {
		final String ext = "unreal/unreal_ext1";
		final Map<BlockPos, String> map = StructureFromNBT.generateWithData(worldIn, startPos, new PlacementSettings().func_186220_a(rotation), new ResourceLocation("shadowlands", ext));
		if (map != null) {
			for (Map.Entry<BlockPos, String> entry : map.entrySet()) {
				final String s = entry.getValue();
				handleExtensionDataMarker(s, entry.getKey(), worldIn, rand, count);
			}
		}
	}

	protected void handleExtensionDataMarker(String function, BlockPos pos, World world, Random rand, int count) {
		if ("windowFix".equals(function)) {
			world.func_175656_a(pos, ModBlocks.TOWER_DOOR.func_176223_P());
		}
		else if ("lampOrDeco".equals(function)) {
			// Extensions only exist from count 2 upward, so floors 2, 4 and 6 get lanterns and
			// floors 3, 5 and 7 get deco brick.
			if (count % 2 == 0) {
				world.func_175656_a(pos, ModBlocks.UNREAL_LANTERN.func_176223_P());
			} else {
				world.func_175656_a(pos, ModBlocks.UNREAL_BRICK_DECO.func_176223_P());
			}
		}
		else if ("centerDeco".equals(function)) {
			// f lies in [0, 100): below 10 a chest, 10 to 20 infested sand, 20 to 24 infested
			// water, 24 to 30 an altar, 30 to 46 a portal frame with portal, and otherwise a
			// random extCenterDeco block.
			float f = rand.nextFloat() * 100.0F;
			// Once the chest limit is reached, a roll below 10 fails this test and drops into the
			// next branch, so f = 5 then fills with infested sand.
			if (f < 10.0F && canPlaceMoreChests()) {
				StructureUtil.generateChest(world, rand, pos.func_177977_b(), LootTablesSHD.CHESTS_UNREAL_TOWER, null);
				this.chestCount++;
			} else if (f < 20.0F) {
				StructureUtil.fill3D(world, pos.func_177982_a(-1, -1, -1), 3, 3, 3, ModBlocks.INFESTED_SAND.func_176223_P());
			} else if (f < 24.0F) {
				StructureUtil.fill3D(world, pos.func_177982_a(-1, -1, -1), 3, 3, 3, ModBlocks.INFESTED_WATER.func_176223_P());
			} else if (f < 30.0F) {
				// The altar is a single layer of pillar fill, four energy blocks at the diagonal
				// offsets (±1, 0, ±1), and the center block at pos.
				StructureUtil.fill3D(world, pos.func_177982_a(-1, -1, -1), 3, 1, 3, ModBlocks.ALTAR_PILLAR.func_176223_P());
				world.func_175656_a(pos.func_177982_a(1, 0, 1), ModBlocks.ALTAR_ENERGY_UNREAL.func_176223_P());
				world.func_175656_a(pos.func_177982_a(-1, 0, -1), ModBlocks.ALTAR_ENERGY_UNREAL.func_176223_P());
				world.func_175656_a(pos.func_177982_a(1, 0, -1), ModBlocks.ALTAR_ENERGY_UNREAL.func_176223_P());
				world.func_175656_a(pos.func_177982_a(-1, 0, 1), ModBlocks.ALTAR_ENERGY_UNREAL.func_176223_P());
				world.func_175656_a(pos, ModBlocks.ALTAR_CENTER.func_176223_P());
			} else if (f < 46.0F) {
				world.func_175656_a(pos.func_177982_a(1, -1, 1), ModBlocks.PORTALFRAME_UNREAL.func_176223_P());
				world.func_175656_a(pos.func_177982_a(1, 0, 1), ModBlocks.PORTAL_UNREAL.func_176223_P());
			} else {
				world.func_175656_a(pos, extCenterDeco[rand.nextInt(extCenterDeco.length)].func_176223_P());
			}
		}
	}

	private void placeRoofExtension(World worldIn, BlockPos startPos, Random rand) {
		// The roof extension template is placed at an offset of (-2, 0, -2) from the top of the
		// floor stack. Its handler places no chests, so it never changes chestCount.
		final BlockPos roofPos = startPos.func_177982_a(-2, 0, -2);
		final Map<BlockPos, String> map = StructureFromNBT.generateWithData(worldIn, roofPos, new PlacementSettings(), new ResourceLocation("shadowlands", "unreal/unreal_p1_roof_ext"));
		if (map != null) {
			for (Map.Entry<BlockPos, String> entry : map.entrySet()) {
				final String s = entry.getValue();
				handleRoofExtensionDataMarker(s, entry.getKey(), worldIn, rand);
			}
		}
	}

	/**
	 * Each roof marker is optional: window deco one time in two, a chair one in three, a spawner
	 * one in four. Other names are ignored.
	 */
	protected void handleRoofExtensionDataMarker(String function, BlockPos pos, World world, Random rand) {
		if ("windowDeco".equals(function)) {
			if (rand.nextInt(2)==0) {
				world.func_175656_a(pos, LastShadowTowerComponentNBT.decoWindow[rand.nextInt(LastShadowTowerComponentNBT.decoWindow.length)].func_176223_P());
			}
		}
		else if ("seatOpt".equals(function)) {
			if (rand.nextInt(3)==0) {
				world.func_175656_a(pos, ModBlocks.QUARTZ_CHAIR.func_176223_P());
			}
		}
		else if (function.startsWith("defense")) {
			if (rand.nextInt(4)==0) {
				// Passing null gives the spawner no offset.
				placeDefenseEntity(world, pos, rand, null);
			}
		}
	}

	private boolean canPlaceMoreChests() {
		return this.chestCount < this.maxChests;
	}

	private void placeContent(World world, BlockPos pos, Random rand, String function) {
		// f lies in [0, 100): below 25 a chest, 25 to 30 a pillar with energy altar, 30 to 35 a
		// pillar with altar center, 35 to 45 a spawner, 45 to 85 a random decoBlocks entry, and
		// from 85 up nothing is placed.
		float f = rand.nextFloat() * 100.0F;
		if (f < 25.0F) {
			if (canPlaceMoreChests()) {
				StructureUtil.generateChest(world, rand, pos, LootTablesSHD.CHESTS_UNREAL_TOWER, null);
				this.chestCount++;
			} else {
				placeDefenseEntity(world, pos, rand, function);
			}
		}
		// altar
		else if (f < 30.0F) {
			world.func_175656_a(pos, ModBlocks.ALTAR_PILLAR.func_176223_P());
			world.func_175656_a(pos.func_177984_a(), ModBlocks.ALTAR_ENERGY_UNREAL.func_176223_P());
		}
		else if (f < 35.0F) {
			world.func_175656_a(pos, ModBlocks.ALTAR_PILLAR.func_176223_P());
			world.func_175656_a(pos.func_177984_a(), ModBlocks.ALTAR_CENTER.func_176223_P());
		}
		else if (f < 45.0F) {
			placeDefenseEntity(world, pos, rand, function);
		}
		else if (f < 85.0F) {
			world.func_175656_a(pos, decoBlocks[rand.nextInt(decoBlocks.length)].func_176223_P());
		}
	}

	private void placeDefenseEntity(World world, BlockPos pos, Random rand, String function) {
		String entityName;
		// Odds: infested_shadow 1/4, shadow_reflection 3/4 × 1/6 = 1/8, and unreal_shadow the
		// remaining 5/8.
		if (rand.nextInt(4)==0) {
			entityName = "infested_shadow";
		}
		else if (rand.nextInt(6)==0) {
			entityName = "shadow_reflection";
		}
		else {
			entityName = "unreal_shadow";
		}
		double offsetX = 0;
		double offsetZ = 0;
		// Only the four contentCenter side names move the spawn offset by one block. Null, as
		// passed from the roof markers, and any other name keep a zero offset.
		if (function != null)
			switch (function) {
				case "contentCenterN":
					offsetZ = 1;
					break;
				case "contentCenterE":
					offsetX = -1;
					break;
				case "contentCenterS":
					offsetZ = -1;
					break;
				case "contentCenterW":
					offsetX = 1;
					break;
			}
		StructureUtil.placeSpawnerTick(world, pos, entityName, 30, offsetX, 0, offsetZ);
	}

}
