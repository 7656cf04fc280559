/*
 * Tests what meteors, fangs and the unreal TNT do when they go off, in the shared server overworld
 * that ModRun provides. Each test builds its own scene at far-off coordinates (x around 46000, z
 * 592 to 660) and ticks the entities by hand. It then checks health, potion effects and changed
 * blocks. The world, fill and count helpers all work on that one world, so nothing separates the
 * scenes but their positions. For that reason each test removes the mobs and blocks it placed
 * before it ends.
 */
package valneza.shadowlands.entity.eprojectile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTNT;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.eblock.EntityUnrealTNT;
import valneza.shadowlands.entity.entities.EntityShadowExecutor;
import valneza.shadowlands.entity.entities.EntityUnrealShadow;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.EntityUtil;

/** Meteors (EntityBaseMeteor), fangs and the unreal TNT: what they do when they go off. */
public class MeteorFangsBlastTest {

    /**
     * Every helper goes through this one shared world, so anything a test leaves behind is still
     * there for the tests that run after it.
     */
    private static WorldServer world() {
        return ModRun.get().overworld;
    }

    /**
     * Places the default state of the block at every position between the two corners; the tests
     * use it to lay a floor and later to clear it with air.
     */
    private static void fill(BlockPos from, BlockPos to, Block block) {
        for (BlockPos pos : BlockPos.func_177980_a(from, to)) {
            world().func_175656_a(pos, block.func_176223_P());
        }
    }

    /**
     * Compares block objects by identity, so any state of the given block counts and any other
     * block does not.
     */
    private static int count(BlockPos from, BlockPos to, Block block) {
        int n = 0;
        for (BlockPos pos : BlockPos.func_177980_a(from, to)) {
            n += world().func_180495_p(pos).func_177230_c() == block ? 1 : 0;
        }
        return n;
    }

    /** Takes out the random spread of the throw, so the meteor flies straight east. */
    private static void aimEast(EntityBaseMeteor meteor) {
        // Only the x acceleration is left, so every push goes east toward targets placed at larger
        // x on the same z.
        meteor.accelerationX = 0.1D;
        meteor.accelerationY = 0.0D;
        meteor.accelerationZ = 0.0D;
        // Spawns the meteor only after its acceleration is fixed, so callers must pass one that is
        // not yet in the world.
        world().func_72838_d(meteor);
    }

    @Test
    public void aMeteorStrikesWhatItMeetsExplodesAndAnIceMeteorFreezesTheGroundAround() {
        // The thrower stands at x 46000.5 and the executor eight blocks east at 46008, on the z
        // line the meteor flies along.
        EntityPlayerMP player = new EntityPlayerMP(world(), "Meteorite");
        player.func_70107_b(46000.5D, 70.0D, 600.5D);
        EntityShadowExecutor target = new EntityShadowExecutor(world());
        EntityUtil.spawnEntityAndInit(target, new BlockPos(46008, 70, 600));
        // A 17 by 17 stone floor at y 67 under both for the ice to form on; the ice count later
        // reads the same box.
        fill(new BlockPos(46000, 67, 592), new BlockPos(46016, 67, 608), Blocks.field_150348_b);

        EntityMeteorIce meteor = new EntityMeteorIce(world(), player, 8.0D, 0.9D, 0.0D);
        aimEast(meteor);
        // Up to 60 ticks, stopping once the meteor is gone; the assertion after the loop tells a
        // real impact apart from the limit running out.
        for (int i = 0; i < 60 && !meteor.field_70128_L; i++) {
            meteor.func_70071_h_();
        }
        assertTrue(meteor.field_70128_L);
        // Counting from 80, at least 10 must be gone, and slowness must be at amplifier 2 for 600
        // ticks.
        assertTrue(target.func_110143_aJ() <= 80.0F - 10.0F);
        assertEquals(2, target.func_70660_b(MobEffects.field_76421_d).func_76458_c());
        assertEquals(600, target.func_70660_b(MobEffects.field_76421_d).func_76459_b());
        // Any of the three ice kinds counts, so the test does not depend on which one forms at
        // each spot; more than 10 of the 289 floor blocks must have changed.
        int ice = count(new BlockPos(46000, 67, 592), new BlockPos(46016, 67, 608), Blocks.field_150403_cj)
                + count(new BlockPos(46000, 67, 592), new BlockPos(46016, 67, 608), Blocks.field_150432_aD)
                + count(new BlockPos(46000, 67, 592), new BlockPos(46016, 67, 608), ModBlocks.ROBUST_ICE);
        assertTrue(ice > 10);
        // Removed so it cannot get in the way of the fireball fired next, 20 blocks further along
        // z.
        target.func_70106_y();

        EntityUnrealShadow burnt = new EntityUnrealShadow(world());
        EntityUtil.spawnEntityAndInit(burnt, new BlockPos(46004, 70, 620));
        EntityShadowExecutor caster = new EntityShadowExecutor(world());
        EntityUtil.spawnEntityAndInit(caster, new BlockPos(46000, 70, 620));
        // The caster stands four blocks west of the unreal shadow and fires the unreal fireball
        // east, with at most 40 ticks to reach it.
        EntityFireballUnreal fireball = new EntityFireballUnreal(world(), caster, 4.0D, 0.9D, 0.0D);
        aimEast(fireball);
        for (int i = 0; i < 40 && !fireball.field_70128_L; i++) {
            fireball.func_70071_h_();
        }
        assertTrue(fireball.field_70128_L);
        // The unreal shadow's 10 health must drop by exactly 5, and it must be burning.
        assertEquals(10.0F - 5.0F, burnt.func_110143_aJ(), 1.0E-4F);
        assertTrue(burnt.func_70027_ad());

        // This second fireball is never spawned, and its caster is removed before it ticks; one
        // tick is then enough for the fireball to be gone.
        EntityFireballUnreal orphan = new EntityFireballUnreal(world(), caster, 1.0D, 0.0D, 0.0D);
        caster.func_70106_y();
        orphan.func_70071_h_();
        assertTrue(orphan.field_70128_L);
        burnt.func_70106_y();
    }

    @Test
    public void fangsBiteWhoStandsOnThemOnceWarmedUpButSpareTheirCaster() {
        EntityShadowExecutor caster = new EntityShadowExecutor(world());
        EntityUtil.spawnEntityAndInit(caster, new BlockPos(46000, 70, 640));
        EntityUnrealShadow victim = new EntityUnrealShadow(world());
        EntityUtil.spawnEntityAndInit(victim, new BlockPos(46003, 70, 640));
        // Ice fangs sit on the victim's block and gold fangs on the caster's block, both built
        // with the same caster and the same values. Only the ice fangs are spawned; the gold ones
        // are ticked by hand alone.
        EntityIceFangs fangs = new EntityIceFangs(world(), 46003.5D, 70.0D, 640.5D, 0.0F, 5, caster);
        EntityUnrealGoldFangs under = new EntityUnrealGoldFangs(world(), 46000.5D, 70.0D, 640.5D, 0.0F, 5, caster);
        world().func_72838_d(fangs);
        // For twelve ticks nothing bites, and the victim stays at 10 after every one of them.
        for (int i = 0; i < 12; i++) {
            fangs.func_70071_h_();
            under.func_70071_h_();
            assertEquals(10.0F, victim.func_110143_aJ(), 0.0F);
        }
        // The thirteenth tick bites: the victim loses 6 and gets slowness at amplifier 2, while
        // the caster standing on the gold fangs keeps its maximum health.
        fangs.func_70071_h_();
        under.func_70071_h_();
        assertEquals(10.0F - 6.0F, victim.func_110143_aJ(), 1.0E-4F);
        assertEquals(2, victim.func_70660_b(MobEffects.field_76421_d).func_76458_c());
        assertEquals(caster.func_110138_aP(), caster.func_110143_aJ(), 0.0F);
        // Thirty more ticks are enough for the ice fangs to be gone.
        for (int i = 0; i < 30; i++) {
            fangs.func_70071_h_();
        }
        assertTrue(fangs.field_70128_L);
        caster.func_70106_y();
        victim.func_70106_y();
    }

    @Test
    public void unrealTntPrimedByItsBlockBlowsUpWhenItsFuseRunsOut() {
        // Places the unreal TNT block, primes it through the block's own call with the BlockTNT
        // flag set to true, and then removes the block so that only the primed entity is left.
        BlockPos pos = new BlockPos(46000, 100, 660);
        world().func_175656_a(pos, ModBlocks.UNREAL_TNT.func_176223_P());
        ModBlocks.UNREAL_TNT.func_176206_d(world(), pos, ModBlocks.UNREAL_TNT.func_176223_P().func_177226_a(BlockTNT.field_176246_a, true));
        world().func_175698_g(pos);
        // Exactly one primed entity must be found within a block of the spot.
        List<EntityUnrealTNT> primed = world().func_72872_a(EntityUnrealTNT.class, new AxisAlignedBB(pos).func_186662_g(1.0D));
        assertEquals(1, primed.size());
        EntityUnrealTNT tnt = primed.get(0);
        // After 79 ticks it must still exist; the 80th tick is the one that sets it off.
        for (int i = 0; i < 79; i++) {
            tnt.func_70071_h_();
        }
        assertFalse(tnt.field_70128_L);
        BlockPos at = tnt.func_180425_c();
        // A 13 by 13 stone floor one below where the TNT now is, with a robust chest two blocks
        // along x at the TNT's own height.
        fill(at.func_177982_a(-6, -1, -6), at.func_177982_a(6, -1, 6), Blocks.field_150348_b);
        world().func_175656_a(at.func_177965_g(2), ModBlocks.CHEST_ROBUST.func_176223_P());
        tnt.func_70071_h_();
        assertTrue(tnt.field_70128_L);
        // All 11 stones in the row along x under the blast are gone, but some of the 169 remain,
        // so the blast's reach is limited. The chest two blocks away survives.
        assertEquals(0, count(at.func_177982_a(-5, -1, 0), at.func_177982_a(5, -1, 0), Blocks.field_150348_b));
        assertTrue(count(at.func_177982_a(-6, -1, -6), at.func_177982_a(6, -1, 6), Blocks.field_150348_b) > 0);
        assertSame(ModBlocks.CHEST_ROBUST, world().func_180495_p(at.func_177965_g(2)).func_177230_c()); // its resistance holds
        // Clears the floor and the chest so that the area is empty again.
        fill(at.func_177982_a(-6, -1, -6), at.func_177982_a(6, -1, 6), Blocks.field_150350_a);
        world().func_175698_g(at.func_177965_g(2));
    }
}
