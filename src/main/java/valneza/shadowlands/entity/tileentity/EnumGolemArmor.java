package valneza.shadowlands.entity.tileentity;

import net.minecraft.item.ItemStack;

/**
 * Armor a golem can wear, found from the IGolemArmor item in its armor slot.
 */
public enum EnumGolemArmor
{
	NONE(0),
	ENERGY(12),
	DIAMOND(11),
	SHADOW(15);

	private final int protection;

	private EnumGolemArmor(int protection)
	{
		this.protection = protection;
	}

	/**
	 * Armor points the golem gains; 0 for NONE.
	 */
	public int getProtection()
	{
		return protection;
	}

	public int getOrdinal()
	{
		return this.ordinal();
	}

	/**
	 * Out-of-range values give NONE.
	 */
	public static EnumGolemArmor getByOrdinal(int ordinal)
	{
		return ordinal >= 0 && ordinal < values().length ? values()[ordinal] : NONE;
	}

	/**
	 * The type the stack's item reports, or NONE for an empty stack or another item.
	 */
	public static EnumGolemArmor getByItemStack(ItemStack stack)
	{
		if (!stack.func_190926_b() && stack.func_77973_b() instanceof IGolemArmor)
		{
			return ((IGolemArmor) stack.func_77973_b()).getGolemArmor();
		}
		return NONE;
	}

	public static boolean isGolemArmor(ItemStack stack)
	{
		return getByItemStack(stack) != NONE;
	}
}
