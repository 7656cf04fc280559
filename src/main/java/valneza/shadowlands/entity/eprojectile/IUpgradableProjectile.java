package valneza.shadowlands.entity.eprojectile;

/**
 * Projectiles that an upgraded scepter fires with their upgraded effect.
 */
public interface IUpgradableProjectile
{
	void setUpgraded(boolean upgraded);
}
