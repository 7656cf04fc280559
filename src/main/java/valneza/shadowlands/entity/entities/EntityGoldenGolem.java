/*
 * Defines a flying golem boss whose attacks and rewards depend on one projectile type, chosen at
 * random on spawn or restored from saved data. The type is copied into a synced data parameter for
 * the client-side getter. It picks which meteor the ranged attack launches, and on death it
 * indexes both the chest loot table and the fragment list. A spell counter, set through the
 * ISpellEntity methods, counts down once per func_70619_bc call and marks the golem as
 * spellcasting while it is positive. A BossInfoServer bar is refreshed each update and is shown to
 * or hidden from players through the two player callbacks.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIGoldGolemSpell;
import valneza.shadowlands.entity.ai.ISpellEntity;
import valneza.shadowlands.entity.base.EntityUnrealFlying;
import valneza.shadowlands.entity.eprojectile.EntityMeteorFire;
import valneza.shadowlands.entity.eprojectile.EntityMeteorIce;
import valneza.shadowlands.entity.eprojectile.EntityMeteorInfest;
import valneza.shadowlands.entity.eprojectile.EntityMeteorUnrealVFireball;
import valneza.shadowlands.entity.tileentity.spawner.TileEntityUnrealFragmentCollector;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityGoldenGolem extends EntityUnrealFlying implements IRangedAttackMob, ISpellEntity {
	
	/**
	 * Values 0 to 3 select the infest, fire, ice and unreal-fireball meteors in
	 * shootProjectilesAt; any other value makes the switch launch nothing.
	 */
	private int projectileType;
	/**
	 * Positive while a spell is active; it drops by one per func_70619_bc call until it reaches
	 * zero and is saved under the SpellTicks key.
	 */
	protected int spellTicks;
	/**
	 * Built white, but func_70619_bc sets it to yellow on every call.
	 */
	private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.WHITE, BossInfo.Overlay.PROGRESS);
	/**
	 * Mirror of projectileType in the data manager, so every write to projectileType is followed
	 * by a write here.
	 */
	private static final DataParameter<Integer> PROJECTILE_TYPE = EntityDataManager.<Integer>func_187226_a(EntityGoldenGolem.class, DataSerializers.field_187192_b);

	public EntityGoldenGolem(World worldIn) {
		super(worldIn);
		this.func_70105_a(1.6F, 2.3F);
		this.knockbackresist = 4.0f;
		this.knockbacky = 0.9f;
		this.regenerationtime = 200;
		this.regenerationamount = 1;
		this.field_70728_aV = 20;
		this.field_70138_W = 3.0f;
		this.field_70178_ae = true;
    }

    protected boolean func_70692_ba()
    {
        return false;
    }
	
	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		// The attack task runs at priority 2, ahead of the wander task.
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackRanged(this, 2.0D, 60, 160, 20.0F));
		// The golem is passed twice: once as the mob and once as the ISpellEntity that the task
		// works with.
		this.field_70714_bg.func_75776_a(4, new EntityAIGoldGolemSpell(this, this));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        // Both the hurt-by and player target tasks share priority 1, while the wider
        // EntityLivingBase target task waits at priority 2.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, true, true));
	}
	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(400.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.34D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(16.0D);
	}
	
	@Override
	@Nullable
    protected ResourceLocation func_184647_J()
    {
        return LootTablesSHD.UNREAL_GOLEM[2];
    }
	
	@Override
	public void func_70645_a(DamageSource cause) {
		super.func_70645_a(cause);
		// The same projectileType indexes both the chest loot array and the fragment list, so each
		// needs an entry for every type 0 to 3; a type 2 golem gets entry 2 of each.
		EntityUtil.placeChestWithLootOrDrop(this, LootTablesSHD.CHESTS_GOLD_GOLEM[projectileType],
								  TileEntityUnrealFragmentCollector.getFragments().get(projectileType));
	}
	
	@Override
	protected SoundEvent[] getEntitySounds() {
		return new SoundEvent[] {ModSounds.HIT_LIGHTNING_DOUBLE, ModSounds.TITAN_HURT_ELECTRO, ModSounds.SHADOW_HURT_DOUBLE};
	}

	@Override
	public int getShadowEnergy() {
		return 250;
	}
	
	@Override
    protected void func_70619_bc(){
		super.func_70619_bc();
		this.bossInfo.func_186745_a(BossInfo.Color.YELLOW);
        // The bar's progress is recomputed on every update as the quotient of the two getters.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
        // The guard keeps the countdown from going below zero once a spell has ended.
        if (this.spellTicks > 0)
        {
            --this.spellTicks;
        }
    }
	
	@Override
    public void func_184178_b(EntityPlayerMP player){
        super.func_184178_b(player);
        // Players added through this callback are added to the boss bar, and func_184203_c removes
        // them again.
        this.bossInfo.func_186760_a(player);
    }

    @Override
    public void func_184203_c(EntityPlayerMP player){
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }
	
    private void shootProjectilesAt(EntityLivingBase target){
        // The deltas are passed unnormalised to the meteor constructor as its heading; each
        // vertical term adds half of its own entity's field_70131_O.
        double dx = target.field_70165_t - this.field_70165_t;
        double dy = target.func_174813_aQ().field_72338_b + (double) (target.field_70131_O / 2.0F) - (this.field_70163_u + (double) (this.field_70131_O / 2.0F));
        double dz = target.field_70161_v - this.field_70161_v;
    	switch(projectileType){
    	case 0:
        	EntityMeteorInfest meteorInfest = new EntityMeteorInfest(this.field_70170_p, this, dx, dy, dz);
        	// Raises the spawn y to half this golem's field_70131_O plus 0.5 above its own y, and
        	// the same offset is used in every case.
        	meteorInfest.field_70163_u = this.field_70163_u + (double) (this.field_70131_O / 2.0F) + 0.5D;
        	EntityUtil.playSound(this, ModSounds.TITAN_FIRE);
			this.field_70170_p.func_72838_d(meteorInfest);
		break;
    	case 1:
        	EntityMeteorFire fireball = new EntityMeteorFire(this.field_70170_p, this, dx, dy, dz);
        	fireball.field_70163_u = this.field_70163_u + (double) (this.field_70131_O / 2.0F) + 0.5D;
        	EntityUtil.playSound(this, SoundEvents.field_187606_E);
			this.field_70170_p.func_72838_d(fireball);
		break;
    	case 2:
        	EntityMeteorIce meteorIce = new EntityMeteorIce(this.field_70170_p, this, dx, dy, dz);
        	meteorIce.field_70163_u = this.field_70163_u + (double) (this.field_70131_O / 2.0F) + 0.5D;
        	EntityUtil.playSound(this, ModSounds.SCEPTER_SHOT_BASE);
			this.field_70170_p.func_72838_d(meteorIce);
		break;
    	case 3:
        	EntityMeteorUnrealVFireball meteorUnreal = new EntityMeteorUnrealVFireball(this.field_70170_p, this, dx, dy, dz);
        	meteorUnreal.field_70163_u = this.field_70163_u + (double) (this.field_70131_O / 2.0F) + 0.5D;
        	EntityUtil.playSound(this, ModSounds.TITAN_FIRE);
			this.field_70170_p.func_72838_d(meteorUnreal);
    	}
    }

	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor) {
		// Sets attackTimer2 to 10 and broadcasts status byte 4 for this entity, then fires one
		// projectile of the current type.
		this.attackTimer2 = 10;
        this.field_70170_p.func_72960_a(this, (byte)4);
        shootProjectilesAt(target);
	}
	
	@Override
	protected float getDmgMultiplier(DamageSource source){
		if (source.func_76346_g() instanceof EntityLivingBase){
			ItemStack heldStack = ((EntityLivingBase)source.func_76346_g()).func_184614_ca();
			String toolName = null;
			if(heldStack.func_77973_b() instanceof ItemTool){
				toolName = ((ItemTool)heldStack.func_77973_b()).func_77861_e();
			}
			if(heldStack.func_77973_b() instanceof ItemSword){
				toolName = ((ItemSword)heldStack.func_77973_b()).func_150932_j();
			}
			if("GOLD".equals(toolName)){
				return 2.5f;
			}
			if("dpenergy".equals(toolName)){
				return 1.0f;
			}
		}
		return super.getDmgMultiplier(source) * 0.5f;
	}

	// no arm swing animation
	public void func_184724_a(boolean swingingArms) {}
	
	@Override
	public boolean func_70687_e(PotionEffect potioneffectIn){
        // The two shadow potions are always refused; any other effect is left to the superclass
        // decision.
        return potioneffectIn.func_188419_a() != ModPotions.POTION_SHADOW_LOW && 
        	   potioneffectIn.func_188419_a() != ModPotions.POTION_SHADOW_SPREAD && super.func_70687_e(potioneffectIn);
    }
	
	@Override
	protected void func_70088_a()
    {
        super.func_70088_a();
        // Registers the parameter with projectileType's current value as its initial value.
        this.field_70180_af.func_187214_a(PROJECTILE_TYPE, Integer.valueOf(this.projectileType));
    }
	
	@SideOnly(Side.CLIENT)
    public int getProjectileTypeClient()
    {
		// Reads the synced parameter rather than the field, so it shows the value last written
		// through the data manager.
		return this.field_70180_af.func_187225_a(PROJECTILE_TYPE).intValue();
    }
	
	public int getProjectileType()
    {
        return this.projectileType;
    }
	
	@Override
    protected void onEntitySpawn(){
		super.onEntitySpawn();
        // nextInt(4) yields 0 to 3, which always passes the setter's range check.
        this.setProjectileTypeFromSpawner(this.field_70146_Z.nextInt(4));
    }
	
	@Override
    public void func_70014_b(NBTTagCompound compound){
        super.func_70014_b(compound);
        // These keys are read back in func_70037_a; ProjectileTypeDP carries the type through
        // saves.
        compound.func_74768_a("ProjectileTypeDP", this.projectileType);
        compound.func_74768_a("SpellTicks", this.spellTicks);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound){
        super.func_70037_a(compound);
        this.projectileType = compound.func_74762_e("ProjectileTypeDP");
        this.spellTicks = compound.func_74762_e("SpellTicks");
        // Pushes the restored type into the data parameter so that the synced copy agrees with the
        // loaded field.
        this.field_70180_af.func_187227_b(PROJECTILE_TYPE, Integer.valueOf(this.projectileType));
    }
	
    public void setProjectileTypeFromSpawner(int projectileType){
        // Values outside 0 to 3 throw before anything is changed; for example, 4 leaves both the
        // field and the parameter as they were.
        if (projectileType < 0 || projectileType > 3){
            throw new IllegalArgumentException("projectileType out of range");
        }
        this.projectileType = projectileType;
        this.field_70180_af.func_187227_b(PROJECTILE_TYPE, Integer.valueOf(this.projectileType));
    }

	@Override
	public boolean isSpellcasting() {
		// Turns false once the countdown in func_70619_bc reaches zero.
		return this.spellTicks > 0;
	}

	@Override
	public void setSpellTicks(int spellTicks) {
		// The value is stored unclamped; zero or a negative value ends spellcasting at once, and
		// the countdown then leaves it alone.
		this.spellTicks = spellTicks;
	}

	@Override
	public SoundEvent getSpellSound() {
		return SoundEvents.field_191244_bn;
	}
}
