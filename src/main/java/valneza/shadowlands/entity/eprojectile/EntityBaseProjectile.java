/*
 * Base for gravity-bound shots with two phases switched by inGround. In flight, each tick it
 * ray-traces blocks along one step of motion and picks the nearest entity on that segment. The
 * result passes the Forge impact event into onHit; the shot then moves and gets drag and gravity.
 * When stuck, it counts ticks until removal, or falls free once its block changes. Subclasses
 * supply getArrowStack and may override arrowHit and getDamageSource. The critical flag lives in
 * synced entity data, while damage and dealDamage are plain fields written to NBT.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModDamage;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Arrow-like projectile: it flies with gravity and drag, hurts the first entity on its path (the
 * damage scales with its speed) and sticks in the block it hits. A landed projectile is picked
 * up as its arrow stack when pickupStatus allows it; one without a stack vanishes on landing.
 */
public abstract class EntityBaseProjectile extends Entity implements IProjectile
{
	/**
	 * Registered with default false in func_70088_a and read or written only through getIsCritical
	 * and setIsCritical.
	 */
	private static final DataParameter<Boolean> CRITICAL = EntityDataManager.<Boolean>func_187226_a(EntityBaseProjectile.class, DataSerializers.field_187198_h);

	/**
	 * Stays -1 until onCollidedWithBlock records the block hit; read only while inGround is true.
	 */
	private int xTile = -1;
	private int yTile = -1;
	private int zTile = -1;
	/**
	 * Not written to NBT, so after loading it is null until the first stuck tick fills it in.
	 */
	private Block inTile;
	protected boolean inGround;
	public EntityArrow.PickupStatus pickupStatus = EntityArrow.PickupStatus.DISALLOWED;
	/**
	 * Set to 7 when the projectile sticks and decremented every tick; pickup waits until it
	 * reaches 0.
	 */
	public int arrowShake;
	public Entity shootingEntity;
	/**
	 * Ticks spent stuck. At 1200 the projectile is removed; the count restarts at 0 when it is
	 * dislodged or fired again.
	 */
	private int ticksInGround;
	/**
	 * Ticks of flight. The shooter can't be hit until this reaches 5, and it restarts at 0 after a
	 * bounce or dislodging.
	 */
	private int ticksInAir;
	/**
	 * Scaled by speed at impact rather than dealt as is. For example, 2.0 at speed 3.0 gives 6.
	 */
	private double damage = 2.0D;
	/**
	 * 0 means no extra knockback; setEnchantmentEffectsFromEntity sets it to the Punch level.
	 */
	private int knockbackStrength;
	/**
	 * False: a hit runs arrowHit but deals no damage.
	 */
	private boolean dealDamage = true;

	public EntityBaseProjectile(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityBaseProjectile(World worldIn, double x, double y, double z)
	{
		this(worldIn);
		this.func_70107_b(x, y, z);
	}

	/**
	 * Starts at the shooter's eyes; a player's shot may be picked up again.
	 */
	public EntityBaseProjectile(World worldIn, EntityLivingBase shooter)
	{
		this(worldIn, shooter.field_70165_t, shooter.field_70163_u + (double)shooter.func_70047_e() - 0.10000000149011612D, shooter.field_70161_v);
		this.shootingEntity = shooter;
		// Shots from non-players keep DISALLOWED, so they can't be picked up and drop nothing when
		// they bounce to a stop.
		if (shooter instanceof EntityPlayer)
			this.pickupStatus = EntityArrow.PickupStatus.ALLOWED;
	}

	@Override
	protected void func_70088_a()
	{
		// Gives the flag its default here; setIsCritical and getIsCritical rely on it being
		// registered.
		this.field_70180_af.func_187214_a(CRITICAL, Boolean.valueOf(false));
	}

	/**
	 * The stack given back on pickup; null when the projectile has none.
	 */
	@Nullable
	protected abstract ItemStack getArrowStack();

	/**
	 * Aims along the given pitch and yaw and adds the shooter's own motion.
	 */
	public void shoot(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy)
	{
		// 0.017453292 is pi/180, turning degrees into radians. Example: yaw 0 and pitch 0 give
		// direction (0, 0, 1). pitchOffset changes only the vertical part, and func_70186_c
		// renormalises the vector anyway.
		float x = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
		float y = -MathHelper.func_76126_a((pitch + pitchOffset) * 0.017453292F);
		float z = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
		this.func_70186_c((double)x, (double)y, (double)z, velocity, inaccuracy);
		// The shooter's horizontal motion is always added. Its vertical motion is added only when
		// its func_70122_E flag is false.
		this.field_70159_w += shooter.field_70159_w;
		this.field_70179_y += shooter.field_70179_y;
		if (!shooter.field_70122_E)
			this.field_70181_x += shooter.field_70181_x;
	}

	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	{
		// Normalising first means only the direction of x, y, z counts. Each axis then gets
		// Gaussian noise of 0.0075 times inaccuracy, and the result is scaled by velocity, so an
		// inaccuracy of 0 gives an exact shot.
		double length = (double)MathHelper.func_76133_a(x * x + y * y + z * z);
		x = x / length + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
		y = y / length + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
		z = z / length + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
		this.field_70159_w = x * (double)velocity;
		this.field_70181_x = y * (double)velocity;
		this.field_70179_y = z * (double)velocity;
		// Resetting ticksInGround means a re-fired projectile starts a fresh 1200-tick count if it
		// sticks again.
		this.updateRotation();
		this.ticksInGround = 0;
	}

	private void updateRotation()
	{
		double horizontal = (double)MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
		// Yaw comes from the two horizontal components, and pitch from the vertical component
		// against the horizontal length; both are converted to degrees with 180/pi.
		this.field_70177_z = (float)(MathHelper.func_181159_b(this.field_70159_w, this.field_70179_y) * (180D / Math.PI));
		this.field_70125_A = (float)(MathHelper.func_181159_b(this.field_70181_x, horizontal) * (180D / Math.PI));
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// The shake counts down before the inGround branch returns, so it runs out while the
		// projectile is stuck.
		if (this.arrowShake > 0)
			--this.arrowShake;

		// While stuck, nothing below runs: no ray trace, movement, drag or gravity.
		if (this.inGround)
		{
			// Loaded stuck in a block: that block is looked up here, not while the chunk is read.
			if (this.inTile == null)
				this.inTile = this.field_70170_p.func_180495_p(new BlockPos(this.xTile, this.yTile, this.zTile)).func_177230_c();
			// Falls again once the block it sticks in is gone or replaced.
			if (this.field_70170_p.func_180495_p(new BlockPos(this.xTile, this.yTile, this.zTile)).func_177230_c() != this.inTile)
			{
				// Dislodged: each axis of the remaining motion is cut to a random 0 to 20 percent
				// and both counters restart. It drops gently, and the shooter can't be hit again
				// for another 5 ticks of flight.
				this.inGround = false;
				this.field_70159_w *= (double)(this.field_70146_Z.nextFloat() * 0.2F);
				this.field_70181_x *= (double)(this.field_70146_Z.nextFloat() * 0.2F);
				this.field_70179_y *= (double)(this.field_70146_Z.nextFloat() * 0.2F);
				this.ticksInGround = 0;
				this.ticksInAir = 0;
			}
			else
			{
				++this.ticksInGround;
				if (this.ticksInGround >= 1200)
					this.func_70106_y();
			}
			return;
		}

		++this.ticksInAir;
		// The segment is exactly one tick of motion. A block hit cuts it at the hit point, so
		// entities behind the block are not considered.
		Vec3d start = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		Vec3d end = new Vec3d(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		RayTraceResult result = this.field_70170_p.func_147447_a(start, end, false, true, false);
		if (result != null)
			end = result.field_72307_f;

		Entity entity = this.findEntityOnPath(start, end);
		// An entity found on the shortened segment replaces the block result. Its hit vector is
		// the entity's position, not the point where the segment crosses its box.
		if (entity != null)
			result = new RayTraceResult(entity, new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));

		// If the Forge event is cancelled, onHit is skipped but the projectile still moves this
		// tick.
		if (result != null && !ForgeEventFactory.onProjectileImpact(this, result))
			this.onHit(result);

		// onHit may have removed the projectile; returning here stops a removed shot from moving
		// one more step.
		if (this.field_70128_L)
			return;

		// It moves by the same motion that was traced, before drag and gravity change it, so the
		// position matches the segment just checked.
		this.field_70165_t += this.field_70159_w;
		this.field_70163_u += this.field_70181_x;
		this.field_70161_v += this.field_70179_y;
		this.updateRotation();

		// Drag is stronger in water.
		float drag = this.func_70090_H() ? 0.6F : 0.99F;
		if (this.func_70026_G())
			this.func_70066_B();
		// Example in air: a vertical motion of 1.0 becomes 1.0 * 0.99 - 0.05 = 0.94 after this
		// tick.
		this.field_70159_w *= (double)drag;
		this.field_70181_x *= (double)drag;
		this.field_70179_y *= (double)drag;
		this.field_70181_x -= 0.05000000074505806D;
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	/**
	 * The closest entity whose box, grown by 0.3, the segment crosses; the shooter is skipped for
	 * the first 5 ticks.
	 */
	@Nullable
	protected Entity findEntityOnPath(Vec3d start, Vec3d end)
	{
		Entity found = null;
		double bestDistance = 0.0D;
		// Candidates come from this box swept by the tick's motion and grown 1.0 on each side,
		// filtered by the two checks in the lambda.
		List<Entity> list = this.field_70170_p.func_175674_a(this, this.func_174813_aQ().func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_186662_g(1.0D), e -> e != null && e.func_70089_S() && e.func_70067_L());

		for (Entity candidate : list)
		{
			// The shooter is excluded only for the first 5 ticks of flight, so a shot that turns
			// back can still hit it later.
			if (candidate != this.shootingEntity || this.ticksInAir >= 5)
			{
				RayTraceResult intercept = candidate.func_174813_aQ().func_186662_g(0.30000001192092896D).func_72327_a(start, end);
				if (intercept != null)
				{
					// Squared distance is enough for comparing. Because 0.0 also means none found
					// yet, an intercept exactly at the start point is replaced by any later
					// candidate.
					double distance = start.func_72436_e(intercept.field_72307_f);
					if (distance < bestDistance || bestDistance == 0.0D)
					{
						found = candidate;
						bestDistance = distance;
					}
				}
			}
		}
		return found;
	}

	protected void onHit(RayTraceResult result)
	{
		Entity entity = result.field_72308_g;
		if (entity == null)
		{
			BlockPos pos = result.func_178782_a();
			this.onCollidedWithBlock(pos, this.field_70170_p.func_180495_p(pos), result);
			return;
		}

		// A damage-free shot still calls arrowHit on living targets and is always removed; it
		// never bounces.
		if (!this.dealDamage)
		{
			if (entity instanceof EntityLivingBase)
				this.arrowHit((EntityLivingBase)entity);
			this.func_70106_y();
			return;
		}

		// Damage grows with speed; a critical shot adds a random bonus.
		float speed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
		// Example: speed 2.5 with damage 2.0 gives 5. A critical shot adds nextInt(5 / 2 + 2),
		// which is 0 to 3.
		int amount = MathHelper.func_76123_f((float)((double)speed * this.damage));
		if (this.getIsCritical())
			amount += this.field_70146_Z.nextInt(amount / 2 + 2);

		if (this.func_70027_ad())
			entity.func_70015_d(5);

		// The target's damage call picks the branch: accepted damage ends the projectile, refused
		// damage makes it bounce.
		if (entity.func_70097_a(this.getDamageSource(), (float)amount))
		{
			if (entity instanceof EntityLivingBase)
			{
				EntityLivingBase living = (EntityLivingBase)entity;
				if (this.knockbackStrength > 0)
				{
					// The push follows the normalised horizontal motion, 0.6 per knockback level,
					// plus a fixed 0.1 upward; level 2 gives 1.2 sideways. A purely vertical shot
					// gets no push, which avoids dividing by zero.
					float horizontal = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
					if (horizontal > 0.0F)
						living.func_70024_g(this.field_70159_w * (double)this.knockbackStrength * 0.6000000238418579D / (double)horizontal, 0.1D, this.field_70179_y * (double)this.knockbackStrength * 0.6000000238418579D / (double)horizontal);
				}
				// The shooter is passed on only when it is a living entity.
				if (this.shootingEntity instanceof EntityLivingBase)
					this.func_174815_a((EntityLivingBase)this.shootingEntity, living);
				this.arrowHit(living);
			}
			this.func_184185_a(SoundEvents.field_187731_t, 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
			this.func_70106_y();
		}
		else
		{
			// Bounces off; a nearly stopped projectile drops its stack (if it may be picked up)
			// and is removed.
			this.field_70159_w *= -0.10000000149011612D;
			this.field_70181_x *= -0.10000000149011612D;
			this.field_70179_y *= -0.10000000149011612D;
			this.field_70177_z += 180.0F;
			this.ticksInAir = 0;
			// Only the server drops and removes here. Below a squared length of 0.001 (a speed of
			// about 0.032) the shot is spent.
			if (!this.field_70170_p.field_72995_K && this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y < 0.0010000000474974513D)
			{
				ItemStack stack = this.getArrowStack();
				if (this.pickupStatus == EntityArrow.PickupStatus.ALLOWED && stack != null)
					this.func_70099_a(stack, 0.1F);
				this.func_70106_y();
			}
		}
	}

	/**
	 * Sticks in the block at the hit point.
	 */
	protected void onCollidedWithBlock(BlockPos pos, IBlockState state, RayTraceResult result)
	{
		this.xTile = pos.func_177958_n();
		this.yTile = pos.func_177956_o();
		this.zTile = pos.func_177952_p();
		this.inTile = state.func_177230_c();
		// Motion becomes the vector from the current position to the hit point, cast through
		// float. The position then steps back 0.05 along it so the projectile rests just short of
		// the hit point. This stored motion is what a later dislodge scales down.
		this.field_70159_w = (double)((float)(result.field_72307_f.field_72450_a - this.field_70165_t));
		this.field_70181_x = (double)((float)(result.field_72307_f.field_72448_b - this.field_70163_u));
		this.field_70179_y = (double)((float)(result.field_72307_f.field_72449_c - this.field_70161_v));
		float length = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
		if (length > 0.0F)
		{
			this.field_70165_t -= this.field_70159_w / (double)length * 0.05000000074505806D;
			this.field_70163_u -= this.field_70181_x / (double)length * 0.05000000074505806D;
			this.field_70161_v -= this.field_70179_y / (double)length * 0.05000000074505806D;
		}
		this.func_184185_a(SoundEvents.field_187731_t, 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
		// A fresh stick starts 7 shake ticks, which delays pickup, and clears the synced critical
		// flag.
		this.inGround = true;
		this.arrowShake = 7;
		this.setIsCritical(false);
		// A projectile without a stack leaves nothing to pick up.
		if (this.getArrowStack() == null)
			this.func_70106_y();
	}

	/**
	 * Called after a living entity was hit (and damaged, when dealDamage is on).
	 */
	protected void arrowHit(EntityLivingBase living)
	{
	}

	protected DamageSource getDamageSource()
	{
		// With no shooter, the projectile is credited as its own attacker.
		if (this.shootingEntity == null)
			return ModDamage.causeScepterDamage(this, this);
		return ModDamage.causeScepterDamage(this, this.shootingEntity);
	}

	@Override
	public void func_70100_b_(EntityPlayer player)
	{
		// Pickup needs the server side, a stuck projectile, no shake left and ALLOWED. The
		// projectile stays when the stack is null or the inventory call returns false.
		if (!this.field_70170_p.field_72995_K && this.inGround && this.arrowShake <= 0 && this.pickupStatus == EntityArrow.PickupStatus.ALLOWED)
		{
			ItemStack stack = this.getArrowStack();
			if (stack != null && player.field_71071_by.func_70441_a(stack))
			{
				player.func_71001_a(this, 1);
				this.func_70106_y();
			}
		}
	}

	/**
	 * Adds the shooter's Power, Punch and Flame enchantments; the base damage set by the caller
	 * is kept.
	 */
	public void setEnchantmentEffectsFromEntity(EntityLivingBase shooter, float distanceFactor)
	{
		int power = EnchantmentHelper.func_185284_a(Enchantments.field_185309_u, shooter);
		int punch = EnchantmentHelper.func_185284_a(Enchantments.field_185310_v, shooter);
		// Example: Power level 3 adds 3 * 0.5 + 0.5 = 2.0 to the damage already set.
		if (power > 0)
			this.setDamage(this.getDamage() + (double)power * 0.5D + 0.5D);
		if (punch > 0)
			this.setKnockbackStrength(punch);
		if (EnchantmentHelper.func_185284_a(Enchantments.field_185311_w, shooter) > 0)
			this.func_70015_d(100);
	}

	public void setDamage(double damage)
	{
		this.damage = damage;
	}

	public double getDamage()
	{
		return this.damage;
	}

	public void setKnockbackStrength(int knockbackStrength)
	{
		this.knockbackStrength = knockbackStrength;
	}

	public void setIsCritical(boolean critical)
	{
		this.field_70180_af.func_187227_b(CRITICAL, Boolean.valueOf(critical));
	}

	public boolean getIsCritical()
	{
		return this.field_70180_af.func_187225_a(CRITICAL).booleanValue();
	}

	public void setDealDamage(boolean dealDamage)
	{
		this.dealDamage = dealDamage;
	}

	public boolean isDealDamage()
	{
		return this.dealDamage;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		compound.func_74768_a("xTile", this.xTile);
		compound.func_74768_a("yTile", this.yTile);
		compound.func_74768_a("zTile", this.zTile);
		// life is stored as a short, which holds the 1200-tick limit; shake fits a byte since it
		// starts at 7.
		compound.func_74777_a("life", (short)this.ticksInGround);
		compound.func_74774_a("shake", (byte)this.arrowShake);
		compound.func_74774_a("inGround", (byte)(this.inGround ? 1 : 0));
		compound.func_74774_a("pickup", (byte)this.pickupStatus.ordinal());
		compound.func_74780_a("damage", this.damage);
		compound.func_74757_a("crit", this.getIsCritical());
		compound.func_74757_a("DealDamageDP", this.dealDamage);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		this.xTile = compound.func_74762_e("xTile");
		this.yTile = compound.func_74762_e("yTile");
		this.zTile = compound.func_74762_e("zTile");
		this.ticksInGround = compound.func_74765_d("life");
		// Masking with 255 reads the byte as 0 to 255 instead of a signed value.
		this.arrowShake = compound.func_74771_c("shake") & 255;
		this.inGround = compound.func_74771_c("inGround") == 1;
		// When a key is absent, the constructor defaults stay: damage 2.0 and dealDamage true.
		if (compound.func_74764_b("damage"))
			this.damage = compound.func_74769_h("damage");
		int pickup = compound.func_74771_c("pickup");
		// An out-of-range ordinal falls back to DISALLOWED, so a bad tag never allows pickup.
		this.pickupStatus = pickup >= 0 && pickup < EntityArrow.PickupStatus.values().length ? EntityArrow.PickupStatus.values()[pickup] : EntityArrow.PickupStatus.DISALLOWED;
		this.setIsCritical(compound.func_74767_n("crit"));
		if (compound.func_74764_b("DealDamageDP"))
			this.dealDamage = compound.func_74767_n("DealDamageDP");
	}
}
