// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.init.Biomes;
import net.minecraft.world.biome.Biome;

/** Types per biome, and biomes per type. */
public class BiomeDictionary {
    private static final Map<Biome, Set<Type>> TYPES = new IdentityHashMap<>();

    // The game's biomes that the stand-in has, with their types.
    static {
        // Tags only this one biome; Forge's dictionary tags every vanilla biome when it loads.
        addTypes(Biomes.field_76778_j, Type.NETHER);
    }

    public static void addTypes(Biome biome, Type... types) {
        Set<Type> set = TYPES.computeIfAbsent(biome, b -> new LinkedHashSet<>());
        Collections.addAll(set, types);
        for (Type type : types) type.biomes.add(biome);
    }

    public static Set<Type> getTypes(Biome biome) {
        Set<Type> set = TYPES.get(biome);
        // A biome with no types gives an empty set; Forge first guesses types from the biome's
        // traits.
        return set == null ? Collections.<Type>emptySet() : Collections.unmodifiableSet(set);
    }

    public static Set<Biome> getBiomes(Type type) {
        return Collections.unmodifiableSet(type.biomes);
    }

    public static boolean hasType(Biome biome, Type type) {
        return getTypes(biome).contains(type);
    }

    public static final class Type {
        public static final Type COLD = new Type("COLD");
        public static final Type CONIFEROUS = new Type("CONIFEROUS");
        public static final Type SPOOKY = new Type("SPOOKY");
        public static final Type NETHER = new Type("NETHER");
        public static final Type MAGICAL = new Type("MAGICAL");
        public static final Type FOREST = new Type("FOREST");
        public static final Type MOUNTAIN = new Type("MOUNTAIN");
        public static final Type SNOWY = new Type("SNOWY");
        public static final Type WASTELAND = new Type("WASTELAND");

        private final String name;
        private final Set<Biome> biomes = new LinkedHashSet<>();

        private Type(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
