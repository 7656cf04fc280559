/*
 * Runs the mod's commands through the server's command manager as a Listener player and checks
 * both their effects and the messages sent. Before each test, two new Listeners are added to the
 * server's player list, me at (-3200, 64, -3200). After each test, both are taken off the list
 * again. run clears both message logs first, so each check sees only the messages from that one
 * command. The tests cover infiniteShadowEnergy, playerDataShd, and structure saving and placing,
 * including data markers that only structures registered in StructureHandlers turn into blocks.
 */
package valneza.shadowlands.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import net.minecraft.command.ICommandManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.structure.template.Template;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.dimension.gen.mage_tower.MageTowerComponentNBT;
import valneza.shadowlands.init.ModBlocks;

public class CommandsTest {

    /** A logged-in player that keeps what it is told. */
    static class Listener extends EntityPlayerMP {
        /**
         * Message texts in arrival order; run clears this before each command.
         */
        final List<String> heard = new ArrayList<>();

        Listener(WorldServer world, String name) {
            super(world, name);
        }

        @Override
        public void func_145747_a(ITextComponent component) {
            heard.add(component.func_150260_c());
        }
    }

    private WorldServer world;
    private ICommandManager commands;
    private Listener me, other;

    @Before
    public void logIn() {
        world = ModRun.get().overworld;
        commands = ModRun.get().server.func_71187_D();
        me = new Listener(world, "T1Me");
        other = new Listener(world, "T1Other");
        me.func_70107_b(-3200, 64, -3200);
        // Being on the player list lets a command name T1Other as its target.
        ModRun.get().server.func_184103_al().func_72377_c(me);
        ModRun.get().server.func_184103_al().func_72377_c(other);
    }

    @After
    public void logOut() {
        // Taking them off the list undoes the log-in; the next test creates new Listeners with the
        // same names.
        ModRun.get().server.func_184103_al().func_181057_v().removeAll(Arrays.asList(me, other));
    }

    private int run(String line) {
        me.heard.clear();
        other.heard.clear();
        // The tests expect 1 whenever the command ran, even if it only reported a failure, and 0
        // for a usage or player-name error.
        return commands.func_71556_a(me, line);
    }

    @Test
    public void infiniteShadowEnergySwitchesTheTargetsEnergy() {
        // The word is read regardless of case, since TRUE works.
        assertEquals(1, run("infiniteShadowEnergy TRUE"));
        assertTrue(CapabilityLivingEnergy.getHandler(me).hasInfiniteEnergy());
        assertEquals(Arrays.asList("infiniteShadowEnergy.changed true"), me.heard);

        assertEquals(1, run("infiniteShadowEnergy false"));
        assertFalse(CapabilityLivingEnergy.getHandler(me).hasInfiniteEnergy());
        // Switching infinite off leaves 0 energy.
        assertEquals(0, CapabilityLivingEnergy.getHandler(me).getEnergy());

        // a second argument names the player that gets it, and is told
        assertEquals(1, run("infiniteShadowEnergy true T1Other"));
        assertTrue(CapabilityLivingEnergy.getHandler(other).hasInfiniteEnergy());
        assertFalse(CapabilityLivingEnergy.getHandler(me).hasInfiniteEnergy());
        assertEquals(Arrays.asList("infiniteShadowEnergy.changed true"), other.heard);

        // With no arguments the command returns 0 and sends its usage.
        assertEquals(0, run("infiniteShadowEnergy"));
        assertEquals(Arrays.asList("commands.generic.usage commands.infiniteShadowEnergy.usage"), me.heard);
        assertEquals(0, run("infiniteShadowEnergy true Nobody"));
        assertEquals(Arrays.asList("commands.generic.player.notFound Nobody"), me.heard);
    }

    @Test
    public void playerDataShdSetsAndPrintsTheFlags() {
        // set takes an index and a number: 7 counts as true and 0 as false, and the reply repeats
        // the number as given.
        assertEquals(1, run("playerDataShd set 3 7"));
        assertTrue(CapabilityPlayerData.getHandler(me).getBooleanValue(3));
        assertEquals(Arrays.asList("playerDataShd.set 3 7"), me.heard);
        assertEquals(1, run("playerDataShd set 3 0 T1Other"));
        assertFalse(CapabilityPlayerData.getHandler(other).getBooleanValue(3));
        assertEquals(Arrays.asList("playerDataShd.set 3 0"), other.heard);

        // print sends one message per flag for all five, giving the index and then 0 or 1; only
        // me's flag 3 is set at this point.
        assertEquals(1, run("playerDataShd print"));
        assertEquals(Arrays.asList("playerDataShd.printValue 0 0", "playerDataShd.printValue 1 0",
                "playerDataShd.printValue 2 0", "playerDataShd.printValue 3 1", "playerDataShd.printValue 4 0"), me.heard);

        // past the last flag, too few arguments or an unknown word: the usage
        for (String bad : new String[] {"playerDataShd set 5 1", "playerDataShd set 1", "playerDataShd list", "playerDataShd"}) {
            assertEquals(bad, 0, run(bad));
            assertEquals(bad, Arrays.asList("commands.generic.usage commands.playerDataShd.usage"), me.heard);
        }
    }

    @Test
    public void savedStructureIsPlacedWhereThePlayerStands() {
        // the region starts one block past the player: (-3199, 65, -3199), 2 x 2 x 1
        world.func_175656_a(new BlockPos(-3199, 65, -3199), Blocks.field_150348_b.func_176223_P());
        world.func_175656_a(new BlockPos(-3198, 66, -3199), ModBlocks.SHADOW_BRICK.func_176223_P());
        // Upper row: structure void at the corner and shadow brick beside it.
        world.func_175656_a(new BlockPos(-3199, 66, -3199), Blocks.field_189881_dj.func_176223_P());
        // The three sizes run along x, y and z, followed by the name; the reply starts with the
        // save message and that name.
        assertEquals(1, run("structure_save_shd 2 2 1 t1_saved"));
        assertEquals(1, me.heard.size());
        assertTrue(me.heard.get(0), me.heard.get(0).startsWith("entity_msg.save_structure t1_saved"));

        // the saved air clears what fills its place now; the structure void leaves its place as it is
        world.func_175656_a(new BlockPos(-3179, 64, -3200), Blocks.field_150348_b.func_176223_P());
        world.func_175656_a(new BlockPos(-3180, 65, -3200), Blocks.field_150348_b.func_176223_P());
        // Placement starts at the player's own block, not one past it as saving did: the saved
        // corner (-3199, 65, -3199) lands on (-3180, 64, -3200).
        me.func_70107_b(-3180, 64, -3200);
        assertEquals(1, run("structure_place_shd t1_saved"));
        assertEquals(Blocks.field_150348_b, world.func_180495_p(new BlockPos(-3180, 64, -3200)).func_177230_c());
        assertEquals(ModBlocks.SHADOW_BRICK, world.func_180495_p(new BlockPos(-3179, 65, -3200)).func_177230_c());
        // The stone put at (-3179, 64, -3200) is cleared by the saved air.
        assertTrue(world.func_175623_d(new BlockPos(-3179, 64, -3200)));
        // The stone at (-3180, 65, -3200) stays under the structure void.
        assertEquals(Blocks.field_150348_b, world.func_180495_p(new BlockPos(-3180, 65, -3200)).func_177230_c());

        // An unknown name still returns 1 and only reports the failure.
        assertEquals(1, run("structure_place_shd t1_missing"));
        assertEquals(Arrays.asList("failed to place structure t1_missing"), me.heard);
        assertEquals(0, run("structure_place_shd"));
        // Placing accepts a name and at most one flag; saving needs three sizes and a name.
        assertEquals(0, run("structure_place_shd t1_saved true extra"));
        assertEquals(0, run("structure_save_shd 2 2 t1_saved"));
        assertEquals(Arrays.asList("commands.generic.usage commands.save_structure_shd.usage"), me.heard);
    }

    @Test
    public void dataMarkersAreHandledOnlyForMappedStructures() throws Exception {
        // two stones saved by the command; the upper one is then made a data marker
        world.func_175656_a(new BlockPos(-3169, 65, -3199), Blocks.field_150348_b.func_176223_P());
        world.func_175656_a(new BlockPos(-3169, 66, -3199), Blocks.field_150348_b.func_176223_P());
        // Saving from here covers (-3169, 65..66, -3199), 1 by 2 by 1.
        me.func_70107_b(-3170, 64, -3200);
        NBTTagCompound marker = new NBTTagCompound();
        marker.func_74778_a("mode", "DATA");
        marker.func_74778_a("metadata", "antiflyBlock");
        // Each template is saved by the command and fetched from the world's template manager. The
        // second entry in its block list gets the DATA marker NBT, and the edited tag is read back
        // into that same template object.
        for (String name : new String[] {"t1/markers", "t1/unmapped"}) {
            assertEquals(1, run("structure_save_shd 1 2 1 " + name));
            Template template = world.func_184163_y().func_189942_b(world.func_73046_m(), new ResourceLocation(name));
            NBTTagCompound tag = template.func_189552_a(new NBTTagCompound());
            // blocks is a list of compounds, type 10; entry 1 is the upper stone.
            tag.func_150295_c("blocks", 10).func_150305_b(1).func_74782_a("nbt", marker);
            template.func_186256_b(tag);
        }
        // Only t1/markers gets a handler class, and it is then known under the shadowlands
        // namespace.
        StructureHandlers.addStructure("t1/markers", MageTowerComponentNBT.class);
        assertTrue(StructureHandlers.getMappedStructures().contains("shadowlands:t1/markers"));

        me.func_70107_b(-3160, 64, -3200);
        assertEquals(1, run("structure_place_shd shadowlands:t1/markers"));
        assertEquals(Blocks.field_150348_b, world.func_180495_p(new BlockPos(-3160, 64, -3200)).func_177230_c());
        // With the handler, the marker becomes an anti-fly block one above the player and the
        // reply counts one data block.
        assertEquals(ModBlocks.ANTIFLY_ALL, world.func_180495_p(new BlockPos(-3160, 65, -3200)).func_177230_c());
        assertEquals("added 1 data blocks to t1/markers", me.heard.get(me.heard.size() - 1));

        // kept structure blocks: the marker itself is placed, and no handler runs
        me.func_70107_b(-3150, 64, -3200);
        assertEquals(1, run("structure_place_shd shadowlands:t1/markers true"));
        // The extra true places the marker's saved block, stone, and the reply only counts the
        // data block.
        assertEquals(Blocks.field_150348_b, world.func_180495_p(new BlockPos(-3150, 65, -3200)).func_177230_c());
        assertTrue(me.heard.get(0), me.heard.get(0).endsWith("with 1 data blocks"));

        me.func_70107_b(-3140, 64, -3200);
        assertEquals(1, run("structure_place_shd shadowlands:t1/unmapped"));
        // Without a handler the marker spot stays air and a warning gives the count of unhandled
        // data blocks.
        assertTrue(world.func_175623_d(new BlockPos(-3140, 65, -3200)));
        assertEquals("warning: t1/unmapped is missing 1 data blocks", me.heard.get(me.heard.size() - 1));
    }
}
