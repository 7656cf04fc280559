/*
 * Replaces up to 12 eligible creatures within 8 blocks of the altar with shadow reflections. Each
 * original is killed, and a reflection carrying its attributes is spawned where it stood, set to
 * keep a permanent target and to drop no loot.
 */
package valneza.shadowlands.machine.altar.event;

import valneza.shadowlands.entity.entities.EntityShadowReflection;
import valneza.shadowlands.machine.altar.IAltarRecipeEvent;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.ShdLogger;

import com.google.common.base.Predicate;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ARecipeEventReflected implements IAltarRecipeEvent {

	/**
	 * Filters out players, existing reflections, bosses and anything with 160 or more maximum
	 * health; a creature with 200 max health is left alone. Excluding reflections keeps a repeat
	 * cast from replacing its own results.
	 */
	public static final Predicate<EntityLivingBase> IS_REFLECTABLE = (entity) -> {
		if(entity instanceof EntityPlayer) {
			return false;
		}
		if(entity instanceof EntityShadowReflection) {
			return false;
		}
		return entity != null && entity.func_184222_aU() && entity.func_110138_aP() < 160;
	};
	public static final int MAX_TO_REFLECT = 12;
	public static final int RANGE = 8;

	@Override
	public void executeEvent(World world, BlockPos pos, EntityPlayer player) {
		int reflectCount = 0;
		List<EntityLivingBase> entitiesWithinAABB = world.func_175647_a(
				EntityLivingBase.class, 
				new AxisAlignedBB(pos).func_186662_g(RANGE),
				IS_REFLECTABLE
			);

		for (EntityLivingBase entityLivingBase : entitiesWithinAABB) {
			if(++reflectCount > MAX_TO_REFLECT) {
				break;
			}
			
			// The reflection copies its attributes before the original is killed, so its stats
			// come from the living entity.
			EntityShadowReflection reflection = new EntityShadowReflection(world); 
			reflection.setAttributesFromEntity(entityLivingBase);
			reflection.setPermanentTarget(true);
			entityLivingBase.func_174812_G(); 
			EntityUtil.spawnEntityAndInit(reflection, entityLivingBase.func_180425_c());
			// Loot dropping is turned off only after the reflection has been spawned and
			// initialised.
			reflection.setDropLoot(false);
			ShdLogger.logger.info("ARecipeEventReflected replaced " + entityLivingBase.func_70005_c_() + " at " + entityLivingBase.func_180425_c());
		}
	}

	@Override
	public boolean doOutputItem() {
		return false;
	}

	@Override
	public String getEventDescription() {
		return "desc.altar_event.the_reflected";
	}

	@Override
	public int getEnergyRequiredForSpell() {
		return 740;
	}
}
