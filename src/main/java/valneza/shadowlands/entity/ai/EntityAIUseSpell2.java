/*
 * Base for timed spell casting: func_75249_e arms a warmup and schedules the next allowed start,
 * func_75246_d counts the warmup down and casts at zero, and subclasses supply the spell and the
 * timings.
 */
package valneza.shadowlands.entity.ai;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.SoundEvent;

public abstract class EntityAIUseSpell2 extends EntityAIBase {
	
	protected int spellWarmup;
	protected int spellCooldown;
	protected EntityLiving owner;
	private final ISpellEntity iSpellEntity;
	
	public EntityAIUseSpell2(EntityLiving owner, ISpellEntity iSpellEntity) {
		this.owner = owner;
		this.iSpellEntity = iSpellEntity;
	}
	
	@Override
	public boolean func_75250_a() {
		if(owner.func_70638_az() == null) {
			return false;
		} else if(iSpellEntity.isSpellcasting()) {
			return false;
		} else {
			// spellCooldown holds the field_70173_aa value at which a new cast may start; for
			// example, 100 plus an interval of 40 gives 140.
			return owner.field_70173_aa >= this.spellCooldown;
		}
	}
	
	@Override
	public boolean func_75253_b() {
		return this.owner.func_70638_az() != null && this.spellWarmup > 0;
	}

	@Override
	public void func_75249_e() {
		this.spellWarmup = this.getCastWarmupTime();
		iSpellEntity.setSpellTicks(this.getCastingTime());
		this.spellCooldown = this.owner.field_70173_aa + this.getCastingInterval();
		SoundEvent soundEvent = this.getSpellPrepareSound();
		if (soundEvent != null) {
			this.owner.func_184185_a(soundEvent, 1.0F, 1.0F);
		}
	}
	
	@Override
	public void func_75246_d() {
		--this.spellWarmup;
		// With the default warmup of 20 the cast comes on the twentieth call, after which
		// spellWarmup is 0 and func_75253_b returns false.
		if (this.spellWarmup == 0) {
			this.castSpell();
			this.owner.func_184185_a(iSpellEntity.getSpellSound(), 1.0F, 1.0F);
		}
	}
	
	protected abstract void castSpell();
	
	protected int getCastWarmupTime() {
		return 20;
	}
	
	protected abstract int getCastingTime();
	
	protected abstract int getCastingInterval();
	
	@Nullable
	protected abstract SoundEvent getSpellPrepareSound();
}
