package valneza.shadowlands.blocks;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModPotions;

/** Infested sand, infested water and shadow lava put the shadow on those in or on them. */
public class BlockInfestedSandTest {

    @Test
    public void infestedGroundAndFluidsSpreadTheShadow() {
        WorldServer world = ModRun.get().overworld;
        BlockPos pos = new BlockPos(-73500, 64, -73000);
        EntityPlayerMP player = new EntityPlayerMP(world, "walker");
        EntityArmorStand mob = new EntityArmorStand(world);

        ModBlocks.INFESTED_SAND.func_176199_a(world, pos, player);
        ModBlocks.INFESTED_SAND.func_176199_a(world, pos, mob);
        PotionEffect effect = player.func_70660_b(ModPotions.POTION_SHADOW_LOW);
        assertEquals(60, effect.func_76459_b());
        assertEquals(0, effect.func_76458_c());
        assertNull(mob.func_70660_b(ModPotions.POTION_SHADOW_LOW));

        ModBlocks.INFESTED_WATER.func_180634_a(world, pos, ModBlocks.INFESTED_WATER.func_176223_P(), mob);
        assertEquals(1, mob.func_70660_b(ModPotions.POTION_SHADOW_LOW).func_76458_c());
        ModBlocks.SHD_LAVA_BLOCK.func_180634_a(world, pos, ModBlocks.SHD_LAVA_BLOCK.func_176223_P(), mob);
        assertEquals(100, mob.func_70660_b(ModPotions.POTION_SHADOW_SPREAD).func_76459_b());
    }
}
