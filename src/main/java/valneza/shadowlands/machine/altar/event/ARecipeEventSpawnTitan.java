/*
 * Spawns one energy titan on the block directly above the altar position through
 * EntityUtil.spawnEntityAndInit and reports the spawn_titan description key.
 */
package valneza.shadowlands.machine.altar.event;

import valneza.shadowlands.entity.entities.EntityEnergyTitan;
import valneza.shadowlands.util.EntityUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ARecipeEventSpawnTitan  extends ARecipeEventNoItemOrSpellHolder {

    @Override
    public void executeEvent(World world, BlockPos pos, EntityPlayer player)
    {
        EntityEnergyTitan titan = new EntityEnergyTitan(world );
        EntityUtil.spawnEntityAndInit( titan, pos.func_177984_a() );
    }

    @Override
    public String getEventDescription() {
        return "desc.altar_event.spawn_titan";
    }

}
