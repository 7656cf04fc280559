// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.Biome;

/** Keeps the natural spawns added for biomes. */
public class EntityRegistry {
    private static final List<Spawn> SPAWNS = new ArrayList<>();

    public static void addSpawn(Class<? extends EntityLiving> entityClass, int weightedProb, int min, int max,
            EnumCreatureType typeOfCreature, Biome... biomes) {
        for (Biome biome : biomes) SPAWNS.add(new Spawn(entityClass, weightedProb, min, max, typeOfCreature, biome));
    }

    public static List<Spawn> getSpawns() {
        return Collections.unmodifiableList(SPAWNS);
    }

    public static final class Spawn {
        public final Class<? extends EntityLiving> entityClass;
        public final int weight;
        public final int min;
        public final int max;
        public final EnumCreatureType type;
        public final Biome biome;

        Spawn(Class<? extends EntityLiving> entityClass, int weight, int min, int max, EnumCreatureType type, Biome biome) {
            this.entityClass = entityClass;
            this.weight = weight;
            this.min = min;
            this.max = max;
            this.type = type;
            this.biome = biome;
        }
    }
}
