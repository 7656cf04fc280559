/*
 * Moves up to eight living entities near the altar across dimensions when the event fires.
 * executeEvent collects the entities in a box around the altar, sorts players to the end, and
 * hands each one to teleportEntity until the limit is reached. teleportEntity acts only on the
 * server, and only for live, non-boss entities that neither ride nor carry another. It sends each
 * one to the subclass's target dimension, or to dimension 0 if the entity already stands there.
 * Subclasses supply the target dimension and the portal blocks that are passed to the teleporter.
 */
package valneza.shadowlands.machine.altar.event;

import valneza.shadowlands.dimension.UniversalTeleporter;
import valneza.shadowlands.machine.altar.IAltarRecipeEvent;
import valneza.shadowlands.util.ShdLogger;

import java.util.Comparator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Altar event that moves nearby living entities to a target dimension, or back
 * to the overworld if they are already there.
 */
public abstract class ARecipeEventEnterBase implements IAltarRecipeEvent {
	
	public static final int TELEPORT_COUNT_LIMIT = 8;
	
	/**
	 * Boolean.compare orders false before true, so non-players sort first; List.sort is stable, so
	 * the rest of the query order is kept.
	 */
	private final Comparator<EntityLivingBase> teleportationPriorityComparator = 
			(o1, o2) -> Boolean.compare(o1 instanceof EntityPlayer, o2 instanceof EntityPlayer); //players after all others
	
	@Override
	public void executeEvent(World world, BlockPos pos, EntityPlayer player) {
		// Growing the altar's one-block box by 6 in every direction gives a 13-block cube centred
		// on it.
		double rad = 6D;
		List<EntityLivingBase> entitiesWithinAABB = world.<EntityLivingBase>func_72872_a(
			   EntityLivingBase.class, 
			   new AxisAlignedBB(pos).func_186662_g(rad));
			
		// Sorting first means that when more than TELEPORT_COUNT_LIMIT entities are found, players
		// are the ones left behind: with 10 mobs and 1 player, the first 8 mobs move and the
		// player stays.
		entitiesWithinAABB.sort(teleportationPriorityComparator);

		// Counts every entity handed to teleportEntity, including ones it then skips for riding,
		// being dead or being on cooldown.
		int tpCount = 0;
		for (EntityLivingBase entityFound : entitiesWithinAABB) {
			// The warning fires only when a ninth entity exists; exactly eight entities move
			// without a warning.
			if(tpCount >= TELEPORT_COUNT_LIMIT)
			{
				ShdLogger.logger.warn("teleportation event exceeded maximum of entities to move!");
				break;
			}
			else
			{
				ShdLogger.logger.info("moving " + entityFound.func_70005_c_() + " to dimension " + getTargetDimID() + " using ritual");
				this.teleportEntity(entityFound, world);
				tpCount++;
			}	
		}
	}

	protected void teleportEntity(EntityLivingBase entity, World world) {
        if (!entity.func_184218_aH() 
        	&& !entity.func_184207_aI() 
        	&& !world.field_72995_K &&
            !entity.field_70128_L && entity.func_184222_aU() ) {
 
            // An entity still on portal cooldown only has its cooldown reset here and is not
            // moved. Either way, players get 20 ticks and other entities get their own portal
            // cooldown.
            if (entity.field_71088_bW > 0) {
            	entity.field_71088_bW = entity instanceof EntityPlayerMP ? 20 : entity.func_82147_ab();
            } else {
            	entity.field_71088_bW = entity instanceof EntityPlayerMP ? 20 : entity.func_82147_ab();
                //det corresponding dimension
                if (entity.field_71093_bK != this.getTargetDimID()) {
                	//go to dimension
                    UniversalTeleporter
	              		.changeDimension(entity, 
	                		  this.getTargetDimID(),
	                		  getInner(),
	                		  getFrame().func_176223_P()); // block ref
                } else {
                    //return to overworld
                	UniversalTeleporter
		              	.changeDimension(entity,
		                		0,
		                		getInner(),
		                		getFrame().func_176223_P()); // block ref
                }
            }
        }
    }	
		
	protected abstract Block getFrame();
	
	protected abstract Block getInner();
	
	protected abstract int getTargetDimID();
}
