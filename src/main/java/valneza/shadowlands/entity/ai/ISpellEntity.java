/*
 * Casting flag, spell tick setter and cast sound used by EntityAIUseSpell2.
 */
package valneza.shadowlands.entity.ai;

import net.minecraft.util.SoundEvent;

public interface ISpellEntity {

	boolean isSpellcasting();
	
	void setSpellTicks(int ticks);
	
	SoundEvent getSpellSound();
	
}
