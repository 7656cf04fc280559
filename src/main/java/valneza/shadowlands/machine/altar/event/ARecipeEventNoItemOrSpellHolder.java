/*
 * Base for events that give no output item, need no energy and cannot be stored in a spell holder;
 * subclasses add only the effect and its description.
 */
package valneza.shadowlands.machine.altar.event;

import valneza.shadowlands.machine.altar.IAltarRecipeEvent;

public abstract class ARecipeEventNoItemOrSpellHolder implements IAltarRecipeEvent {

	@Override
	public boolean doOutputItem() {
		return false;
	}

	@Override
	public int getEnergyRequiredForSpell() {
		return 0;
	}

	@Override
	public boolean canBeAddedToSpellHolder() {
		return false;
	}
}
