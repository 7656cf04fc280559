/*
 * Sets off an explosion of strength 10 at the altar position, then spawns a Bragadonth on the
 * block above it through EntityUtil.spawnEntityAndInit.
 */
package valneza.shadowlands.machine.altar.event;

import valneza.shadowlands.entity.entities.EntityBragadonth;
import valneza.shadowlands.util.EntityUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ARecipeEventSpawnMage extends ARecipeEventNoItemOrSpellHolder
{
    @Override
    public void executeEvent(World world, BlockPos pos, EntityPlayer player)
    {
        // The explosion runs before the entity is created, so the new entity is not yet in the
        // world when it goes off.
        EntityUtil.createExplosion(null, pos, world, 10f, false, true);
        EntityBragadonth entityBragadonth = new EntityBragadonth(world );
        EntityUtil.spawnEntityAndInit( entityBragadonth, pos.func_177984_a() );
    }

    @Override
    public String getEventDescription() {
        return "desc.altar_event.spawn_mage";
    }
}
