package valneza.shadowlands.dimension;

import net.minecraft.block.Block;
import net.minecraft.block.BlockPortal;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.ForgeHooks;

/**
 * Teleporter for any of the mod's portals: the entity arrives in the nearest portal of the given
 * inner block in the target world, and when there is none near, a portal of that inner block in a
 * frame of the given frame block is built where the entity arrives.
 */
public class UniversalTeleporter extends Teleporter
{
	/** Blocks searched in each horizontal direction for an existing portal. */
	private static final int SEARCH_RADIUS = 128;

	private final Block inner;
	private final IBlockState frame;

	public UniversalTeleporter(WorldServer worldIn, Block inner, IBlockState frame)
	{
		super(worldIn);
		this.inner = inner;
		this.frame = frame;
	}

	/**
	 * Moves the entity to dimension dim, into a portal of inner framed by frame there.
	 */
	public static void changeDimension(EntityLivingBase entity, int dim, Block inner, IBlockState frame)
	{
		WorldServer target = entity.func_184102_h().func_71218_a(dim);
		changeDimensionPlayerAware(entity, dim, new UniversalTeleporter(target, inner, frame));
	}

	/**
	 * Moves the entity to dimension dim with the given teleporter: a player through the server's
	 * player list, so that the client follows, once the travel event has let it go; any other
	 * entity by itself.
	 */
	public static void changeDimensionPlayerAware(EntityLivingBase entity, int dim, Teleporter teleporter)
	{
		if (entity instanceof EntityPlayerMP)
		{
			EntityPlayerMP player = (EntityPlayerMP) entity;
			if (ForgeHooks.onTravelToDimension(player, dim))
				player.func_184102_h().func_184103_al().transferPlayerToDimension(player, dim, teleporter);
		}
		else
		{
			entity.changeDimension(dim, teleporter);
		}
	}

	/**
	 * Puts the entity on the lowest inner block of the nearest portal column within SEARCH_RADIUS
	 * blocks; false when there is none.
	 */
	@Override
	public boolean func_180620_b(Entity entityIn, float rotationYaw)
	{
		World world = this.field_85192_a;
		BlockPos origin = new BlockPos(entityIn);
		BlockPos found = null;
		double best = -1.0D;

		for (int dx = -SEARCH_RADIUS; dx <= SEARCH_RADIUS; ++dx)
		{
			for (int dz = -SEARCH_RADIUS; dz <= SEARCH_RADIUS; ++dz)
			{
				BlockPos column = origin.func_177982_a(dx, 0, dz);
				// Only up to the highest block of the column; nothing is above it.
				for (int y = world.func_175645_m(column).func_177956_o() - 1; y >= 0; --y)
				{
					BlockPos pos = new BlockPos(column.func_177958_n(), y, column.func_177952_p());
					if (world.func_180495_p(pos).func_177230_c() == this.inner)
					{
						while (world.func_180495_p(pos.func_177977_b()).func_177230_c() == this.inner)
							pos = pos.func_177977_b();
						double distance = pos.func_177951_i(origin);
						if (best < 0.0D || distance < best)
						{
							best = distance;
							found = pos;
						}
						y = pos.func_177956_o();
					}
				}
			}
		}

		if (found == null)
			return false;

		entityIn.func_70012_b(found.func_177958_n() + 0.5D, found.func_177956_o(), found.func_177952_p() + 0.5D, entityIn.field_70177_z, entityIn.field_70125_A);
		entityIn.field_70159_w = 0.0D;
		entityIn.field_70181_x = 0.0D;
		entityIn.field_70179_y = 0.0D;
		return true;
	}

	/**
	 * Builds a portal along the x axis where the entity is: an inside of 2 by 3 inner blocks in a
	 * frame 4 wide and 5 high, standing on the ground of that column, or on a floor of frame blocks
	 * at the entity's height when the column is empty. The space in front of and behind it is
	 * cleared.
	 */
	@Override
	public boolean func_85188_a(Entity entityIn)
	{
		World world = this.field_85192_a;
		int x = MathHelper.func_76128_c(entityIn.field_70165_t);
		int z = MathHelper.func_76128_c(entityIn.field_70161_v);
		int maxY = world.func_72940_L() - 5;
		int y = world.func_175645_m(new BlockPos(x, 0, z)).func_177956_o();
		if (y <= 0)
			y = MathHelper.func_76128_c(entityIn.field_70163_u);
		y = Math.max(2, Math.min(maxY - 1, y));
		BlockPos base = new BlockPos(x, y, z);
		IBlockState air = Blocks.field_150350_a.func_176223_P();

		for (int dx = -1; dx <= 2; ++dx)
		{
			for (int dz = -1; dz <= 1; ++dz)
			{
				BlockPos floor = base.func_177982_a(dx, -1, dz);
				if (world.func_175623_d(floor))
					world.func_175656_a(floor, this.frame);
				if (dz != 0)
					for (int dy = 0; dy < 3; ++dy)
						world.func_175656_a(base.func_177982_a(dx, dy, dz), air);
			}
		}

		for (int dx = -1; dx <= 2; ++dx)
			for (int dy = -1; dy <= 3; ++dy)
				if (dx == -1 || dx == 2 || dy == -1 || dy == 3)
					world.func_175656_a(base.func_177982_a(dx, dy, 0), this.frame);

		// Flag 2: no neighbour updates, so the unfinished portal is not checked and removed.
		IBlockState portal = this.inner.func_176223_P().func_177226_a(BlockPortal.field_176550_a, EnumFacing.Axis.X);
		for (int dx = 0; dx <= 1; ++dx)
			for (int dy = 0; dy <= 2; ++dy)
				world.func_180501_a(base.func_177982_a(dx, dy, 0), portal, 2);

		return true;
	}
}
