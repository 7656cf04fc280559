/*
 * Holds one entity's shield as a duration and a health that stay coupled: driving either to zero
 * clears the other. Every setter call, even one that changes nothing, sends the full state when
 * the entity is a server-side player.
 */
package valneza.shadowlands.capability.shield;

import valneza.shadowlands.capability.network.ShieldToClient;
import valneza.shadowlands.init.ModNetwork;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;

public class DefaultShieldHandler implements IShieldHandler
{
	private int duration;
	private float health;

	@Override
	public int getShieldDuration()
	{
		return this.duration;
	}

	@Override
	public void setShieldDuration(int duration, @Nullable Entity entity)
	{
		int previousDuration = this.duration;

		this.duration = duration;
		if (this.duration == 0)
			this.health = 0;

		// The flag is true only on the transition from positive to zero, e.g. 1 to 0, never 0 to
		// 0.
		sendRequiredPackages(entity, previousDuration > 0 && this.duration == 0);
	}

	@Override
	public float getShieldHealth()
	{
		return this.health;
	}

	@Override
	public void setShieldHealth(float health, @Nullable Entity entity)
	{
		float previousHealth = this.health;

		// Negative input such as 3 - 5 = -2 is stored as 0.
		this.health = Math.max(health, 0f);
		if (this.health == 0)
			this.duration = 0;

		sendRequiredPackages(entity, previousHealth > 0 && this.health == 0);
	}

	public void sendRequiredPackages(@Nullable Entity entity, boolean wasSetToZero)
	{
		// Null or non-player entities, including the null passed while reading NBT, send nothing.
		if (entity instanceof EntityPlayerMP)
			ModNetwork.INSTANCE.sendTo(new ShieldToClient(getShieldDuration(), getShieldHealth(), wasSetToZero), (EntityPlayerMP) entity);
	}
}
