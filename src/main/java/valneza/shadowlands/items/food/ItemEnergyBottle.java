package valneza.shadowlands.items.food;

import valneza.shadowlands.util.EntityUtil;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A drinkable essence holding a fixed amount of living energy, edible even when not hungry. When
 * a container item is set, drinking hands it back, so the empty bottle is kept.
 */
public class ItemEnergyBottle extends ItemEnergyFood
{
	public ItemEnergyBottle(int amount, float saturation, int energy)
	{
		super(amount, saturation, energy);
		this.func_77848_i();
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.DRINK;
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
	{
		// Read before the stack shrinks, since an emptied stack no longer names its item.
		ItemStack container = this.getContainerItem(stack);
		ItemStack result = super.func_77654_b(stack, worldIn, entityLiving);
		if (container.func_190926_b())
		{
			return result;
		}
		// The last one drunk is replaced by its container in the hand; otherwise the container
		// goes to the drinker or is dropped.
		if (result.func_190926_b())
		{
			return container;
		}
		if (!worldIn.field_72995_K)
		{
			EntityUtil.giveItemOrDrop(entityLiving, container);
		}
		return result;
	}
}
