/*
 * A generator event that builds an entity from a registry id given at construction and places it
 * at a random offset around a position, reporting whether it spawned. It also carries a minimum
 * energy figure that callers compare against before running it.
 */
package valneza.shadowlands.machine.generator;

import valneza.shadowlands.util.EntityUtil;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GeneratorEventSpawnEntity implements IGeneratorEvent {
    private final String entitySummonedId;
    private final int minEnergy;

    public GeneratorEventSpawnEntity(String entitySummonedId, int min) {
        this.entitySummonedId = entitySummonedId;
        minEnergy = min;
    }

    @Override
    public boolean executeEvent(World world, BlockPos pos, Random rand) {
        // A null result means nothing could be built from the id, so the event reports false and
        // spawns nothing.
        Entity entity = EntityList.func_188429_b(new ResourceLocation(entitySummonedId), world);
        if (entity != null) {
            // The x and z offsets pass 4 to EntityUtil.randomPos and the y offset passes 2.
            EntityUtil.spawnEntityAndInit(entity, pos.func_177982_a(EntityUtil.randomPos(4, rand), EntityUtil.randomPos(2, rand), EntityUtil.randomPos(4, rand)));
            return true;
        }
        return false;
    }

    @Override
    public int minEnergyForEvent() {
        return minEnergy;
    }

}
