/*
 * Hit handling runs only when field_72995_K is false. A living target first takes scepter damage
 * credited to this projectile and field_70235_a, and then func_174815_a runs for it. An explosion
 * always follows at the projectile's position with strength field_92057_e, and the projectile then
 * ends itself with func_70106_y.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.util.EntityUtil;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Large fireball that deals scepter damage scaled by the target's max health
 */
public class EntityMageProjectile extends EntityLargeFireball
{
	public EntityMageProjectile(World worldIn)
	{
		super(worldIn);
	}

	public EntityMageProjectile(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ)
	{
		super(worldIn, shooter, accelX, accelY, accelZ);
		// Only the shooter constructor sets 1 here; the world-only constructor keeps the inherited
		// value.
		this.field_92057_e = 1;
	}
	
	protected void func_70227_a(RayTraceResult result)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if (result.field_72308_g instanceof EntityLivingBase)
			{
				// For example, if func_110138_aP returns 120, the damage is 17 + 120 / 12 = 27.
				float damage = 17.0F + ((EntityLivingBase)result.field_72308_g).func_110138_aP() / 12.0F;
				result.field_72308_g.func_70097_a(ModDamage.causeScepterDamage(this, this.field_70235_a), damage);
				this.func_174815_a(this.field_70235_a, result.field_72308_g);
			}
			
			// The explosion runs whether or not an entity was hit. Its fifth argument is a fresh
			// nextBoolean draw, so it varies from one impact to the next.
			EntityUtil.createExplosion(this.field_70235_a, this.func_180425_c(), this.field_70170_p, this.field_92057_e, this.field_70146_Z.nextBoolean(), true);
			this.func_70106_y();
		}
	}
	
	protected boolean func_184564_k()
	{
		return false;
	}
}
