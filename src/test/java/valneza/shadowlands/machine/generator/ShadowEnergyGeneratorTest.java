/*
 * Tests the shadow energy generator in the shared overworld that ModRun provides. Helpers place a
 * generator with an altar pillar two blocks east and build a Random whose draws are pinned, so
 * each result can be worked out by hand. Tests then tick the tile entity directly, query energy
 * per block and per pillar level, and fire output events. Every test writes to its own x column at
 * z 7700, so placed blocks from one test never sit inside another test's area.
 */
package valneza.shadowlands.machine.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.entities.EntityFakeShadow;
import valneza.shadowlands.entity.tileentity.TileEntityEnergyGenerator;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.food.IEnergyItemMutable;

/** The shadow energy generator (area x 7700..7800, z 7700). */
public class ShadowEnergyGeneratorTest {

    /**
     * Runs before any test, so the shared run and its overworld exist before the first block is
     * placed.
     */
    @BeforeClass
    public static void start() {
        ModRun.get();
    }

    private static World world() {
        return ModRun.get().overworld;
    }

    /**
     * Places the block's default state, so a crop placed this way has age 0 unless a state is
     * given, as in the crop checks below.
     */
    private static void set(BlockPos pos, Block block) {
        world().func_175656_a(pos, block.func_176223_P());
    }

    /** A generator with one pillar two blocks east, the given block on top of the pillar. */
    private static BlockPos generator(int x, Block onPillar) {
        BlockPos pos = new BlockPos(x, 100, 7700);
        set(pos, ModBlocks.ENERGY_GENERATOR);
        set(pos.func_177982_a(2, 0, 0), ModBlocks.ALTAR_PILLAR);
        set(pos.func_177982_a(2, 1, 0), onPillar);
        return pos;
    }

    /** A random whose every draw is the lowest, or the given fraction for floats. */
    private static Random fixed(float fraction) {
        // Only nextInt(int) and nextFloat() are pinned; any other draw method the generator calls
        // would still be random.
        return new Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }

            @Override
            public float nextFloat() {
                return fraction;
            }
        };
    }

    @Test
    public void generatorDrawsEnergyFromPlantsIntoAnEnergyItem() {
        // The generator sits at y 100 and the leaf layer two blocks lower, 5 by 5 from -2 to +2 on
        // x and z, which is the square radius 2 covers.
        BlockPos pos = generator(7700, ModBlocks.ALTAR_ENERGY_POWERED);
        // Radius 1 + 1 around the generator: 25 leaf blocks of 2 give 50, of which a tenth is produced.
        for (int i = 0; i < 25; i++) {
            set(pos.func_177982_a(i % 5 - 2, -2, i / 5 - 2), ModBlocks.LEAVE_SHADOW);
        }
        // The tile entity is read back from the world, so it is the instance the block created,
        // not one built by the test.
        TileEntityEnergyGenerator te = (TileEntityEnergyGenerator) world().func_175625_s(pos);
        // Slot 0 takes the uncharged shard that the produced energy is written into.
        te.func_70299_a(0, new ItemStack(ModItems.UN_ENERGY_SHARD));
        // Ticks are driven by hand; 200 updates are enough for the generator to finish a full
        // cycle.
        for (int i = 0; i < 200; i++) {
            te.func_73660_a();
        }
        // Field 2 is the produced energy, 50 / 10 = 5, and field 3 the radius 2 from the comment's
        // 1 + 1.
        assertEquals(5, te.func_174887_a_(2));
        assertEquals(2, te.func_174887_a_(3));
        ItemStack charged = te.func_70301_a(0);
        // Charging replaces the item itself, and the new shard carries exactly the 5 units
        // produced.
        assertSame(ModItems.CHARGED_ENERGY_SHARD, charged.func_77973_b());
        assertEquals(5, ((IEnergyItemMutable) charged.func_77973_b()).getEnergy(charged));
        // Field 1 is back at 0 while field 0 has counted at least the 200 ticks run.
        assertEquals(0, te.func_174887_a_(1));
        assertTrue(te.func_174887_a_(0) >= 200);
        // Other tests tick the shared world: the generator goes so that it does not run on.
        world().func_175698_g(pos);
    }

    @Test
    public void blocksGiveEnergyByKindAndPillarsGiveRadiusOrFreezing() {
        // y 120 keeps this ground block clear of the generators built at y 100 further east.
        BlockPos ground = new BlockPos(7710, 120, 7700);
        BlockCrops flower = (BlockCrops) ModBlocks.NIGHT_FLOWER_PLANT;
        // A fully grown night flower gives 7, while the same plant at age 0 gives only 1.
        world().func_175656_a(ground, flower.func_185528_e(flower.func_185526_g()));
        assertEquals(7, ShadowEnergyGenerator.getEnergy(ground, world()));
        world().func_175656_a(ground, flower.func_185528_e(0));
        assertEquals(1, ShadowEnergyGenerator.getEnergy(ground, world()));
        set(ground, ModBlocks.LEAVE_SHADOW);
        assertEquals(2, ShadowEnergyGenerator.getEnergy(ground, world()));
        set(ground, ModBlocks.FROZEN_BUSH);
        assertEquals(4, ShadowEnergyGenerator.getEnergy(ground, world()));
        set(ground, ModBlocks.INFESTED_SAND);
        // Infested sand counts against the total, so it lowers the sum a generator collects.
        assertEquals(-2, ShadowEnergyGenerator.getEnergy(ground, world()));

        // An unreal altar on the pillar raises the radius to 4 and leaves the generator usable.
        GeneratorLevel strong = ShadowEnergyGenerator.getRadiusAndFreezing(world(), generator(7720, ModBlocks.ALTAR_ENERGY_UNREAL));
        assertEquals(4, strong.getRadius());
        assertTrue(strong.isUseable());
        // A freezing source on the pillar adds freezing 1 and makes the generator unusable.
        GeneratorLevel cold = ShadowEnergyGenerator.getRadiusAndFreezing(world(), generator(7730, ModBlocks.FREEZING_SOURCE));
        assertFalse(cold.isUseable());
        assertEquals(1, cold.getFreezingValue());
        // At a spot with no generator or pillar the level comes out unusable.
        assertFalse(ShadowEnergyGenerator.getRadiusAndFreezing(world(), new BlockPos(7740, 100, 7700)).isUseable());
    }

    @Test
    public void outputEventsNeedEnoughEnergyAndLittleFreezing() {
        // The last two arguments are energy and freezing; with fraction 0 both 0 and 5 are too
        // little energy for any event.
        BlockPos pos = new BlockPos(7750, 100, 7700);
        AxisAlignedBB around = new AxisAlignedBB(pos).func_186662_g(6);
        assertFalse(ShadowEnergyGenerator.eventAtOutput(world(), pos, fixed(0.0F), 0, 0));
        assertFalse(ShadowEnergyGenerator.eventAtOutput(world(), pos, fixed(0.0F), 5, 0));
        // At energy 6, freezing 60 blocks the event while freezing 40 lets it through.
        assertFalse(ShadowEnergyGenerator.eventAtOutput(world(), pos, fixed(0.5F), 6, 60));
        // The refused calls must leave no entity of any kind within 6 blocks.
        assertTrue(world().func_72872_a(Entity.class, around).isEmpty());

        // With enough energy and little freezing the pinned draw spawns exactly one fake shadow.
        assertTrue(ShadowEnergyGenerator.eventAtOutput(world(), pos, fixed(0.5F), 6, 40));
        List<EntityFakeShadow> spawned = world().func_72872_a(EntityFakeShadow.class, around);
        assertEquals(1, spawned.size());
        // The spawned shadow is removed, so it cannot run on in the shared world and disturb other
        // tests.
        spawned.forEach(Entity::func_70106_y);

        // At an infested block the drawn event happens only when the block gives enough energy.
        BlockPos infested = pos.func_177982_a(0, 5, 0);
        // Energy 0 gives no event and leaves the spot empty, while energy 1 places infested sand
        // there.
        assertFalse(ShadowEnergyGenerator.eventAtInfestedBlock(world(), infested, fixed(0.0F), 0));
        assertTrue(world().func_175623_d(infested));
        assertTrue(ShadowEnergyGenerator.eventAtInfestedBlock(world(), infested, fixed(0.0F), 1));
        assertSame(ModBlocks.INFESTED_SAND, world().func_180495_p(infested).func_177230_c());
    }
}
