/*
 * Subclass of EntityMeteorUnreal that keeps all of its hit, explosion and NBT behaviour. Both
 * constructors call func_70105_a again with 3F, 3F after the parent's call with 10F, 10F.
 */
package valneza.shadowlands.entity.eprojectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityMeteorUnrealSmall extends EntityMeteorUnreal {

	public EntityMeteorUnrealSmall(World worldIn) {
		super(worldIn);
		this.func_70105_a(3F, 3F);
	}

	public EntityMeteorUnrealSmall(World worldIn, EntityLivingBase shooter, float explosionDmg) {
		super(worldIn, shooter, explosionDmg);
		this.func_70105_a(3F, 3F);
	}
}
