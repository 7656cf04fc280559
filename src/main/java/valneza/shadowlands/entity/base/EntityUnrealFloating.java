package valneza.shadowlands.entity.base;

import net.minecraft.world.World;

/**
 * An unreal mob that walks, but sinks slowly when in the air and takes no fall damage.
 */
public abstract class EntityUnrealFloating extends EntityUnrealBase
{
	public EntityUnrealFloating(World worldIn)
	{
		super(worldIn);
	}

	@Override
	public void func_180430_e(float distance, float damageMultiplier)
	{
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// Falling speed is cut to 60% each tick, so the mob floats down.
		if (!this.field_70122_E && this.field_70181_x < 0.0D)
		{
			this.field_70181_x *= 0.6D;
		}
	}
}
