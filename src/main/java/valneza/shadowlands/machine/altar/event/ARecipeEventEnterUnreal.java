/*
 * Runs the same teleport as the shadowlands event, but aimed at the configured unreal-shadow
 * dimension with its own portal blocks, and costs 8000 energy; any EntityLastShadow caught in the
 * area is removed from the world instead of moved.
 */
package valneza.shadowlands.machine.altar.event;

import valneza.shadowlands.entity.entities.EntityLastShadow;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.ShdLogger;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class ARecipeEventEnterUnreal extends ARecipeEventEnterBase {
	
	@Override
	protected Block getFrame() {
		return ModBlocks.PORTALFRAME_UNREAL;
	}

	@Override
	protected Block getInner() {
		return ModBlocks.PORTAL_UNREAL;
	}

	@Override
	protected int getTargetDimID() {
		return ConfigSHD.dimensions.dimensionIdUnrealShadow;
	}
	
	@Override
	protected void teleportEntity(EntityLivingBase entity, World world) {
		// This runs per entity inside the base loop, so a removed LastShadow still uses one of the
		// eight slots. It skips all of the base class's checks, so it is removed even while riding
		// or on the client.
		if (entity instanceof EntityLastShadow) {
			// the last shadow is removed instead of being teleported
			ShdLogger.logger.info("removing LastShadow for tower in unreality...");
			entity.func_70106_y();
		}
		else {
			super.teleportEntity(entity, world);
		}
	}
	
	@Override
	public String getEventDescription() {
		return "desc.altar_event.tp_unreal";
	}
	
	@Override
	public boolean doOutputItem() {
		return true;
	}
	
	@Override
	public boolean canBeAddedToSpellHolder() { return true; } 
	
	@Override
	public int getEnergyRequiredForSpell() { 
		return 8000;
	}
}
