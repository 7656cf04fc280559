/*
 * Restores half their maximum health to up to 12 living entities within 8 blocks of the altar, the
 * caster included.
 */
package valneza.shadowlands.machine.altar.event;

import valneza.shadowlands.machine.altar.IAltarRecipeEvent;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ARecipeEventHeal implements IAltarRecipeEvent {
	
	public static final int MAX_TO_HEAL = 12;
	public static final int RANGE = 8;

	@Override
	public void executeEvent(World world, BlockPos pos, EntityPlayer player) {
		int healCount = 0;
		List<EntityLivingBase> entitiesWithinAABB = world.<EntityLivingBase>func_72872_a(
				EntityLivingBase.class, 
				new AxisAlignedBB(pos).func_186662_g(RANGE));

		for (EntityLivingBase entityLivingBase : entitiesWithinAABB) {
			// The counter is raised before the check, so the 13th entity ends the loop.
			if(++healCount > MAX_TO_HEAL) {
				break;
			}
			
			// The amount is half of maximum health, not of missing health: an entity with 20 max
			// health gains 10, and the heal call caps it at full health.
			entityLivingBase.func_70691_i(entityLivingBase.func_110138_aP() * 0.5f);
		}
		
	}

	@Override
	public boolean doOutputItem() {
		return false;
	}

	@Override
	public String getEventDescription() {
		return "desc.altar_event.heal_all";
	}

	@Override
	public int getEnergyRequiredForSpell() {
		return 275;
	}
}
