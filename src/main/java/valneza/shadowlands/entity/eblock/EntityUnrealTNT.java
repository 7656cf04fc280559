/*
 * Primed unreal TNT counts a fuse down from 80, moving under gravity and drag each tick, and
 * explodes at power 8 when the fuse reaches zero. The fuse lives both in the field fuse and in the
 * synced FUSE entry: setFuse writes both, func_184206_a copies a changed synced value into the
 * field, and the save methods store it as a short under "Fuse". The explosion goes through
 * EntityUtil.createExplosion and runs only where field_72995_K is false.
 */
package valneza.shadowlands.entity.eblock;

import valneza.shadowlands.util.EntityUtil;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

/**
 * Primed unreal TNT: falls and bounces like primed TNT and, when its fuse runs out, explodes with
 * twice the power of TNT.
 */
public class EntityUnrealTNT extends Entity
{
	/**
	 * Synced integer fuse, registered with 80 in func_70088_a so getFuseDataManager has a value
	 * before any setFuse call.
	 */
	private static final DataParameter<Integer> FUSE = EntityDataManager.<Integer>func_187226_a(EntityUnrealTNT.class, DataSerializers.field_187192_b);
	/**
	 * Explosion strength; TNT has 4.
	 */
	private static final float EXPLOSION_POWER = 8.0F;

	/**
	 * The entity that lit it, or null.
	 */
	@Nullable
	private EntityLivingBase tntPlacedBy;
	/**
	 * Ticks left before the explosion.
	 */
	private int fuse;

	public EntityUnrealTNT(World worldIn)
	{
		super(worldIn);
		// 80 ticks is the default; the placing constructor sets it again through setFuse so the
		// field and the synced entry match.
		this.fuse = 80;
		this.field_70178_ae = true;
		this.func_70105_a(0.98F, 0.98F);
	}

	public EntityUnrealTNT(World worldIn, double x, double y, double z, @Nullable EntityLivingBase igniter)
	{
		this(worldIn);
		this.func_70107_b(x, y, z);
		// A small push in a random direction, as primed TNT gets.
		float f = (float) (Math.random() * (Math.PI * 2D));
		this.field_70159_w = (double) (-((float) Math.sin((double) f)) * 0.02F);
		this.field_70181_x = 0.20000000298023224D;
		this.field_70179_y = (double) (-((float) Math.cos((double) f)) * 0.02F);
		this.setFuse(80);
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.tntPlacedBy = igniter;
	}

	@Override
	protected void func_70088_a()
	{
		this.field_70180_af.func_187214_a(FUSE, Integer.valueOf(80));
	}

	@Override
	public void func_70071_h_()
	{
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		// Each tick 0.04 is taken from the vertical motion before moving, then all three motions
		// keep 98% of their value.
		this.field_70181_x -= 0.03999999910593033D;

		this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.9800000190734863D;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0.9800000190734863D;

		// On the ground horizontal motion drops to 70% and vertical motion reverses at half
		// strength, so a landing at -0.4 turns into 0.2 upward.
		if (this.field_70122_E)
		{
			this.field_70159_w *= 0.699999988079071D;
			this.field_70179_y *= 0.699999988079071D;
			this.field_70181_x *= -0.5D;
		}

		// The field counts down on every side; a synced change overwrites it through
		// func_184206_a.
		--this.fuse;

		if (this.fuse <= 0)
		{
			this.func_70106_y();

			// Only the side where field_72995_K is false creates the explosion.
			if (!this.field_70170_p.field_72995_K)
			{
				this.explode();
			}
		}
		else
		{
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
		}
	}

	private void explode()
	{
		// Centred a sixteenth of the height above the feet, as with TNT.
		EntityUtil.createExplosion(this, this.func_180425_c().func_177981_b((int) (this.field_70131_O / 16.0F)), this.field_70170_p, EXPLOSION_POWER, false, true);
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound)
	{
		// Saved as a short, so a fuse above 32767 wraps when written.
		compound.func_74777_a("Fuse", (short) this.getFuse());
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound)
	{
		this.setFuse(compound.func_74765_d("Fuse"));
	}

	@Override
	public float func_70047_e()
	{
		return 0.0F;
	}

	public void setFuse(int fuseIn)
	{
		this.field_70180_af.func_187227_b(FUSE, Integer.valueOf(fuseIn));
		// Both copies are written together so getFuse and getFuseDataManager agree on this side.
		this.fuse = fuseIn;
	}

	@Override
	public void func_184206_a(DataParameter<?> key)
	{
		// Only FUSE changes are handled; other keys leave the field untouched.
		if (FUSE.equals(key))
		{
			this.fuse = this.getFuseDataManager();
		}
	}

	/**
	 * The synced fuse, as the client knows it.
	 */
	public int getFuseDataManager()
	{
		return this.field_70180_af.func_187225_a(FUSE).intValue();
	}

	public int getFuse()
	{
		return this.fuse;
	}
}
