/*
 * Implements a scepter whose full draw clears harmful status on release. It removes negative
 * potion effects, puts out fire on the player, resets ability-armor cooldowns and, when upgraded,
 * heals. Energy and one point of durability are spent on the server, and only when clearEffects
 * reports that something changed. Energy comes from the item's own store when it holds enough,
 * otherwise from the player's living-energy capability.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.living_energy.IEnergyHandler;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityIceGhostProjectile;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.items.armor.IAbilityArmor;
import valneza.shadowlands.items.food.IEnergyItemConsuming;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.LangFile;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class ItemScepterClearance extends ItemScepterUpgradable implements IEnergyItemMutable, IEnergyItemConsuming {
    /**
     * Passed to the superclass constructor and also used as the minimum number of ticks held
     * before a release counts.
     */
    private static final float pullspeed = 20f;

    public ItemScepterClearance() {
        super(160, pullspeed, 4f);
    }

    /**
     * Returns true only if healing, potion removal, extinguishing or a cooldown reset happened,
     * and the sound plays only then. Healing needs the upgrade and missing health, and adds 6
     * health points.
     */
    private boolean clearEffects(World world, EntityPlayer player, ItemStack stack) {
        boolean flagHeal = false;

        if (isUpgraded(stack) && player.func_110143_aJ() < player.func_110138_aP()) {
            player.func_70691_i(6.0f);
            flagHeal = true;
        }

        // Collects effect types into a list first and removes them afterwards, so the
        // active-effect collection is not changed while it is being streamed.
        List<Potion> negativePotions = player.func_70651_bq().stream().map(PotionEffect::func_188419_a).filter(Potion::func_76398_f).collect(Collectors.toList());
        boolean flagPotions = !negativePotions.isEmpty();

        negativePotions.forEach(player::func_184589_d);
        // Reads the burning state before extinguishing; read afterwards, the flag would always be
        // false.
        boolean flagFire = player.func_70027_ad();
        player.func_70066_B();
        boolean flagCooldowns = IAbilityArmor.resetCooldowns(player);

        boolean res = flagPotions || flagFire || flagCooldowns || flagHeal;
        if (res) {
            world.func_184148_a(
                    null,
                    player.field_70165_t,
                    player.field_70163_u,
                    player.field_70161_v,
                    ModSounds.SHIELD_RELEASE,
                    SoundCategory.PLAYERS,
                    1.0F,
                    1.0F / (Item.field_77697_d.nextFloat() * 0.4F + 1.2F) + 0.5F
            );
        }

        return res;
    }

    @Override
    public int getRequiredEnergy() {
        return 45;
    }

    @Override
    public int getMaxEnergy() {
        return 4800;
    }

    @Override
    @Nonnull
    protected EntityBaseProjectile getArrow(World worldIn, EntityPlayer shooter, ItemStack stack) {
        return new EntityIceGhostProjectile(worldIn);
    }

    @Override
    @Nonnull
    protected ItemStack getRepairItem() {
        return new ItemStack(ModItems.ORMETAL_DARK);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.add(LangFile.translate("desc.scepter_clearance.0"));
    }

    @Override
    protected String getUpgradeLangKey(ItemStack stack) {
        return "scepter_upgrade.clearance";
    }

    @Override
    protected float getBaseProjectileDamage() {
        return 0f;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Refuses bow-category enchantments here before the normal check.
        if (enchantment.field_77351_y == EnumEnchantmentType.BOW) {
            return false;
        }

        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
        if (entityLiving instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entityLiving;
            // Counts ticks held from the inherited use duration. Twenty or more counts as a full
            // draw, while 19 plays the fail sound.
            int i = this.func_77626_a(stack) - timeLeft;

            if (i >= pullspeed) {
                IEnergyHandler energyHandler = CapabilityLivingEnergy.getHandler(player);

                if (energyHandler == null) {
                    return;
                }

                boolean flagFromItem = getEnergy(stack) >= getActualRequiredEnergy(stack);

                // clearEffects comes before the client check, so effects are cleared on both
                // sides, while durability and energy are charged only on the server. If nothing
                // needed clearing, nothing is charged. Creative players always charge the handler
                // rather than the item, and the result of consuming is not checked.
                if ((player.func_184812_l_() || flagFromItem || energyHandler.getEnergy() >= getActualRequiredEnergy(stack) || energyHandler.hasInfiniteEnergy())
                        && clearEffects(worldIn, player, stack) && !worldIn.field_72995_K) {
                    stack.func_77972_a(1, player);
                    if (flagFromItem && !player.func_184812_l_()) {
                        IEnergyItemMutable.consumeEnergyFromItem(stack, getActualRequiredEnergy(stack));
                    } else {
                        energyHandler.consumeEnergy(getActualRequiredEnergy(stack), player);
                    }
                }
            } else {
                worldIn.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, ModSounds.SCEPTER_FAIL, SoundCategory.PLAYERS, 1.0F, 1.0F / (Item.field_77697_d.nextFloat() * 0.4F + 1.2F));
            }
        }
    }
}
