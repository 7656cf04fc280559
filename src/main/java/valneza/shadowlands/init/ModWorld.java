/*
 * Sets up the mod's worlds. The biome registry handler builds five biomes, registers each under a
 * name and tags it with BiomeDictionary types. initDimension registers two dimension types with
 * ids from ConfigSHD, then the structure pieces of eight map generators. The first entry point
 * runs inside Forge's Biome registry event and the second is called directly, so they run at
 * different times. Both fill public static fields that stay null until then.
 */
package valneza.shadowlands.init;

import valneza.shadowlands.dimension.biome.BiomeShadowForest;
import valneza.shadowlands.dimension.biome.BiomeShadowHighlands;
import valneza.shadowlands.dimension.biome.BiomeShadowPeaksIce;
import valneza.shadowlands.dimension.biome.BiomeShadowWasteland;
import valneza.shadowlands.dimension.biome.BiomeUnreality;
import valneza.shadowlands.dimension.gen.faded_castle.MapGenFadedCastle;
import valneza.shadowlands.dimension.gen.ice_boss.MapGenIceBossDungeon;
import valneza.shadowlands.dimension.gen.infested_castle.MapGenInfestedCastle;
import valneza.shadowlands.dimension.gen.last_shd.MapGenLastShadowTower;
import valneza.shadowlands.dimension.gen.mage_tower.MapGenMageTower;
import valneza.shadowlands.dimension.gen.real_shd.MapGenRealShadow;
import valneza.shadowlands.dimension.gen.shd_fortress.MapGenShdFortress;
import valneza.shadowlands.dimension.gen.titan.MapGenTitanPlatform;
import valneza.shadowlands.dimension.shadow.WorldProviderShadow;
import valneza.shadowlands.dimension.unreal.WorldProviderUnreal;
import valneza.shadowlands.events.ConfigSHD;

import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.event.RegistryEvent;

public class ModWorld {

    /**
     * Assigned in initBiomes; for each biome the constructor label and the registry name use the
     * same string.
     */
    public static Biome SHADOW_FOREST;
    public static Biome SHADOW_HIGHLANDS;
    public static Biome SHADOW_PEAKS;
    public static Biome SHADOW_WASTELAND;
    public static Biome UNREAL_BIOME;

    /**
     * Assigned in initDimension, using the ids set in ConfigSHD.dimensions.
     */
    public static DimensionType DIM_SHADOW;
    public static DimensionType DIM_UNREAL_SHD;

    public static void initBiomes(RegistryEvent.Register<Biome> event) {

        SHADOW_FOREST = new BiomeShadowForest("Shadow Forest");
        SHADOW_HIGHLANDS = new BiomeShadowHighlands("Shadow Highlands");
        SHADOW_PEAKS = new BiomeShadowPeaksIce("Shadow Peaks");
        SHADOW_WASTELAND = new BiomeShadowWasteland("Shadow Wasteland");
        UNREAL_BIOME = new BiomeUnreality("Unreality");
        initBiome(event, SHADOW_FOREST, "Shadow Forest", BiomeDictionary.Type.FOREST, BiomeDictionary.Type.SPOOKY, BiomeDictionary.Type.CONIFEROUS);
        initBiome(event, SHADOW_HIGHLANDS, "Shadow Highlands", BiomeDictionary.Type.MOUNTAIN, BiomeDictionary.Type.COLD, BiomeDictionary.Type.WASTELAND);
        initBiome(event, SHADOW_PEAKS, "Shadow Peaks", BiomeDictionary.Type.MOUNTAIN, BiomeDictionary.Type.COLD, BiomeDictionary.Type.SNOWY);
        initBiome(event, SHADOW_WASTELAND, "Shadow Wasteland", BiomeDictionary.Type.WASTELAND);
        initBiome(event, UNREAL_BIOME, "Unreality", BiomeDictionary.Type.MAGICAL);

    }



    /**
     * The registry name is set before register because the registry rejects unnamed entries. The
     * dictionary types are added only after the biome has been registered.
     */
    private static void initBiome(RegistryEvent.Register<Biome> event, Biome biome, String regName, BiomeDictionary.Type... types) {
        biome.setRegistryName(regName);
        event.getRegistry().register(biome);
        BiomeDictionary.addTypes(biome, types);
    }

    public static void initDimension() {
        // DimensionType.register takes the name, a suffix, the configured id, the world provider
        // class and whether the dimension stays loaded. The same id is then passed to
        // DimensionManager so that it maps to this type, which means the config must be loaded
        // before this method runs.
        DIM_SHADOW = DimensionType.register("Shadowlands", "_shadowlands", ConfigSHD.dimensions.dimensionIdShadowlands, WorldProviderShadow.class, ConfigSHD.dimensions.keepShadowlandsLoaded);
        DimensionManager.registerDimension(ConfigSHD.dimensions.dimensionIdShadowlands, DIM_SHADOW);
        DIM_UNREAL_SHD = DimensionType.register("Unreal Shadows", "_unreal_shadows", ConfigSHD.dimensions.dimensionIdUnrealShadow, WorldProviderUnreal.class, ConfigSHD.dimensions.keepUnrealityLoaded);
        DimensionManager.registerDimension(ConfigSHD.dimensions.dimensionIdUnrealShadow, DIM_UNREAL_SHD);
        MapGenShdFortress.registerPieces();
        MapGenRealShadow.registerPieces();
        MapGenMageTower.registerPieces();
        MapGenInfestedCastle.registerPieces();
        MapGenTitanPlatform.registerPieces();
        MapGenFadedCastle.registerPieces();
        MapGenLastShadowTower.registerPieces();
        MapGenIceBossDungeon.registerPieces();

    }
}
