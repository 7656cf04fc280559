/*
 * Spawns one golden golem on the block directly above the altar position.
 * EntityUtil.spawnEntityAndInit places and initialises it, and getEventDescription returns the
 * matching description key.
 */
package valneza.shadowlands.machine.altar.event;

import valneza.shadowlands.entity.entities.EntityGoldenGolem;
import valneza.shadowlands.util.EntityUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ARecipeEventSpawnGoldGolem extends ARecipeEventNoItemOrSpellHolder
{
    @Override
    public void executeEvent(World world, BlockPos pos, EntityPlayer player)
    {
        EntityGoldenGolem goldenGolem = new EntityGoldenGolem(world);
        EntityUtil.spawnEntityAndInit( goldenGolem, pos.func_177984_a() );
    }

    @Override
    public String getEventDescription() {
        return "desc.altar_event.spawn_golden_golem";
    }
}
