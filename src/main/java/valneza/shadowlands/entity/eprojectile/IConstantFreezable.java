package valneza.shadowlands.entity.eprojectile;

/**
 * Entities that a reflective constant freezes on hit.
 */
public interface IConstantFreezable
{
	void setFrozenTime(int frozenTime);
}
