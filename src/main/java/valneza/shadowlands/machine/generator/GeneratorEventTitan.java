/*
 * A generator event that always tries to spawn the shadowlands:energy_titan entity near a position
 * and reports true only when the entity could be created. Before spawning it calls
 * ARecipeEventRemoveInfested.freezeInfested on that position with the value 30.
 */
package valneza.shadowlands.machine.generator;

import valneza.shadowlands.machine.altar.event.ARecipeEventRemoveInfested;
import valneza.shadowlands.util.EntityUtil;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GeneratorEventTitan implements IGeneratorEvent {
    private final int minEnergy;

    public GeneratorEventTitan(int minEnergy) {
        this.minEnergy = minEnergy;
    }

    @Override
    public boolean executeEvent(World world, BlockPos pos, Random rand) {
        Entity entity = EntityList.func_188429_b(new ResourceLocation("shadowlands:energy_titan"), world);
        if (entity != null) {
            // Freezing runs only after the entity has been created, so a failed creation returns
            // false and leaves the surroundings untouched.
            ARecipeEventRemoveInfested.freezeInfested(world, pos, 30);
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
