/*
 * A bow-style item: after charging and releasing, it pushes the player relative to the block found
 * by a short server ray trace, paid for with living energy. The cost is taken from the item's own
 * store (up to 5000) when it holds enough, otherwise from the player's energy capability. Creative
 * players and players with infinite energy bypass the energy check. Push strength follows charge
 * time and is raised by a speed charm. Failing the energy check plays a fail sound instead. The
 * gold energy gem repairs the item, and one extra enchantment is allowed at the table.
 */
package valneza.shadowlands.items;

import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.living_energy.IEnergyHandler;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.integration.baubles.BaublesHandlerSHD;
import valneza.shadowlands.items.food.IEnergyItemConsuming;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.oredict.OreDictionary;

public class ItemGoldenEagle extends Item implements IEnergyItemMutable, IEnergyItemConsuming {

    public ItemGoldenEagle() {
        this.func_77625_d(1);
        this.func_77656_e(2000);
    }

    @Override
    public int getRequiredEnergy() {
        // Base cost of 25 per push; the release logic checks and charges
        // getActualRequiredEnergy(stack).
        return 25;
    }

    public int func_77619_b()
    {
        return 15;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment == Enchantments.field_185307_s || super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        ItemStack mat = new ItemStack(ModItems.ENERGY_GEM_GOLD);
        // The gold energy gem is accepted as repair material; any other stack defers to the parent
        // check.
        if(!mat.func_190926_b() && OreDictionary.itemMatches(mat, repair, false)) {
            return true;
        }
        return super.func_82789_a(toRepair, repair);
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);

        // Puts the item into a continuous, bow-like use (see the BOW action and the 72000 duration
        // below); the effect happens on release.
        playerIn.func_184598_c(handIn);
        return new ActionResult<>(EnumActionResult.SUCCESS, itemstack);
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft)
    {
        if (entityLiving instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entityLiving;

            // Charge in ticks is the full duration minus the time left, so a release 10 ticks in
            // gives 72000 - 71990 = 10.
            int i = this.func_77626_a(stack) - timeLeft;
            // The Forge arrow-loose event may adjust the charge, or cancel it with a negative
            // value, which the next check turns into an early return.
            i = ForgeEventFactory.onArrowLoose(stack, worldIn, player, i, true);

            if (i < 0) {
                return;
            }

            float f = this.getArrowSpeed(i);

            // The charm's 1.8 factor is applied before the minimum check: a 2-tick charge gives f
            // of about 0.07, which fails alone but passes at about 0.126 with the charm.
            if(BaublesHandlerSHD.hasBauble(entityLiving, ModItems.CHARM_SPEED, false))
                f *= 1.8f;

            if (f < 0.1f) {
                return;
            }

            // consume living energy
            IEnergyHandler energyHandler = CapabilityLivingEnergy.getHandler(player);
            // Without the capability nothing happens and no fail sound plays.
            if (energyHandler == null)
                return;

            // if possible, consume living energy of the item
            boolean flagFromItem = getEnergy(stack) >= getActualRequiredEnergy(stack);
            // Any one of the four conditions allows the push, but only flagFromItem decides
            // whether the item or the player pays.
            if (player.func_184812_l_() || flagFromItem
                ||(energyHandler.getEnergy() >= getActualRequiredEnergy(stack))
                    || energyHandler.hasInfiniteEnergy()) {

                final RayTraceResult rayTraceResult = EntityUtil.rayTraceServer(player, 4, 1);
                // If the trace finds nothing, there is no push, sound, call to func_77972_a or
                // energy charge, and no fail sound either.
                if(rayTraceResult != null) {
                    // Each delta is the player's position minus the hit block's integer
                    // coordinate.
                    double dX = -(rayTraceResult.func_178782_a().func_177958_n() - player.field_70165_t);
                    double dY = -(rayTraceResult.func_178782_a().func_177956_o() - player.field_70163_u);
                    double dZ = -(rayTraceResult.func_178782_a().func_177952_p() - player.field_70161_v);

                    // If either horizontal delta is exactly 0, the push, sound, call to
                    // func_77972_a and energy charge are all skipped.
                    if(dX != 0 && dZ != 0) {
                        // Strength is f * 3, so a full charge (f = 1) pushes with 3, or 5.4 with
                        // the speed charm.
                        EntityUtil.knockBack(player, f * 3, dX, dY, dZ);
                        worldIn.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187631_bo, SoundCategory.PLAYERS,
                                1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);

                        player.field_70143_R = 1.0f;

                        stack.func_77972_a(1, player);

                        // Energy is deducted only on the server, while the push itself runs on
                        // both sides.
                        if (!worldIn.field_72995_K) {
                            // The item pays only when it held enough and the player is not in
                            // creative; in every other case the handler's consumeEnergy is called.
                            if (flagFromItem && !player.func_184812_l_()) {
                                IEnergyItemMutable.consumeEnergyFromItem(stack, getActualRequiredEnergy(stack));
                            } else {
                                energyHandler.consumeEnergy(getActualRequiredEnergy(stack), player);
                            }
                        }
                    }
                }
            } else {
                // Played when no payer qualifies, after the strength checks have already passed.
                worldIn.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, ModSounds.SCEPTER_FAIL, SoundCategory.PLAYERS,
                        1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
            }
        }
    }

    /**
     * Gets the strength of the push from the charge time
     */
    protected float getArrowSpeed(int charge)
    {
        // Example: 10 ticks gives f = 0.5, then (0.25 + 1) / 3 ≈ 0.417; 20 ticks gives (1 + 2) / 3
        // = 1, and any longer charge is capped at 1.
        float f = (float)charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;

        if (f > 1.0F)
        {
            f = 1.0F;
        }

        return f;
    }


    public int func_77626_a(ItemStack stack)
    {
        // The long duration lets the charge run until release, though only the first 20 ticks
        // change the strength.
        return 72000;
    }

    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.BOW;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
        tooltip.add(LangFile.translate("desc.golden_eagle.0"));
        addConsumeHint(tooltip, stack);
    }

    @Override
    public int getMaxEnergy() {
        // Item-side cap of 5000, which is 200 pushes at the base cost of 25.
        return 5000;
    }

    @Override
    public boolean isAltarConsumable() {
        return false;
    }
}
