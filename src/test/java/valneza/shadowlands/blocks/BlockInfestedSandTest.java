/*
 * Drives the infested blocks by calling their entity-contact methods directly in the shared
 * overworld, then reads the effects the entities were given. The second test rebuilds an active
 * infesting tile entity from saved tags, adds it to the world and updates it once.
 */
package valneza.shadowlands.blocks;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.tileentity.TileEntityActiveInfesting;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModPotions;

/**
 * Infested sand, infested water and shadow lava put the shadow on those in or on them; active
 * infested sand keeps its saved progress when its chunk reloads.
 */
public class BlockInfestedSandTest {

    @Test
    public void infestedGroundAndFluidsSpreadTheShadow() {
        WorldServer world = ModRun.get().overworld;
        // Distant coordinates keep this test's blocks apart from those of the other tests sharing
        // the same world.
        BlockPos pos = new BlockPos(-73500, 64, -73000);
        EntityPlayerMP player = new EntityPlayerMP(world, "walker");
        EntityArmorStand mob = new EntityArmorStand(world);

        ModBlocks.INFESTED_SAND.func_176199_a(world, pos, player);
        ModBlocks.INFESTED_SAND.func_176199_a(world, pos, mob);
        // Only the player gets the low shadow effect from the sand, for 60 ticks at amplifier 0;
        // the armor stand gets none.
        PotionEffect effect = player.func_70660_b(ModPotions.POTION_SHADOW_LOW);
        assertEquals(60, effect.func_76459_b());
        assertEquals(0, effect.func_76458_c());
        assertNull(mob.func_70660_b(ModPotions.POTION_SHADOW_LOW));

        // The infested water gives the stand the low shadow effect at amplifier 1, and the shadow
        // lava adds the separate spread effect for 100 ticks.
        ModBlocks.INFESTED_WATER.func_180634_a(world, pos, ModBlocks.INFESTED_WATER.func_176223_P(), mob);
        assertEquals(1, mob.func_70660_b(ModPotions.POTION_SHADOW_LOW).func_76458_c());
        ModBlocks.SHD_LAVA_BLOCK.func_180634_a(world, pos, ModBlocks.SHD_LAVA_BLOCK.func_176223_P(), mob);
        assertEquals(100, mob.func_70660_b(ModPotions.POTION_SHADOW_SPREAD).func_76459_b());
    }

    @Test
    public void activeInfestedSandReloadedFromNbtKeepsItsCountersAndCooldown() {
        WorldServer world = ModRun.get().overworld;
        BlockPos pos = new BlockPos(-76500, 64, -76000);
        world.func_175656_a(pos, ModBlocks.INFESTED_SAND_ACTIVE.func_176223_P());
        // Its chunk reloads: the saved tile entity (past 200 attempts, one tick to go) is read and added.
        NBTTagCompound saved = new NBTTagCompound();
        saved.func_74768_a("AttemptCountDP", 201);
        saved.func_74768_a("InfestCooldownDP", 1);
        TileEntityActiveInfesting infesting = new TileEntityActiveInfesting();
        infesting.func_145839_a(saved);
        // The tile entity is read before it is added, as on a chunk load, so the world holds the
        // restored counters and not fresh ones.
        world.func_175690_a(pos, infesting);

        // A single update turns the active sand back into plain infested sand; the assertion
        // depends on the restored attempt count and cooldown having been kept.
        infesting.func_73660_a();
        assertSame(ModBlocks.INFESTED_SAND, world.func_180495_p(pos).func_177230_c());
    }
}
