package valneza.shadowlands.items.tools;

import valneza.shadowlands.items.tools.base.ItemSwordBase;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;

/**
 * The ice spider's tooth used as a dagger: weak and breaking after a few hits, but every hit
 * poisons the target as the spider's own bite does.
 */
public class ItemSpiderFangs extends ItemSwordBase {
	public ItemSpiderFangs(Item.ToolMaterial material) {
		super(material);
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		if (!target.field_70170_p.field_72995_K) {
			// 100 ticks at amplifier 1, shown as Poison II.
			target.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 100, 1));
		}
		return super.func_77644_a(stack, target, attacker);
	}
}
