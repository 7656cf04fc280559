package valneza.shadowlands.items.food;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

/**
 * Seeds that plant one of the mod's crops on top of the clicked block. Whether the soil fits is
 * left to the crop itself, so each crop keeps its own soil rules.
 */
public abstract class ItemSeedBase extends Item implements IPlantable
{
	/**
	 * Read on use, not at construction, so the ModBlocks field is certain to be set.
	 */
	protected abstract Block getCrop();

	@Override
	public IBlockState getPlant(IBlockAccess world, BlockPos pos)
	{
		return this.getCrop().func_176223_P();
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		ItemStack itemstack = player.func_184586_b(hand);
		BlockPos plantPos = pos.func_177984_a();
		IBlockState plant = this.getPlant(worldIn, plantPos);

		// Only the top face works, the space above must be free and the crop must be able to
		// stand there.
		if (facing == EnumFacing.UP && worldIn.func_175623_d(plantPos) && plant.func_177230_c() instanceof BlockBush
				&& ((BlockBush) plant.func_177230_c()).func_180671_f(worldIn, plantPos, plant))
		{
			worldIn.func_175656_a(plantPos, plant);

			if (!player.field_71075_bZ.field_75098_d)
			{
				itemstack.func_190918_g(1);
			}
			return EnumActionResult.SUCCESS;
		}
		return EnumActionResult.FAIL;
	}
}
