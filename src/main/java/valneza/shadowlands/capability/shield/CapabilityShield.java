/*
 * Static helpers around the shield capability. Each helper looks up the entity's IShieldHandler
 * through getHandler. When the entity has none, it falls back to a neutral result (null, false, or
 * the full damage amount) instead of throwing. Damage, start and transfer all go through the
 * handler's setters, which clamp and couple health and duration and push a ShieldToClient packet
 * to server-side players. tickShieldDuration counts an active shield down by one per call.
 */
package valneza.shadowlands.capability.shield;

import valneza.shadowlands.capability.network.ShieldToClient;
import valneza.shadowlands.init.ModNetwork;
import valneza.shadowlands.util.ShdLogger;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;

public class CapabilityShield
{
	/**
	 * Forge capability injection fills this in once the capability is registered; it stays null
	 * until then, and ProviderShield's field initializer dereferences it, so providers can only be
	 * built afterwards.
	 */
	@CapabilityInject (IShieldHandler.class)
	public static final Capability<IShieldHandler> CAPABILITY_SHIELD = null;
	public static final ResourceLocation SHIELD_ID = new ResourceLocation("shadowlands", "ShieldSHD");

	@Nullable
	public static IShieldHandler getHandler(Entity entity)
	{
		// A null entity yields null rather than an exception; the side passed is not consulted by
		// ProviderShield.
		if (entity != null)
			return entity.getCapability(CapabilityShield.CAPABILITY_SHIELD, EnumFacing.DOWN);
		else
			return null;
	}

	public static boolean hasShield(Entity entity)
	{
		IShieldHandler handler = getHandler(entity);
		if (handler != null)
			return handler.isShieldActive();
		else
			return false;
	}

	public static float damageShieldAndReturnLeftoverDamage(Entity entity, float amount)
	{
		IShieldHandler handler = getHandler(entity);
		if (handler != null)
		{
			float remainder = 0f;
			// Example: shield health 3 and amount 5 give a remainder of 2; health 8 and amount 5
			// give 0. The setter then receives 3 - 5 = -2, which DefaultShieldHandler clamps to 0,
			// and that also zeroes the duration.
			if (handler.getShieldHealth() < amount)
				remainder = amount - handler.getShieldHealth();
			handler.setShieldHealth(handler.getShieldHealth() - amount, entity);
			return remainder;
		} else
			return amount;
	}

	public static boolean startShield(Entity entity, int duration, int health)
	{
		IShieldHandler handler = getHandler(entity);
		if (handler != null)
		{
			// Duration is set before health. With DefaultShieldHandler, passing health 0 zeroes
			// the duration again, so the shield ends up inactive whatever duration was given. Each
			// setter sends its own packet to a player.
			handler.setShieldDuration(duration, entity);
			handler.setShieldHealth(health, entity);
			return true;
		} else
			return false;
	}

	public static boolean transferShield(Entity entitySource, Entity entityDestination)
	{
		IShieldHandler source = getHandler(entitySource);
		IShieldHandler destination = getHandler(entityDestination);

		if (destination != null && source != null)
		{
			// Source values are read before the source is cleared, and duration is copied first so
			// a zero source health can still zero the destination.
			destination.setShieldDuration(source.getShieldDuration(), entityDestination);
			destination.setShieldHealth(source.getShieldHealth(), entityDestination);

			//disable source shield
			source.setShieldHealth(0f, entitySource);
			source.setShieldDuration(0, entitySource);
			return true;
		} else
			return false;
	}

	public static void sendShieldPackage(EntityPlayer player)
	{
		IShieldHandler shieldHandler = getHandler(player);
		if (shieldHandler != null)
			ModNetwork.INSTANCE.sendTo(new ShieldToClient(shieldHandler.getShieldDuration(), shieldHandler.getShieldHealth()), (EntityPlayerMP) player);
		else
			ShdLogger.logger.error("event error: shield handler is null");
	}

	public static void tickShieldDuration(EntityPlayer player)
	{
		IShieldHandler shieldHandler = getHandler(player);
		// Only decrements while duration is above 0; stepping from 1 to 0 makes the setter clear
		// health too.
		if (shieldHandler != null && shieldHandler.isShieldActive())
			shieldHandler.setShieldDuration(shieldHandler.getShieldDuration() - 1, player);
	}
}
