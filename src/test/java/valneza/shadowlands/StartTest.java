package valneza.shadowlands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.standin.StandinLauncher;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;

public class StartTest {

    @Test
    public void startRegistersTheModsPartsAndOpensItsDimensions() {
        StandinLauncher run = ModRun.get();
        assertTrue(ShadowLandsMod.instance == run.mod);
        assertNotNull(ShadowLandsMod.getProxy());
        assertEquals(new ResourceLocation("shadowlands", "shadow_gem"), ModItems.SHADOW_GEM.getRegistryName());
        assertTrue(ModBlocks.SHADOW_BRICK.getRegistryName() != null);
        assertNotNull(DimensionManager.getWorld(ConfigSHD.dimensions.dimensionIdShadowlands));
        assertNotNull(DimensionManager.getWorld(ConfigSHD.dimensions.dimensionIdUnrealShadow));
        assertTrue(run.server.func_71187_D().func_71555_a().containsKey("playerDataShd"));
    }
}
