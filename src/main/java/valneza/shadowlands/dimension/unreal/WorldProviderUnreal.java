package valneza.shadowlands.dimension.unreal;

import valneza.shadowlands.init.ModWorld;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.BiomeProviderSingle;
import net.minecraft.world.gen.IChunkGenerator;

/**
 * The Unreal Shadows dimension: islands of the Unreality biome floating in the void, from
 * ChunkGeneratorUnreal, around a central island at the origin.
 */
public class WorldProviderUnreal extends WorldProvider
{
	/** Above the middle of the central island, which every seed has. */
	private static final BlockPos SPAWN_COORDINATE = new BlockPos(0, 68, 0);

	/** The fixed position entities arrive at in this dimension. */
	public static BlockPos getSpawnCoordinateStatic()
	{
		return SPAWN_COORDINATE;
	}

	@Override
	protected void func_76572_b()
	{
		this.field_76578_c = new BiomeProviderSingle(ModWorld.UNREAL_BIOME);
	}

	@Override
	public IChunkGenerator func_186060_c()
	{
		return new ChunkGeneratorUnreal(this.field_76579_a, this.field_76579_a.func_72905_C());
	}

	@Override
	public DimensionType func_186058_p()
	{
		return ModWorld.DIM_UNREAL_SHD;
	}
}
