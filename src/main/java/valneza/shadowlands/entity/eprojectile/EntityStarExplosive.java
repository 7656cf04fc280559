/*
 * Throwing star that blows up on any hit: the entity path and the block path both run the base
 * handling first and then call explode, which makes the blast on the server and removes the star.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.util.EntityUtil;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Explosive throwing star: explodes (strength 1.5) on hitting an entity or a block.
 */
public class EntityStarExplosive extends EntityBaseProjectile
{
	public EntityStarExplosive(World worldIn)
	{
		super(worldIn);
	}

	public EntityStarExplosive(World worldIn, EntityLivingBase shooter)
	{
		super(worldIn, shooter);
	}

	@Override
	protected ItemStack getArrowStack()
	{
		// A new one-item stack is built on each call.
		return new ItemStack(ModItems.THROWING_STAR_EX);
	}

	@Override
	protected void arrowHit(EntityLivingBase living)
	{
		super.arrowHit(living);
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
		if (!this.field_70170_p.field_72995_K)
			EntityUtil.createExplosion(this, this.func_180425_c(), this.field_70170_p, 1.5F, false, true);
		// Removal runs on either side, so the star ends with its first hit.
		this.func_70106_y();
	}
}
