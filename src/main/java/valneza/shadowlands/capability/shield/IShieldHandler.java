/*
 * Contract for an entity's shield state; activity depends on remaining duration alone, so positive
 * health with zero duration counts as inactive.
 */
package valneza.shadowlands.capability.shield;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public interface IShieldHandler
{
	public int getShieldDuration();

	public void setShieldDuration(int duration, @Nullable Entity entity);

	public float getShieldHealth();

	public void setShieldHealth(float health, @Nullable Entity entity);

	public default boolean isShieldActive()
	{
		return getShieldDuration() > 0;
	}
}
