package valneza.shadowlands.items.tracker;

import valneza.shadowlands.entity.tracker.EntityTrackerBase;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A structure tracker: used like an eye of ender, it launches its tracker entity towards the
 * nearest structure of its kind in this world. Nothing happens when the world has none.
 */
public abstract class ItemTrackerBase extends Item
{
	/**
	 * Name of the structure start to look for, as its map generator names it.
	 */
	protected abstract String getStructureName();

	protected abstract EntityTrackerBase createTracker(World world, double x, double y, double z);

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		ItemStack stack = playerIn.func_184586_b(handIn);

		if (!worldIn.field_72995_K)
		{
			BlockPos target = worldIn.func_190528_a(this.getStructureName(), new BlockPos(playerIn), false);

			if (target == null)
			{
				return new ActionResult<>(EnumActionResult.PASS, stack);
			}

			// Starts at the middle of the player's height, as the eye of ender does.
			EntityTrackerBase tracker = this.createTracker(worldIn, playerIn.field_70165_t, playerIn.field_70163_u + (double) (playerIn.field_70131_O / 2.0F), playerIn.field_70161_v);
			tracker.moveTowards(target);
			worldIn.func_72838_d(tracker);
			worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187737_v, SoundCategory.NEUTRAL, 0.5F, 0.4F / (Item.field_77697_d.nextFloat() * 0.4F + 0.8F));

			// The tracker entity itself may drop a new tracker item when it ends.
			if (!playerIn.func_184812_l_())
			{
				stack.func_190918_g(1);
			}
		}
		return new ActionResult<>(EnumActionResult.SUCCESS, stack);
	}
}
