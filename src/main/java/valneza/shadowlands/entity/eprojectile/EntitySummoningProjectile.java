package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.util.EntityUtil;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Where it hits an entity or a block, it brings out an entity: a new one of the summon id, or the
 * one stored by addEntityNBT with all its data.
 */
public class EntitySummoningProjectile extends EntityBaseProjectile
{
	@Nullable
	private String summonId;
	/**
	 * Data of a stored entity; null for a plain summon.
	 */
	@Nullable
	private NBTTagCompound entityNBT;

	public EntitySummoningProjectile(World worldIn)
	{
		super(worldIn);
	}

	public EntitySummoningProjectile(World worldIn, EntityLivingBase shooter, String summonId)
	{
		super(worldIn, shooter);
		this.summonId = summonId;
	}

	/**
	 * Stores the entity to be released on impact; a null entity leaves nothing to release.
	 */
	public void addEntityNBT(@Nullable Entity entity)
	{
		if (entity != null)
		{
			this.summonId = EntityList.func_191301_a(entity).toString();
			this.entityNBT = entity.func_189511_e(new NBTTagCompound());
		}
	}

	@Override
	@Nullable
	protected ItemStack getArrowStack()
	{
		return null;
	}

	@Override
	protected void arrowHit(EntityLivingBase living)
	{
		super.arrowHit(living);
		this.summon(living.func_180425_c());
	}

	@Override
	protected void onCollidedWithBlock(BlockPos pos, IBlockState state, RayTraceResult result)
	{
		super.onCollidedWithBlock(pos, state, result);
		this.summon(pos.func_177984_a());
	}

	private void summon(BlockPos pos)
	{
		if (this.field_70170_p.field_72995_K || this.summonId == null)
			return;

		Entity entity = EntityList.func_188429_b(new ResourceLocation(this.summonId), this.field_70170_p);
		if (entity != null)
		{
			if (this.entityNBT != null)
			{
				// A stored entity keeps its data and comes out where the projectile landed.
				entity.func_70020_e(this.entityNBT);
				entity.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, entity.field_70177_z, entity.field_70125_A);
				this.field_70170_p.func_72838_d(entity);
			}
			else
			{
				EntityUtil.spawnEntityAndInit(entity, pos);
			}
		}
		// Only one entity per projectile.
		this.summonId = null;
		this.entityNBT = null;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		if (this.summonId != null)
			compound.func_74778_a("SummonId", this.summonId);
		if (this.entityNBT != null)
			compound.func_74782_a("SummonNBT", this.entityNBT);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		this.summonId = compound.func_74764_b("SummonId") ? compound.func_74779_i("SummonId") : null;
		this.entityNBT = compound.func_74764_b("SummonNBT") ? compound.func_74775_l("SummonNBT") : null;
	}
}
