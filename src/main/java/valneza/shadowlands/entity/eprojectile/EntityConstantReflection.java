/*
 * Projectile that carries the REFLECTIVE_CONSTANT item and has setDealDamage(false) called in each
 * constructor, after the base constructor runs. On a hit it first runs the base arrowHit. It then
 * sets a frozen time of 600 on targets that implement IConstantFreezable, and does nothing more
 * for any other target.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModItems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityConstantReflection extends EntityBaseProjectile
{
	public EntityConstantReflection(World worldIn) {
		super(worldIn);
		this.setDealDamage(false);
	}

	public EntityConstantReflection(World worldIn, EntityLivingBase shooter) {
		super(worldIn, shooter);
		this.setDealDamage(false);
	}

	public EntityConstantReflection(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
		this.setDealDamage(false);
	}
	
    @Override
    protected ItemStack getArrowStack() {
        return new ItemStack(ModItems.REFLECTIVE_CONSTANT);
    }
    
    @Override
    protected void arrowHit(EntityLivingBase living) {
    	super.arrowHit(living);
    	if (living instanceof IConstantFreezable) {
    		((IConstantFreezable) living).setFrozenTime(600);
    	}
    }
}
