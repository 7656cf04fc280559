/*
 * A configurable shield: the constructor records a language key and a repair item, passes the
 * given durability to func_77656_e, and registers a "blocking" property and a dispenser behaviour.
 * The overrides then use the stored fields for the display name and the repair check.
 */
package valneza.shadowlands.items.tools;

import javax.annotation.Nullable;

import net.minecraft.block.BlockDispenser;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemShield;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityBanner;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemShieldBase extends ItemShield {

	private final String langName;
	private final Item   repairItem;

	public ItemShieldBase(int durability, String langName, Item repairItem) {
		super();

		this.langName   = langName;
		this.repairItem = repairItem;

		field_77777_bU  = 1; // makes the stack size 1

		func_77656_e(durability);

		// Adds the activation logic from the original shield
		func_185043_a(new ResourceLocation("blocking"), new IItemPropertyGetter() {
			@SideOnly(Side.CLIENT)
			public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
				// Yields 1.0 only while the entity's func_184587_cr is true and func_184607_cu
				// returns this very stack object; a null entity or another stack gives 0.0.
				return entityIn != null && entityIn.func_184587_cr() && entityIn.func_184607_cu() == stack ? 1.0F : 0.0F;
			}
		});

		// Lets dispensers equip the shield like armor
		BlockDispenser.field_149943_a.func_82595_a(this, ItemArmor.field_96605_cw);
	}

	public String func_77653_i(ItemStack stack) {
		// Banner-decorated stacks take the colour key item.shield.<colour>.name and ignore
		// langName; plain stacks use item.<langName>.name.
		if (stack.func_179543_a("BlockEntityTag") != null) {
			final EnumDyeColor dyeColor = TileEntityBanner.func_190616_d(stack);
			return I18n.func_74838_a("item.shield." + dyeColor.func_176762_d() + ".name");
		}
		else {
			return I18n.func_74838_a("item." + langName + ".name");
		}
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		// Only the item is compared, by reference, so the count and other data of the repair stack
		// do not matter.
		return repair.func_77973_b() == repairItem;
	}

	// A vanilla check used when checking for blocking things.
	@Override
	public boolean isShield(ItemStack stack, @Nullable EntityLivingBase entity) {
		return true;
	}
}
