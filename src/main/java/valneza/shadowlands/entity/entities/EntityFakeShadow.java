/*
 * Defines a weaker shadow mob with two variants chosen at spawn by dimension: 0 in the configured
 * Shadowlands dimension and 1 anywhere else. Each variant has its own weapon list, attribute
 * change and loot entry. The variant is kept both in a field and in the synced VARIANT parameter,
 * and setVariant keeps the two equal. A speed flag raises movement speed after the first hit that
 * lands. Both values are saved to NBT and restored from it, and the mob also serves as an altar
 * recipe entity that gets field_76437_t when used.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.machine.altar.IRecipeEntity;
import valneza.shadowlands.util.WeightedRandomWeapon;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityFakeShadow extends EntityShadowBase implements IRecipeEntity {

	/**
	 * Stays false until func_70652_k first lands a hit; func_110147_ax reads it to choose 0.41 or
	 * 0.30 movement speed.
	 */
	private boolean speed;
	/**
	 * Server copy of VARIANT, used to index FAKE_SHADOW and by setVariantAttributes; onEntitySpawn
	 * sets it to 0 or 1.
	 */
	private int variant;
	private static final DataParameter<Integer> VARIANT = EntityDataManager.<Integer>func_187226_a(EntityFakeShadow.class, DataSerializers.field_187192_b);

	/**
	 * Weights total 34; variant 1 draws from this list half the time.
	 */
	private static final List<WeightedRandomWeapon> weaponsNether = Arrays.asList(
			new WeightedRandomWeapon(Items.field_151052_q, 4),
			new WeightedRandomWeapon(Items.field_151049_t, 1),
			new WeightedRandomWeapon(Items.field_151050_s, 3),
			new WeightedRandomWeapon(Items.field_151051_r, 3),
			new WeightedRandomWeapon(Items.field_151041_m, 4),
			new WeightedRandomWeapon(Items.field_151053_p, 1),
			new WeightedRandomWeapon(Items.field_151039_o, 3),
			new WeightedRandomWeapon(Items.field_151038_n, 3),
			new WeightedRandomWeapon(Items.field_151112_aM, 1),
			new WeightedRandomWeapon(ModItems.ORMETAL_SWORD, 4),
			new WeightedRandomWeapon(ModItems.ORMETAL_AXE, 3),
			new WeightedRandomWeapon(ModItems.ORMETAL_PICKAXE, 2),
			new WeightedRandomWeapon(ModItems.ORMETAL_SHOVEL, 2)
			);	
	
	/**
	 * Weights total 22; variant 0 draws from this list only on a 1-in-6 roll.
	 */
	private static final List<WeightedRandomWeapon> weaponsSHD = Arrays.asList(
			new WeightedRandomWeapon(ModItems.DD_SWORD, 5),
			new WeightedRandomWeapon(ModItems.DD_AXE, 3),
			new WeightedRandomWeapon(ModItems.ORMETAL_SWORD, 4),
			new WeightedRandomWeapon(ModItems.ORMETAL_AXE, 3),
			new WeightedRandomWeapon(ModItems.ENERGY_SWORD, 1),
			new WeightedRandomWeapon(Items.field_151048_u, 2),
			new WeightedRandomWeapon(Items.field_151040_l, 2),
			new WeightedRandomWeapon(ModItems.ICE_SPIDER_TOOTH, 1),
			new WeightedRandomWeapon(ModItems.ICE_SWORD, 1)
			);	
	
	public EntityFakeShadow(World worldIn) {
		super(worldIn);
		this.field_70728_aV = 1;
	}
	
	@Override
	public boolean func_70601_bi()
    {
        return this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL;
    }

	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
	}
	
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// setVariantAttributes runs first, so variant 0's field_111264_e value of 2.5 is
		// overwritten with 1.0 just below; variant 1's 2.0 stays. onEntitySpawn applies the
		// variant attributes again.
		this.setVariantAttributes();
		if (speed) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.41D);
		else this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
	}
	
	/**
	 * Variant 0 sets field_111264_e to 2.5; any other value sets field_188791_g to 2.0.
	 */
	private void setVariantAttributes() {
		if (variant == 0) {
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.5D);
		} else {
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);
		}
	}
	
	@Override
	protected ResourceLocation func_184647_J()
    {
        return LootTablesSHD.FAKE_SHADOW[variant];
    }
	
    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        compound.func_74757_a("SpeedSHD", this.speed);
        compound.func_74768_a("VariantSHD", this.variant);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        this.speed = compound.func_74767_n("SpeedSHD");
        // The value goes through setVariant so the synced parameter matches the restored field.
        this.setVariant(compound.func_74762_e("VariantSHD"));
    }
    
    @SideOnly(Side.CLIENT)
    public int getVariant()
	{
        // Reads the data parameter, not the variant field.
        return this.field_70180_af.func_187225_a(VARIANT).intValue();
	}

	private void setVariant(int v)	{
		this.variant = v;
		this.field_70180_af.func_187227_b(VARIANT, Integer.valueOf(this.variant));
	}

    @Override
	protected void func_70088_a()
	{
        super.func_70088_a();
        // VARIANT must be registered here before setVariant can write to it.
        this.field_70180_af.func_187214_a(VARIANT, Integer.valueOf(this.variant));
	}
    
	@Override
    public boolean func_70652_k(Entity entityIn)
    {
    	// The first hit that lands sets speed and raises movement to 0.41 for good. After that,
    	// each landed hit on a living target rolls nextInt(10). A 0 (1 in 10) gives
    	// POTION_SHADOW_LOW for 100 ticks on the server; 1 to 9 deal an extra 1.5 shadow damage on
    	// top of the hit.
    	boolean flag = super.func_70652_k(entityIn);
    	if (flag)
        {
            if (!this.speed) {
            	this.speed = true;
            	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.41D);
            }
            if (entityIn instanceof EntityLivingBase) {
            	if (this.field_70146_Z.nextInt(10) == 0) {
                	if (!field_70170_p.field_72995_K) ((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_LOW, 100));
            	} else {
            		entityIn.func_70097_a(ModDamage.causeShadowDamage(this), 1.5f);
            	}
            }
        }
    	return flag;
    }
	
	@Override
	protected void onEntitySpawn()
	{
		// Resetting speed makes a new spawn start slow until its first hit lands.
		this.speed = false;
		Item weapon = null;
		// In the dimension whose id matches ConfigSHD's Shadowlands id, the mob is variant 0 and
		// gets a weaponsSHD weapon 1 time in 6; only then is every field_82174_bp entry set to
		// 0.0015. Anywhere else it is variant 1 and gets a weaponsNether weapon 1 time in 2. With
		// no weapon the main hand stays empty.
		if (field_70170_p.field_73011_w.getDimension() == ConfigSHD.dimensions.dimensionIdShadowlands)
		{
			this.setVariant(0);
			if (this.field_70146_Z.nextInt(6) == 0) {
				int totalWeight = WeightedRandom.func_76272_a(weaponsSHD);
				weapon = WeightedRandom.func_180166_a(weaponsSHD, this.field_70146_Z.nextInt(totalWeight)).getWeapon();
				Arrays.fill(field_82174_bp, 0.0015F);
			}
		}
		else
		{
			this.setVariant(1);
			if (this.field_70146_Z.nextInt(2) == 0) {
				int totalWeight = WeightedRandom.func_76272_a(weaponsNether);
				weapon = WeightedRandom.func_180166_a(weaponsNether, this.field_70146_Z.nextInt(totalWeight)).getWeapon();			
			}
		}
		// Applies the variant's attribute again now that the variant is known.
		this.setVariantAttributes();
		if (weapon != null) this.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(weapon));
	}

	@Override
	protected SoundEvent[] getEntitySounds()
	{
		return new SoundEvent[]{SoundEvents.field_187594_A, ModSounds.SHADOW_HURT_DOUBLE, ModSounds.SHADOW_HURT_DOUBLE};
	}

	@Override
	public boolean isUseable()
	{
		return true;
	}

	@Override
	public void whenUsing(BlockPos altarPos) {
    	// The effect is added only if the shadow doesn't already have it, so using the altar again
    	// doesn't restart the 100 ticks.
    	if (!field_70170_p.field_72995_K && !this.func_70644_a(MobEffects.field_76437_t)) this.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 100));
	}

	@Override
	public int getShadowEnergy() {
		return 5;
	}
	
}
