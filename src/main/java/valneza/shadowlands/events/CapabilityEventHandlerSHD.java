/*
 * Routes Forge entity and player events to the mod's capability helpers. Attachment comes first,
 * and every later handler expects the capabilities to be present. Clone copies all three
 * capabilities to the new player object, and login, respawn and dimension change push all three to
 * the client in the same order. The server counts shield duration down at the end of each player
 * tick. Damage goes through the shield first, and only what the shield leaves is scaled by armour
 * and charm. A death event can be cancelled for a protected boss before energy drops and the bound
 * charm's keep-inventory logic run.
 */
package valneza.shadowlands.events;

import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.living_energy.ProviderEnergy;
import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.capability.player_data.ProviderPlayerData;
import valneza.shadowlands.capability.shield.CapabilityShield;
import valneza.shadowlands.capability.shield.ProviderShield;
import valneza.shadowlands.entity.base.IControllableGolem;
import valneza.shadowlands.entity.entities.EntityUnrealBoss;
import valneza.shadowlands.items.armor.IPercentReductionArmor;
import valneza.shadowlands.items.bauble.ICharmProtection;
import valneza.shadowlands.items.bauble.ItemCharmBound;
import valneza.shadowlands.util.ShdLogger;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Attaches the energy, player-data and shield capabilities, carries them across a player clone,
 * resends them to the client at login, respawn and dimension change, and lets the shield absorb
 * damage before the worn armour's percent reduction and a protection charm lower what gets through.
 */
public class CapabilityEventHandlerSHD
{

    @SubscribeEvent
    public void attachCapabilities(AttachCapabilitiesEvent<Entity> event)
    {
        // The hasCapability check skips adding a provider when the entity already reports the
        // capability. Only entities that pass entityUsesEnergy, which are players and controllable
        // golems, carry energy.
        if (entityUsesEnergy(event.getObject()) && !event.getObject().hasCapability(CapabilityLivingEnergy.CAPABILITY_ENERGY, null))
        {
            event.addCapability(CapabilityLivingEnergy.ENERGY_ID, new ProviderEnergy());
        }

        // Player data and shield are attached only to players. Each is checked on its own, so one
        // being present never blocks the other.
        if (event.getObject() instanceof EntityPlayer)
        {
            if (!event.getObject().hasCapability(CapabilityPlayerData.CAPABILITY_PLAYER, null))
            {
                event.addCapability(CapabilityPlayerData.PLAYER_DATA_ID, new ProviderPlayerData());
            }
            if (!event.getObject().hasCapability(CapabilityShield.CAPABILITY_SHIELD, null))
            {
                event.addCapability(CapabilityShield.SHIELD_ID, new ProviderShield());
            }
        }
    }

    /**
     * Decides which entities get the energy capability: players and anything implementing
     * IControllableGolem. It is public and static, so it can be called without a handler instance.
     */
    public static boolean entityUsesEnergy(Entity entity)
    {
        return entity instanceof EntityPlayer || entity instanceof IControllableGolem;
    }

    @SubscribeEvent
    public void clonePlayer(PlayerEvent.Clone event)
    {
        // The new player object gets fresh capabilities from attachCapabilities. Copying from
        // getOriginal to the new entity keeps energy, player data and shield across the clone.
        CapabilityLivingEnergy.transferEnergy(event.getOriginal(), event.getEntity());
        CapabilityPlayerData.transferData(event.getOriginal(), event.getEntity());
        CapabilityShield.transferShield(event.getOriginal(), event.getEntity());
    }

    @SubscribeEvent
    public void deathEvent(LivingDeathEvent event)
    {
        // The boss check runs before any drops. If the boss is protected and onProtectedFromDeath
        // accepts the source, the event is cancelled and the method returns, so no shadow energy
        // drops and keep-inventory handling is skipped. The isCanceled test leaves an event that
        // is already cancelled alone.
        EntityLivingBase entityTarget = event.getEntityLiving();

        // Special Protection while things are protected
        if (entityTarget instanceof EntityUnrealBoss
                && !event.isCanceled()
                && ((EntityUnrealBoss) entityTarget).isProtectedByFragmentCollector()
                && ((EntityUnrealBoss) entityTarget).onProtectedFromDeath(event.getSource()))
        {
            event.setCanceled(true);
            ShdLogger.logger.info("Cancelled LivingDeathEvent for Unreal Boss that is still protected");
            return;
        }

        // These two calls are reached only when the death goes ahead. Shadow energy is handled
        // before the charm's keep-inventory step.
        CapabilityLivingEnergy.handleDroppedShadowEnergy(event, entityTarget);

        ItemCharmBound.handleKeepInventory(event, entityTarget);
    }

    @SubscribeEvent
    public void onPlayerLogout(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedOutEvent event){ItemCharmBound.dropStoredItems(event.player);}

    @SubscribeEvent
    public void onPlayerRespawn(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent event){if (!event.isEndConquered()) ItemCharmBound.returnStoredItems(event.player);}


    @SubscribeEvent
    public void logInEvent(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent event){
        // Login, respawn and dimension change each resend all three capabilities, so the client
        // copy is refreshed after each point where the player object or world changes.
        CapabilityLivingEnergy.sendEnergyPackage(event.player);
        CapabilityPlayerData.sendPlayerDataPackage(event.player);
        CapabilityShield.sendShieldPackage(event.player);
    }

    @SubscribeEvent
    public void respawnEvent(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent event){
        CapabilityLivingEnergy.sendEnergyPackage(event.player);
        CapabilityPlayerData.sendPlayerDataPackage(event.player);
        CapabilityShield.sendShieldPackage(event.player);
    }

    @SubscribeEvent
    public void changedDimensionEvent(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerChangedDimensionEvent event){
        CapabilityLivingEnergy.sendEnergyPackage(event.player);
        CapabilityPlayerData.sendPlayerDataPackage(event.player);
        CapabilityShield.sendShieldPackage(event.player);
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        // The shield duration ticks only on the server and at the end of the tick, so it counts
        // down once per tick rather than once per side or phase.
        if (event.side == Side.SERVER && event.phase == TickEvent.Phase.END)
        {
            CapabilityShield.tickShieldDuration(event.player);
        }
    }

    @SubscribeEvent
    public void onLivingHurtEvent(LivingHurtEvent event)
    {
        float amountOriginal = event.getAmount();
        // The shield returns what it did not absorb. A return equal to the original means the
        // shield took nothing, so the amount is not changed here. For example, if it returns 6 for
        // a hit of 10, the amount becomes 6.
        float remainingDmg = CapabilityShield.damageShieldAndReturnLeftoverDamage(event.getEntity(), amountOriginal);
        if (remainingDmg < amountOriginal)
        {
            event.setAmount(remainingDmg);
        }
        // Both return multipliers on the amount. The charm spends its energy on each hit it
        // lowers, so a hit the shield took whole leaves it alone.
        if (remainingDmg > 0)
        {
            // Worked example: 6 remaining, an armour factor of 0.8 and a charm factor of 0.5 give
            // 6 × 0.8 × 0.5 = 2.4. The product starts from remainingDmg, not from the event, so
            // the earlier setAmount only stands when the shield left 0.
            event.setAmount(remainingDmg * IPercentReductionArmor.getTotalReduction(event.getEntityLiving(), event.getSource())
                    * ICharmProtection.getTotalReduction(event.getEntityLiving(), event.getSource()));
        }
    }
}
