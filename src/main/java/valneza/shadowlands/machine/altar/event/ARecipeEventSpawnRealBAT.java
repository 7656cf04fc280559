/*
 * Spawns one tamed bat on the block directly above the altar position through
 * EntityUtil.spawnEntityAndInit. Its description key is the mage-guard key, not a bat key.
 */
package valneza.shadowlands.machine.altar.event;

import valneza.shadowlands.entity.entities.EntityBatTamed;
import valneza.shadowlands.util.EntityUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ARecipeEventSpawnRealBAT   extends ARecipeEventNoItemOrSpellHolder
{
    @Override
    public void executeEvent(World world, BlockPos pos, EntityPlayer player)
    {
        EntityBatTamed guard = new EntityBatTamed(world );
        EntityUtil.spawnEntityAndInit( guard, pos.func_177984_a() );
    }

    @Override
    public String getEventDescription() {
        return "desc.altar_event.spawn_mage_guard";
    }
}
