/*
 * Makes up to 32 living entities within 32 blocks of the altar glow for 640 ticks, skipping the
 * player who triggered it.
 */
package valneza.shadowlands.machine.altar.event;

import valneza.shadowlands.machine.altar.IAltarRecipeEvent;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ARecipeEventGlow implements IAltarRecipeEvent {
	
	public static final int MAX_TO_HIGHLIGHT = 32;
	public static final int RANGE = 32;

	@Override
	public void executeEvent(World world, BlockPos pos, EntityPlayer player) {
		int glowCount = 0;
		List<EntityLivingBase> entitiesWithinAABB = world.func_175647_a(
				EntityLivingBase.class, 
				new AxisAlignedBB(pos).func_186662_g(RANGE),
				(filter) -> filter != player);

		for (EntityLivingBase entityLivingBase : entitiesWithinAABB) {
			// The counter is raised before the check, so at most MAX_TO_HIGHLIGHT entities are
			// handled and the 33rd ends the loop.
			if(++glowCount > MAX_TO_HIGHLIGHT) {
				break;
			}
			
			// Effects are added only on the server; on the client the loop still runs and counts
			// but changes nothing.
			if (!world.field_72995_K) {
				// 640 ticks is 32 seconds at the normal 20 ticks per second.
				entityLivingBase.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 640));
			}
		}
		
	}

	@Override
	public boolean doOutputItem() {
		return false;
	}

	@Override
	public String getEventDescription() {
		return "desc.altar_event.glow_all";
	}

	@Override
	public int getEnergyRequiredForSpell() {
		return 130;
	}
}
