package valneza.shadowlands.entity.tileentity;

/**
 * Items that a golem can wear as armor.
 */
public interface IGolemArmor
{
	EnumGolemArmor getGolemArmor();
}
