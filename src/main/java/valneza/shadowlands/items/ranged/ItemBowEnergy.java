/*
 * An arrowless bow whose shots are paid for with living energy. Right-clicking calls canPay and
 * starts drawing only if a shot could be paid. Releasing runs func_77615_a: it turns the hold time
 * into a charge, lets Forge adjust or cancel it, and converts it to a power. On the server only,
 * it then charges the cost once, trying creative mode first, then the bow's own store, then the
 * player's pool. A paid shot fires an arrow that follows the bow enchantments and costs one
 * durability; an unpaid shot only plays a fail sound.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.items.food.IEnergyItemConsuming;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.oredict.OreDictionary;

/**
 * A bow that needs no arrows: each shot is paid with living energy, from the bow's own store if
 * it holds enough, otherwise from the player's pool.
 */
public class ItemBowEnergy extends ItemBow implements IEnergyItemMutable, IEnergyItemConsuming
{
    /**
     * Sets one item per stack and 1200 durability, so the bow wears out after 1200 paid shots. The
     * 20-tick pull makes the model reach full draw after one second.
     */
    public ItemBowEnergy()
    {
        this.func_77625_d(1);
        this.func_77656_e(1200);
        BowProperties.setPropertiesForBow(this, 20F);
    }

    /**
     * Base cost of 2 per shot. Both canPay and the release charge getActualRequiredEnergy(stack),
     * not this value directly.
     */
    @Override
    public int getRequiredEnergy()
    {
        return 2;
    }

    /**
     * Capacity of the bow's own store. The tooltip shows it as the maximum next to the current
     * amount.
     */
    @Override
    public int getMaxEnergy()
    {
        return 1000;
    }

    @Override
    public boolean isAltarConsumable()
    {
        return false;
    }

    /**
     * Only checks and consumes nothing. It follows the same creative, item, then player order that
     * func_77615_a uses to pay.
     */
    private boolean canPay(ItemStack stack, EntityPlayer player)
    {
        // hasEnergy asks for more than the amount given, while a shot costs exactly the amount.
        return player.func_184812_l_() || getEnergy(stack) >= getActualRequiredEnergy(stack)
                || CapabilityLivingEnergy.hasEnergy(player, getActualRequiredEnergy(stack) - 1);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack stack = playerIn.func_184586_b(handIn);
        // Drawing starts only when a shot could be paid, as a vanilla bow needs an arrow.
        if (!canPay(stack, playerIn))
        {
            return new ActionResult<>(EnumActionResult.FAIL, stack);
        }
        // Starts the draw. The release callback later receives the ticks left in that use as
        // timeLeft.
        playerIn.func_184598_c(handIn);
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft)
    {
        // Only players can pay, so other living entities that use the bow never fire.
        if (!(entityLiving instanceof EntityPlayer))
        {
            return;
        }
        EntityPlayer player = (EntityPlayer) entityLiving;
        // The vanilla bow's use duration is 72000, so releasing with 71980 ticks left gives a
        // charge of 20.
        int charge = this.func_77626_a(stack) - timeLeft;
        // Forge listeners may change the charge, and a negative result means the shot was
        // cancelled.
        charge = ForgeEventFactory.onArrowLoose(stack, worldIn, player, charge, true);
        if (charge < 0)
        {
            return;
        }
        // The vanilla curve is f = charge / 20, then (f*f + 2f) / 3, capped at 1. A charge of 20
        // gives 1.0, 10 gives about 0.42, and 2 gives 0.07, so at least 3 ticks are needed to pass
        // the next check.
        float power = ItemBow.func_185059_b(charge);
        // The client stops here, so energy is taken and the arrow spawned only once, on the
        // server.
        if ((double) power < 0.1D || worldIn.field_72995_K)
        {
            return;
        }
        // The cost is read once so that the item payment and the fallback payment use the same
        // amount.
        int cost = getActualRequiredEnergy(stack);
        // The item pays first; the player's pool only when the item cannot.
        if (player.func_184812_l_() || IEnergyItemMutable.consumeEnergyFromItem(stack, cost) || CapabilityLivingEnergy.consumeEnergy(player, cost))
        {
            EntityTippedArrow arrow = new EntityTippedArrow(worldIn, player);
            // The arrow leaves along the player's look at speed power * 3, which is 3.0 at full
            // draw, with inaccuracy 1.0.
            arrow.func_184547_a(player, player.field_70125_A, player.field_70177_z, 0.0F, power * 3.0F, 1.0F);
            if (power == 1.0F)
            {
                arrow.func_70243_d(true);
            }
            // The vanilla bow enchantments work as on a normal bow.
            int powerLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
            if (powerLevel > 0)
            {
                // Power adds level * 0.5 + 0.5 to the base damage, so level 1 adds 1.0.
                arrow.func_70239_b(arrow.func_70242_d() + (double) powerLevel * 0.5D + 0.5D);
            }
            int knockbackLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
            if (knockbackLevel > 0)
            {
                arrow.func_70240_a(knockbackLevel);
            }
            if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0)
            {
                // Flame sets the arrow burning with the same 100 that the vanilla bow passes.
                arrow.func_70015_d(100);
            }
            // An arrow made of energy cannot be picked up as an item.
            arrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
            // Durability is lost only after a payment succeeds, so a failed shot leaves the bow
            // undamaged.
            stack.func_77972_a(1, player);
            worldIn.func_72838_d(arrow);
            // The random term makes 1 / x between 0.625 and 0.83. A full draw then adds 0.5, for a
            // pitch of roughly 1.13 to 1.33.
            worldIn.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F, 1.0F / (Item.field_77697_d.nextFloat() * 0.4F + 1.2F) + power * 0.5F);
        }
        else
        {
            // The fail sound uses the same pitch range as a full-power shot.
            worldIn.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, ModSounds.SCEPTER_FAIL, SoundCategory.PLAYERS, 1.0F, 1.0F / (Item.field_77697_d.nextFloat() * 0.4F + 1.2F) + 0.5F);
        }
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
    {
        ItemStack mat = new ItemStack(ModItems.ENERGY_GEM_GOLD);
        // The empty check skips the gem match when the gem stack comes out empty. The non-strict
        // match lets wildcard metadata count.
        if (!mat.func_190926_b() && OreDictionary.itemMatches(mat, repair, false))
        {
            return true;
        }
        // Anything other than the gem falls back to the vanilla bow's repair rule.
        return super.func_82789_a(toRepair, repair);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // Shows stored energy against the 1000 maximum, after the vanilla lines and before the
        // consume hint from the energy interface.
        tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
        addConsumeHint(tooltip, stack);
    }
}
