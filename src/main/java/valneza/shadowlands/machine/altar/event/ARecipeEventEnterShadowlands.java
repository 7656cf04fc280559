/*
 * Plugs the configured shadowlands dimension ID and its portal frame and portal blocks into the
 * shared cross-dimension teleport; as a spell it costs 6400 energy, may be stored in a spell
 * holder and reports doOutputItem as true.
 */
package valneza.shadowlands.machine.altar.event;

import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.Block;

public class ARecipeEventEnterShadowlands extends ARecipeEventEnterBase {

	@Override
	protected Block getFrame() {
		return ModBlocks.PORTALFRAME_SHD;
	}

	@Override
	protected Block getInner() {
		return ModBlocks.PORTAL_SHD;
	}

	@Override
	protected int getTargetDimID() {
		return ConfigSHD.dimensions.dimensionIdShadowlands;
	}
	
	@Override
	public String getEventDescription() {
		return "desc.altar_event.tp_shadowlands";
	}

	@Override
	public boolean doOutputItem() {
		return true;
	}
	
	@Override
	public boolean canBeAddedToSpellHolder() { return true; } 
	
	@Override
	public int getEnergyRequiredForSpell() { 
		return 6400;
	}

}
