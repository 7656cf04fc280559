/*
 * Now and then teleports the entity by passing 48.0 to GROUND_TP.teleportRandomly, at 1-in-chance
 * odds when canTeleport(false) allows; func_75253_b returns false, so each start is a single try.
 */
package valneza.shadowlands.entity.ai;

import valneza.shadowlands.util.ShadowTeleporting;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

public class EntityAiTeleportRandomly extends EntityAIBase {

	private final EntityLivingBase entityOwner;
	private final int chance;
	private final ITeleportAI owner;

	public EntityAiTeleportRandomly(EntityLivingBase entityOwner, ITeleportAI teleportAI, int chance) {
		this.entityOwner = entityOwner;
		this.chance = chance;
		this.owner = teleportAI;
		this.func_75248_a(8);
	}

	@Override
	public boolean func_75250_a() {
		return owner.canTeleport(false) && entityOwner.func_70681_au().nextInt(chance) == 0;
	}
	
	@Override
	public boolean func_75253_b() {
		return false;
	}
	
	@Override
	public void func_75249_e() {
		super.func_75249_e();
		if(ShadowTeleporting.GROUND_TP.teleportRandomly(entityOwner, 48.0D)) {
			// The delay is set only when the teleport succeeds.
			owner.setTeleportDelay();
		}
	}
	
}
