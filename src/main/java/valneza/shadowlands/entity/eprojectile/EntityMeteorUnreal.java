/*
 * Both hit paths, an entity hit and a block collision, run the base handling and then the private
 * explode. explode creates an explosion sized by explosionDmg with no entity passed as its source,
 * then calls func_70106_y. Only the shooter constructor sets explosionDmg. Otherwise it comes from
 * NBT under ExplosionDmgDP, where it is stored as a float.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.util.EntityUtil;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Large projectile that explodes on hitting an entity or a block
 */
public class EntityMeteorUnreal extends EntityBaseProjectile {
	/**
	 * This stays 0 after world-only construction until it is read from NBT.
	 */
	private float explosionDmg;
	
	public EntityMeteorUnreal(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(10F, 10F);
	}

	public EntityMeteorUnreal(World worldIn, EntityLivingBase shooter, float explosionDmg) 
	{
		super(worldIn, shooter);
		this.explosionDmg = explosionDmg;
		this.func_70105_a(10F, 10F);
	}
	
	@Override
	@Nullable
	protected ItemStack getArrowStack() {
		return null;
	}
	
	@Override
	protected DamageSource getDamageSource()
	{
        // The shooter is credited only when it is non-null and isDealDamage is true. Otherwise the
        // meteor itself is passed as both entities.
        if (this.shootingEntity != null && this.isDealDamage())
            return ModDamage.causeMeteorDamage(this, this.shootingEntity);
        return ModDamage.causeMeteorDamage(this, this);
	}

	@Override
	protected void arrowHit(EntityLivingBase entityLiving) 
	{
		super.arrowHit(entityLiving);
		this.explode();
	}
	
	@Override
	protected void onCollidedWithBlock(BlockPos pos, IBlockState state, RayTraceResult result)
	{
		super.onCollidedWithBlock(pos, state, result);
		this.explode();
	}
	
	private void explode()
	{
		// The first argument is null, so unlike getDamageSource no shooter is passed to the
		// explosion.
		EntityUtil.createExplosion(null, this.func_180425_c(), this.field_70170_p, this.explosionDmg, false, true);
		this.func_70106_y();
	}
	
	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74776_a("ExplosionDmgDP", this.explosionDmg);
	}
	
	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		this.explosionDmg = compound.func_74760_g("ExplosionDmgDP");
	}
}
