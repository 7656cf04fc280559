package valneza.shadowlands.items.food;

import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

/**
 * A cookie of unreal cocoa: ModItems gives its hunger and saturation. It can be eaten even when
 * not hungry, and twice as fast as other food.
 */
public class ItemUnrealCookie extends ItemFood
{
	public ItemUnrealCookie(int amount, float saturation)
	{
		super(amount, saturation, false);
		this.func_77848_i();
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		// Half the 32 ticks of other food.
		return 16;
	}
}
