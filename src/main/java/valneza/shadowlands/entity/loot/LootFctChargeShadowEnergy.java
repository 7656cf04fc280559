/*
 * Loot function that, when a loot table applies it, rolls an integer from its range and hands it
 * to IEnergyItemMutable.setEnergy on the dropped stack. Its Serializer maps it to and from the
 * "min" and "max" JSON keys under the id it registers, and the conditions array goes to the
 * LootFunction base.
 */
package valneza.shadowlands.entity.loot;

import valneza.shadowlands.items.food.IEnergyItemMutable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.JsonUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunction;

/**
 * Loot function "shadowlands:charge_shadow_energy": gives a dropped energy item (IEnergyItemMutable)
 * a random living energy between "min" and "max", capped at the item's maximum. Other items are
 * left as they are. Example: {"function": "shadowlands:charge_shadow_energy", "min": 20, "max": 80}
 */
public class LootFctChargeShadowEnergy extends LootFunction
{
	/**
	 * Read on every roll, and written back out by the serializer.
	 */
	private final RandomValueRange energyRange;

	public LootFctChargeShadowEnergy(LootCondition[] conditionsIn, RandomValueRange energyRange)
	{
		super(conditionsIn);
		this.energyRange = energyRange;
	}

	@Override
	public ItemStack func_186553_a(ItemStack stack, Random rand, LootContext context)
	{
		// The check is on the stack's item, so any item implementing IEnergyItemMutable is charged
		// and every other stack passes through untouched.
		if (stack.func_77973_b() instanceof IEnergyItemMutable)
		{
			((IEnergyItemMutable) stack.func_77973_b()).setEnergy(stack, this.energyRange.func_186511_a(rand));
		}
		// The same stack instance is returned, changed in place when charged.
		return stack;
	}

	public static class Serializer extends LootFunction.Serializer<LootFctChargeShadowEnergy>
	{
		public Serializer()
		{
			super(new ResourceLocation("shadowlands", "charge_shadow_energy"), LootFctChargeShadowEnergy.class);
		}

		@Override
		public void func_186532_a(JsonObject object, LootFctChargeShadowEnergy functionClazz, JsonSerializationContext serializationContext)
		{
			// The float bounds are cast to int, so a range read as 20.5 to 80 is written back as
			// 20 to 80.
			object.addProperty("min", (int) functionClazz.energyRange.func_186509_a());
			object.addProperty("max", (int) functionClazz.energyRange.func_186512_b());
		}

		@Override
		public LootFctChargeShadowEnergy func_186530_b(JsonObject object, JsonDeserializationContext deserializationContext, LootCondition[] conditionsIn)
		{
			// Both keys are read as floats and both are required by JsonUtils; a missing one fails
			// the whole function.
			return new LootFctChargeShadowEnergy(conditionsIn, new RandomValueRange(JsonUtils.func_151203_m(object, "min"), JsonUtils.func_151203_m(object, "max")));
		}
	}
}
