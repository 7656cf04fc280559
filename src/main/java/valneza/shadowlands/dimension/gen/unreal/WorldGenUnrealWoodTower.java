/*
 * Places a single wood tower from the woodtower_unreal template at a random rotation. It only
 * builds when every block that allIsAir checks above the base is empty. The same rotation goes to
 * the fill under the base, so the fill lines up with the rotated template, and getRandomFiller
 * picks each filler block. Each data marker the template returns is handled as a spawner or as
 * optional top decoration.
 */
package valneza.shadowlands.dimension.gen.unreal;

import valneza.shadowlands.dimension.gen.StructureFromNBT;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.ShdLogger;
import valneza.shadowlands.util.StructureUtil;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;

public class WorldGenUnrealWoodTower extends WorldGenerator {

	/**
	 * Pool for topDeco markers; each entry has the same chance, and a picked entry is always
	 * written, including the last one.
	 */
	private final static Block[] topDecoBlocks = {Blocks.field_150467_bQ, Blocks.field_150381_bn, Blocks.field_150460_al, Blocks.field_150331_J, ModBlocks.QUARTZ_TABLE, ModBlocks.QUARTZ_CHAIR, ModBlocks.LAVA_SPONGE, ModBlocks.POWDER_MACHINE, Blocks.field_150350_a};

	public WorldGenUnrealWoodTower() {
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		// Location
		BlockPos baseStart = worldIn.func_175645_m(position);
		if (baseStart.func_177956_o() <= 0) return false;

		// Rejects the site when allIsAir fails for the 6-by-10-by-6 region at offset (2, 2, 2);
		// nothing has been placed at this point.
		if (!StructureUtil.allIsAir(worldIn, baseStart.func_177982_a(2, 2, 2), 6, 10, 6)) {
			return false;
		}

		// Schematic
		final Rotation rotation = StructureUtil.randomRotation(rand);
		final Map<BlockPos, String> map = StructureFromNBT.generateWithData(worldIn, baseStart, new PlacementSettings().func_186220_a(rotation), new ResourceLocation("shadowlands", "unreal/woodtower_unreal"));
		if (map != null) {
			for (Map.Entry<BlockPos, String> entry : map.entrySet()) {
				final String s = entry.getValue();
				handleDataMarker(s, entry.getKey(), worldIn, rand);
			}
		}

		// fill empty space below tower
		StructureUtil.fillSizeToSolidWithRotation(worldIn, baseStart, 8, 8, rotation, rand, this::getRandomFiller);

		ShdLogger.structureGen("Unreal Wood Tower", baseStart);

		return true;
	}

	protected void handleDataMarker(String function, BlockPos pos, World worldIn, Random rand) {
		if ("centerDefense".equals(function)) {
			// Three markers in four get a spawner, and a third of those are priests, so overall
			// the odds are priest 1/4, unreal_shadow 1/2 and nothing 1/4.
			if (rand.nextInt(4)!=0) {
				if (rand.nextInt(3)==0) {
					StructureUtil.placeSpawnerTick(worldIn, pos, "unreal_priest", 30, 0);
				} else {
					StructureUtil.placeSpawnerTick(worldIn, pos, "unreal_shadow", 30, 0);
				}
			}
		}
		else if ("topDeco".equals(function)) {
			// Half of the topDeco markers stay as the template left them.
			if (rand.nextInt(2)==0) {
				worldIn.func_175656_a(pos, topDecoBlocks[rand.nextInt(topDecoBlocks.length)].func_176223_P());
			}
		}
	}

	private IBlockState getRandomFiller(Random rand) {
		// Odds are brick 1/5, log 4/5 × 1/14 ≈ 5.7%, and stone the remaining ≈ 74.3%, rolled again
		// for every block filled.
		if (rand.nextInt(5)==0) {
			return ModBlocks.UNREAL_BRICK.func_176223_P();
		} else if (rand.nextInt(14)==0) {
			return  ModBlocks.LOG_UNR.func_176223_P();
		}
		else {
			return  ModBlocks.UNREAL_STONE.func_176223_P();
		}
	}
}
