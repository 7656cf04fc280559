/*
 * A pickaxe-based tool that treats every block state alike: func_150897_b always returns true and
 * func_150893_a always returns field_77864_a, whatever the stack or state.
 */
package valneza.shadowlands.items.tools;

import valneza.shadowlands.items.tools.base.ItemPickaxeBase;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;

public class ItemMultiTool extends ItemPickaxeBase {

	public ItemMultiTool(ToolMaterial material) {
		super(material, 0, 0.3f);

		// Increase durability by 50% compared to the vanilla tiers
		func_77656_e((int) (material.func_77997_a() * 1.5));
	}

	@Override
	public boolean func_150897_b(IBlockState blockIn) {
		return true;
	}

	@Override
	public float func_150893_a(ItemStack stack, IBlockState state) {
		return field_77864_a;
	}
}
