/*
 * Checks that the registered world generators place the broken altar only in the nether, at a low
 * rate, from a template stored by TestTemplates, with the expected loot table on its chest. The
 * test makes its own nether world, registering dimension -1 with NetherProvider when no type has
 * that id yet. generate runs every registered generator over 1200 chunks and collects the chests
 * found in a 5 by 5 column at each chunk's middle, from y 30 to 96.
 */
package valneza.shadowlands.dimension.gen.nether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.GameRegistry;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.dimension.gen.TestTemplates;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.StructureLocations;

public class BrokenAltarGenerationTest {

    /** The nether's provider, for a world of dimension -1 made by the test. */
    public static class NetherProvider extends WorldProvider {
        @Override
        public DimensionType func_186058_p() {
            return DimensionType.func_186069_a(-1);
        }
    }

    private static WorldServer nether() {
        try {
            // Looking up -1 throws IllegalArgumentException when no type has that id, and only
            // then is it registered, so repeated calls register once.
            DimensionType.func_186069_a(-1);
        } catch (IllegalArgumentException notYet) {
            DimensionType.register("the_nether", "_nether", -1, NetherProvider.class, false);
        }
        return new WorldServer(ModRun.get().server, -1);
    }

    /** Runs the mods' world generators over chunks 0..39 x 0..29 and lists the broken altar chests made. */
    private static List<BlockPos> generate(WorldServer world) {
        List<BlockPos> chests = new ArrayList<BlockPos>();
        for (int cx = 0; cx < 40; ++cx)
            for (int cz = 0; cz < 30; ++cz) {
                GameRegistry.generateWorld(cx, cz, world, null, world.func_72905_C());
                // Only the middle 5 by 5 of each chunk from y 30 to 96 is searched, so a chest
                // elsewhere is not counted.
                for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(cx * 16 + 6, 30, cz * 16 + 6), new BlockPos(cx * 16 + 10, 96, cz * 16 + 10)))
                    if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150486_ae)
                        chests.add(pos);
            }
        return chests;
    }

    @Test
    public void brokenAltarsAreBuiltInAboutOneNetherChunkIn120Only() {
        WorldServer nether = nether();
        TestTemplates.put(nether, StructureLocations.NETHER_BROKEN_ALTAR, "chest");
        List<BlockPos> chests = generate(nether);
        // 1200 chunks at about one in 120 give about 10 altars; the test accepts 3 to 25.
        assertTrue("altars: " + chests.size(), chests.size() >= 3 && chests.size() <= 25);
        for (BlockPos chest : chests) {
            NBTTagCompound data = nether.func_175625_s(chest).func_189515_b(new NBTTagCompound());
            // The chest's written data must name the nether altar loot table.
            assertEquals(LootTablesSHD.CHESTS_NETHER_ALTAR_BROKEN.toString(), data.func_74779_i("LootTable"));
        }

        WorldServer overworld = new WorldServer(ModRun.get().server, 0);
        TestTemplates.put(overworld, StructureLocations.NETHER_BROKEN_ALTAR, "chest");
        // The same template in an overworld world yields no chests.
        assertEquals(0, generate(overworld).size());

        // Without the template nothing is built from it, and the generation goes on.
        assertEquals(0, generate(nether()).size());

        // Where the space above is not free, no altar.
        WorldServer blocked = nether();
        TestTemplates.put(blocked, StructureLocations.NETHER_BROKEN_ALTAR, "chest");
        // A stone 5 blocks up and across from the first chest blocks that altar; the rest must
        // match the first run's list exactly, in the same order.
        blocked.func_175656_a(chests.get(0).func_177982_a(5, 5, 5), Blocks.field_150348_b.func_176223_P());
        List<BlockPos> others = generate(blocked);
        assertEquals(chests.subList(1, chests.size()), others);
    }
}
