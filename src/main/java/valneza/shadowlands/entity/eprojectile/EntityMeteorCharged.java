/*
 * Projectile tied to the METEOR_CHARGED item. On a hit it runs the base hit handling and then
 * deals 2.0 meteor damage, credited to this projectile and its shooter.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModItems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityMeteorCharged extends EntityBaseProjectile
{
	public EntityMeteorCharged(World worldIn, EntityLivingBase shooter) {
		super(worldIn, shooter);
	}

	public EntityMeteorCharged(World worldIn) {
		super(worldIn);
	}

	public EntityMeteorCharged(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}
	
    @Override
    protected ItemStack getArrowStack() {
        return new ItemStack(ModItems.METEOR_CHARGED);
    }

    @Override
    protected void arrowHit(EntityLivingBase entityLiving) {
    	super.arrowHit(entityLiving);
    	// This damage comes on top of whatever the base arrowHit already applied.
    	entityLiving.func_70097_a(ModDamage.causeMeteorDamage(this, this.shootingEntity), 2.0F);
    }
}
