/*
 * Organic metal armor that, while a config flag is on, keeps renewing a 240-tick potion effect on
 * the wearer of the DPM helmet and shows a matching tooltip line. Rendering picks one of two
 * models by slot.
 */
package valneza.shadowlands.items.armor;

import valneza.shadowlands.entity.model.ArmorModels;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemArmorOrganicMetal extends ItemArmorBase
{
    public ItemArmorOrganicMetal(ItemArmor.ArmorMaterial materialIn, int renderIndexIn)
    {
        super(materialIn, renderIndexIn);
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack)
    {
        super.onArmorTick(world, player, itemStack);
        // Only the helmet item triggers this, and only on the server; re-adding the 240-tick
        // effect every armor tick keeps it from running out while worn.
        if (ConfigSHD.output.orMetalHelmetVision && itemStack.func_77973_b() == ModItems.DPM_HELMET && !world.field_72995_K)
        {
            player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 240));
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        // The helmet's line goes before the parent's lines, and only while the same config flag is
        // on.
        if (ConfigSHD.output.orMetalHelmetVision && stack.func_77973_b() == ModItems.DPM_HELMET)
        {
            tooltip.add(LangFile.translate("desc.ormetal_helmet.0"));
        }
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Nullable
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default)
    {
        // Leggings use the second model, all other slots the first.
        return armorSlot == EntityEquipmentSlot.LEGS ? ArmorModels.OR_GLASSES_2 : ArmorModels.OR_GLASSES_1;
    }
}
