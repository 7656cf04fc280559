package valneza.shadowlands.entity.base;

/**
 * Holds the ticks left before the entity may teleport again; 0 means it may.
 */
public interface ITeleportCooldown
{
	int getCooldown();

	void setCooldown(int value);
}
