/*
 * Knocks up to 24 living entities within 8 blocks away from the altar, leaving the caster in
 * place.
 */
package valneza.shadowlands.machine.altar.event;

import valneza.shadowlands.machine.altar.IAltarRecipeEvent;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ARecipeEventPush implements IAltarRecipeEvent {
	
	public static final int MAX_TO_PUSH = 24;
	public static final int RANGE = 8;

	@Override
	public void executeEvent(World world, BlockPos pos, EntityPlayer player) {
		int pushCount = 0;
		List<EntityLivingBase> entitiesWithinAABB = world.func_175647_a(
				EntityLivingBase.class, 
				new AxisAlignedBB(pos).func_186662_g(RANGE),
				(filter) -> filter != player);

		for (EntityLivingBase entityLivingBase : entitiesWithinAABB) {
			// The counter is raised before the check, so the 25th entity ends the loop.
			if(++pushCount > MAX_TO_PUSH) {
				break;
			}
			
			pushAway(entityLivingBase, pos);
		}
		
	}

	/**
	 * The ratios point from the entity toward the altar's block corner. The knockback call treats
	 * them as the direction of the hit's source, so the entity is pushed away from the altar. Only
	 * the ratios' direction matters, so near and far entities get the same strength of 4.
	 */
	private void pushAway(EntityLivingBase target, BlockPos pos) {
		float strength = 4f;
		double xRatio = pos.func_177958_n() - target.field_70165_t;
        double zRatio = pos.func_177952_p() - target.field_70161_v;
        target.func_70653_a(target, strength, xRatio, zRatio);
	}

	@Override
	public boolean doOutputItem() {
		return false;
	}

	@Override
	public String getEventDescription() {
		return "desc.altar_event.push_all";
	}

	@Override
	public int getEnergyRequiredForSpell() {
		return 145;
	}
}
