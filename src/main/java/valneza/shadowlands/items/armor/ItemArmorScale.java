/*
 * Scale armor whose full-set bonus runs only from the helmet's tick. In lava it pushes the wearer
 * up; in three other movement states it boosts horizontal speed and grants a short potion effect.
 * Each piece also gives a flat knockback reduction by slot and stores up to 500 energy. The cheap
 * ability grants a strong anti-knockback effect on the server.
 */
package valneza.shadowlands.items.armor;

import valneza.shadowlands.entity.model.ArmorModels;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.LangFile;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemArmorScale extends ItemArmorBase implements IAntiKnockbackArmor, IExtendableArmor, IAbilityArmor, IEnergyItemMutable
{

    public ItemArmorScale(ItemArmor.ArmorMaterial materialIn, int renderIndexIn)
    {
        super(materialIn, renderIndexIn);
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack)
    {
        super.onArmorTick(world, player, itemStack);

        // Every worn piece receives this tick, so gating on the helmet item makes the set bonus
        // run once per tick instead of four times.
        if (itemStack.func_77973_b() == getItemForTick() && hasFullArmor(player))
        {
            if (player.func_180799_ab())
            {
                // In lava the player is pushed up by 0.8 each tick and the horizontal boost below
                // is skipped.
                player.func_70024_g(0, 0.8, 0);
            }
            else
            {
                // The first matching of three state checks picks the multiplier, 1.14, then 1.03,
                // then 1.02; if none matches the multiplier is 0 and nothing is boosted.
                float multiplier = player.func_70090_H() ? 1.14F : player.func_70026_G() ? 1.03F : (player.func_191953_am() ? 1.02F : 0);
                if (multiplier > 0)
                {
                    // Each axis is scaled only when the result stays under 0.42, so speed grows
                    // tick by tick up to that cap: 0.3 becomes 0.342, while 0.4 would become 0.456
                    // and is left at 0.4.
                    if (Math.abs(player.field_70159_w * multiplier) < 0.42)
                    {
                        player.field_70159_w *= multiplier;
                    }
                    if (Math.abs(player.field_70179_y * multiplier) < 0.42)
                    {
                        player.field_70179_y *= multiplier;
                    }

                    // Server only, and only while the effect is absent, so the 40-tick effect is
                    // not replaced every tick.
                    if(!world.field_72995_K && !player.func_70644_a(MobEffects.field_76427_o))
                        player.func_70690_d(new PotionEffect(MobEffects.field_76427_o, 40));
                }
            }
        }
    }

    @Override
    public boolean hasFullArmor(EntityPlayer player)
    {
        // Null-safe identity check that all four armor slots hold the matching scale items.
        return player != null && player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ModItems.SCALE_HELMET
                && player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ModItems.SCALE_CHESTPLATE
                && player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ModItems.SCALE_LEGGINGS
                && player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ModItems.SCALE_BOOTS;
    }

    @Override
    public Item getItemForTick()
    {
        return ModItems.SCALE_HELMET;
    }

    @Override
    public float getKnockbackReduction()
    {
        // Added with operation 0; a full set sums to 1.1: chest 0.4, legs 0.3, head and feet 0.2
        // each.
        switch (this.field_77881_a)
        {
            case HEAD:
                return 0.2f;
            case LEGS:
                return 0.3f;
            case CHEST:
                return 0.4f;
            case FEET:
                return 0.2f;
            default:
                return 0.0f;
        }
    }

    @Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == this.field_77881_a)
        {
            multimap.put("dpArmorKnockbackReduction", new AttributeModifier("Armor modifier", (double) this.getKnockbackReduction(), 0));
        }
        return multimap;
    }

    @Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        // The set description, ability hint and energy line come before the parent's lines.
        tooltip.add(LangFile.translate("desc.scale_armor.0"));
        tooltip.add(LangFile.translate("desc.scale_armor.1"));
        addAbilityHint(tooltip);
        tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Nullable
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default)
    {
        // Leggings use the second model, all other slots the first.
        return armorSlot == EntityEquipmentSlot.LEGS ? ArmorModels.PLATED_2 : ArmorModels.PLATED_1;
    }

    @Override
    public void executeAbility(World world, Random rand, EntityPlayer player, int abilityLevel)
    {
        // Server only; level 1 gives 120 ticks of the anti-knockback potion at amplifier 2, and
        // each extra level adds 40 ticks.
        if(!world.field_72995_K)
            player.func_70690_d(new PotionEffect(ModPotions.POTION_ANITKNOCKBACK, 80 + abilityLevel * 40, 2));
    }

    @Override
    public String getAbilityKey()
    {
        return "scale";
    }

    @Override
    public int getAbilityEnergy()
    {
        // At 15 energy per use, a full 500-energy store allows 33 uses; uses are 200 ticks apart.
        return 15;
    }

    @Override
    public int getAbilityCooldown()
    {
        return 200;
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
    {
        // The parent update runs first, then the ability handler sees this stack on each inventory
        // tick.
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
        handleAbilityUpdateTick(stack);
    }

    @Override
    public int getMaxEnergy()
    {
        return 100 * 5;
    }

    @Override
    public boolean isAltarConsumable()
    {
        return false;
    }
}
