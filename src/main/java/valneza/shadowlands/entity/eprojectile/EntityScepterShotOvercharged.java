/*
 * Scepter projectile that calls down a lightning bolt where it lands, on a living entity or a
 * block, while its makeLightning flag is on. Both hit paths run the base handling first and then
 * go through strikeLightning, which holds the flag and side checks in one place; the flag is saved
 * and loaded with the entity.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.util.EntityUtil;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Overcharged shot: a lightning bolt strikes where it hits, unless setMakeLightning(false).
 */
public class EntityScepterShotOvercharged extends EntityBaseProjectile
{
	/**
	 * Starts true for a new shot; only setMakeLightning or loading saved data changes it.
	 */
	private boolean makeLightning = true;

	public EntityScepterShotOvercharged(World worldIn)
	{
		super(worldIn);
	}

	public EntityScepterShotOvercharged(World worldIn, EntityLivingBase shooter)
	{
		super(worldIn, shooter);
	}

	@Override
	@Nullable
	protected ItemStack getArrowStack()
	{
		return null;
	}

	public void setMakeLightning(boolean makeLightning)
	{
		this.makeLightning = makeLightning;
	}

	@Override
	protected void arrowHit(EntityLivingBase living)
	{
		super.arrowHit(living);
		// For an entity hit the bolt goes to the struck entity's block position.
		this.strikeLightning(living.func_180425_c());
	}

	@Override
	protected void onCollidedWithBlock(BlockPos pos, IBlockState state, RayTraceResult result)
	{
		super.onCollidedWithBlock(pos, state, result);
		// For a block hit the bolt goes to the block above the one hit, not into the block itself.
		this.strikeLightning(pos.func_177984_a());
	}

	private void strikeLightning(BlockPos pos)
	{
		// The bolt is only added on the server; the client copy (field_72995_K true) skips it.
		if (this.makeLightning && !this.field_70170_p.field_72995_K)
			EntityUtil.addLightningBolt(this.field_70170_p, pos, false);
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74757_a("MakeLightningDP", this.makeLightning);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		this.makeLightning = compound.func_74767_n("MakeLightningDP");
	}
}
