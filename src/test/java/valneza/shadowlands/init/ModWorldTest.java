/*
 * Checks the world content the mod registers: each biome under its "shadowlands" name with an
 * exact set of BiomeDictionary types, the two dimensions under the ids from ConfigSHD with their
 * own providers, and each structure start type read back from a saved tag. Each test calls
 * ModRun.get() first so the server and its worlds exist before anything is looked up.
 */
package valneza.shadowlands.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.registries.ForgeRegistry;
import valneza.shadowlands.ModRun;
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

public class ModWorldTest {

    /**
     * The type set must match exactly, so a biome with one type more or fewer fails; names are
     * registry paths with spaces, e.g. "shadow forest".
     */
    private static void assertBiome(String name, Biome biome, Type... types) {
        assertSame(biome, ForgeRegistry.of(Biome.class).getValue(new ResourceLocation("shadowlands", name)));
        assertEquals(new HashSet<Type>(Arrays.asList(types)), BiomeDictionary.getTypes(biome));
    }

    @Test
    public void biomesAreRegisteredWithTheirDictionaryTypes() {
        ModRun.get();
        assertBiome("shadow forest", ModWorld.SHADOW_FOREST, Type.FOREST, Type.SPOOKY, Type.CONIFEROUS);
        assertBiome("shadow highlands", ModWorld.SHADOW_HIGHLANDS, Type.MOUNTAIN, Type.COLD, Type.WASTELAND);
        assertBiome("shadow peaks", ModWorld.SHADOW_PEAKS, Type.MOUNTAIN, Type.COLD, Type.SNOWY);
        assertBiome("shadow wasteland", ModWorld.SHADOW_WASTELAND, Type.WASTELAND);
        assertBiome("unreality", ModWorld.UNREAL_BIOME, Type.MAGICAL);
    }

    @Test
    public void dimensionsOpenUnderTheConfiguredIdsWithTheirProviders() {
        ModRun.get();
        // The three arrays are parallel by index: entry i of each belongs to the same dimension.
        int[] ids = {ConfigSHD.dimensions.dimensionIdShadowlands, ConfigSHD.dimensions.dimensionIdUnrealShadow};
        DimensionType[] types = {ModWorld.DIM_SHADOW, ModWorld.DIM_UNREAL_SHD};
        Class<?>[] providers = {WorldProviderShadow.class, WorldProviderUnreal.class};
        for (int i = 0; i < 2; ++i) {
            assertSame(types[i], DimensionType.func_186069_a(ids[i]));
            assertSame(types[i], DimensionManager.getProviderType(ids[i]));
            // The world for each id must already be loaded; its provider is checked for class,
            // type and the configured id.
            WorldServer world = DimensionManager.getWorld(ids[i]);
            assertSame(providers[i], world.field_73011_w.getClass());
            assertSame(types[i], world.field_73011_w.func_186058_p());
            assertEquals(ids[i], world.field_73011_w.getDimension());
        }
    }

    @Test
    public void savedStructuresOfEachKindAreReadBackAsTheirStarts() {
        ModRun.get();
        WorldServer world = DimensionManager.getWorld(ConfigSHD.dimensions.dimensionIdShadowlands);
        // Names and start classes are parallel; a new structure must be added to both at the same
        // index.
        String[] names = {MapGenFadedCastle.START_NAME, MapGenIceBossDungeon.START_NAME, MapGenInfestedCastle.START_NAME, MapGenLastShadowTower.START_NAME,
                MapGenMageTower.START_NAME, MapGenRealShadow.START_NAME, MapGenShdFortress.START_NAME, MapGenTitanPlatform.START_NAME};
        Class<?>[] starts = {MapGenFadedCastle.StructureFadedCastleStart.class, MapGenIceBossDungeon.StructureIceBossStart.class,
                MapGenInfestedCastle.StructureInfestedCastleStart.class, MapGenLastShadowTower.StructureLastTowerStart.class,
                MapGenMageTower.StructureMageTowerStart.class, MapGenRealShadow.StructureRealShadowStart.class,
                MapGenShdFortress.StructureShdFortressStart.class, MapGenTitanPlatform.StructureTitanPlatformStart.class};
        for (int i = 0; i < names.length; ++i) {
            // The tag holds only the id, so the lookup by name alone must give the matching start
            // class.
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74778_a("id", names[i]);
            assertTrue(names[i], starts[i].isInstance(MapGenStructureIO.func_143035_a(tag, world)));
        }
    }
}
