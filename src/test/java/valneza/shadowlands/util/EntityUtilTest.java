/*
 * Tests EntityUtil's helpers in the game's overworld from ModRun. The helpers covered are: giving
 * items or dropping them, placing a loot chest as a boss reward, breaking blocks in a box by
 * hardness, a server-side ray trace along an entity's look, and finding entities by UUID and tile
 * entities by dimension. Each test works at its own spot far from spawn and removes most of what
 * it placed. This matters because the same overworld is reused across tests, and a leftover chest,
 * drop or wall would change the next count or trace.
 */
package valneza.shadowlands.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;

public class EntityUtilTest {

    @Test
    public void aPlayerGetsTheItemAMobDropsIt() {
        World world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP((net.minecraft.world.WorldServer) world, "Receiver");
        // The new player's inventory is empty, so the test expects all 3 gems in its first main
        // slot rather than as a drop.
        EntityUtil.giveItemOrDrop(player, new ItemStack(ModItems.SHADOW_GEM, 3));
        assertEquals(3, player.field_71071_by.field_70462_a.get(0).func_190916_E());

        EntityShadowSkeleton mob = new EntityShadowSkeleton(world);
        // A mob has no inventory, so the gem is expected as an item entity at its feet. The
        // position -4600.5, 4600.5 floors to block -4601, 4600, which is the one-block box
        // searched below.
        mob.func_70107_b(-4600.5, 64, 4600.5);
        EntityUtil.giveItemOrDrop(mob, new ItemStack(ModItems.SHADOW_GEM));
        List<EntityItem> dropped = world.func_72872_a(EntityItem.class, new AxisAlignedBB(new BlockPos(-4601, 64, 4600)));
        assertEquals(1, dropped.size());
        assertTrue(dropped.get(0).func_92059_d().func_77973_b() == ModItems.SHADOW_GEM);
        // Killing the drop keeps the count at exactly one when the test runs again in the same
        // world.
        dropped.get(0).func_70106_y();
    }

    @Test
    public void aBossRewardIsALootChestOrTheItemWhereNoChestFits() {
        World world = ModRun.get().overworld;
        // The boss stands at -4619.5, 4620.5, which floors to this block, so the chest is expected
        // at the boss's own position.
        BlockPos pos = new BlockPos(-4620, 64, 4620);
        ResourceLocation table = new ResourceLocation("shadowlands", "chests/last_shadow_loot");
        EntityShadowSkeleton boss = new EntityShadowSkeleton(world);
        boss.func_70107_b(-4619.5, 64, 4620.5);
        EntityUtil.placeChestWithLootOrDrop(boss, table, ModItems.SHADOW_GEM);
        TileEntity chest = world.func_175625_s(pos);
        assertTrue(chest instanceof TileEntityChest);
        // The chest has not been opened, so its loot is not rolled yet and its saved NBT still
        // names the table, as shadowlands:chests/last_shadow_loot.
        assertEquals(table.toString(), chest.func_189515_b(new NBTTagCompound()).func_74779_i("LootTable"));

        // the chest now stands there, so the second reward drops as an item
        EntityUtil.placeChestWithLootOrDrop(boss, table, ModItems.SHADOW_GEM);
        List<EntityItem> dropped = world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos));
        assertEquals(1, dropped.size());
        dropped.get(0).func_70106_y();
        world.func_175698_g(pos);
    }

    @Test
    public void onlyBlocksUpToTheHardnessBreakAndLiquidsOnlyWhenAllowed() {
        World world = ModRun.get().overworld;
        BlockPos base = new BlockPos(-4640, 64, 4640);
        // The five blocks are dirt, stone, obsidian, bedrock and the mod's lava block. With a
        // limit of 2.0, dirt (hardness 0.5) and stone (1.5) should break, and obsidian (50),
        // bedrock and the liquid should stay.
        world.func_175656_a(base, Blocks.field_150346_d.func_176223_P());
        world.func_175656_a(base.func_177982_a(1, 0, 0), Blocks.field_150348_b.func_176223_P());
        world.func_175656_a(base.func_177982_a(2, 0, 0), Blocks.field_150343_Z.func_176223_P());
        world.func_175656_a(base.func_177982_a(3, 0, 0), Blocks.field_150357_h.func_176223_P());
        world.func_175656_a(base.func_177982_a(4, 0, 0), ModBlocks.SHD_LAVA_BLOCK.func_176223_P());
        EntityShadowSkeleton breaker = new EntityShadowSkeleton(world);
        // The box has no height or depth but spans x -4640 to -4636, which is base plus 4. It
        // therefore touches all five blocks, including the lava one at its far edge.
        AxisAlignedBB box = new AxisAlignedBB(-4640, 64, 4640, -4636, 64, 4640);

        assertTrue(EntityUtil.destroyBlocksInAABB(box, breaker, 2.0F));
        assertTrue(world.func_175623_d(base));
        assertTrue(world.func_175623_d(base.func_177982_a(1, 0, 0)));
        assertFalse(world.func_175623_d(base.func_177982_a(2, 0, 0)));
        assertFalse(world.func_175623_d(base.func_177982_a(3, 0, 0)));
        assertFalse(world.func_175623_d(base.func_177982_a(4, 0, 0)));
        // Nothing breakable is left, so false shows the result reports whether any block was
        // broken.
        assertFalse(EntityUtil.destroyBlocksInAABB(box, breaker, 2.0F));

        BlockPos lava = base.func_177982_a(4, 0, 0);
        // Even a limit of 100 leaves the lava block alone unless the last argument allows liquids.
        assertFalse(EntityUtil.isBlockDestroyable(world, world.func_180495_p(lava), lava, 100F, false));
        assertTrue(EntityUtil.isBlockDestroyable(world, world.func_180495_p(lava), lava, 100F, true));
        for (int i = 2; i <= 4; i++) world.func_175698_g(base.func_177982_a(i, 0, 0));
    }

    @Test
    public void theServerRayTraceHitsTheBlockLookedAtOrEndsWhereTheLookEnds() {
        World world = ModRun.get().overworld;
        EntityShadowSkeleton looker = new EntityShadowSkeleton(world);
        looker.func_70107_b(-4679.5, 64, 4680.5);
        // Yaw 0 faces +z with pitch 0, so the look runs straight along z from 4680.5.
        looker.field_70177_z = 0F;
        // The wall sits at eye height, 4.5 blocks ahead on the look line, at the block column the
        // looker stands in.
        BlockPos wall = new BlockPos(-4680, (int) Math.floor(64 + looker.func_70047_e()), 4685);
        world.func_175656_a(wall, Blocks.field_150348_b.func_176223_P());
        // The finally removes the wall even when an assertion fails, so the miss trace below
        // cannot hit it.
        try {
            RayTraceResult hit = EntityUtil.rayTraceServer(looker, 50, 1F);
            assertEquals(RayTraceResult.Type.BLOCK, hit.field_72313_a);
            assertEquals(wall, hit.func_178782_a());
        } finally {
            world.func_175698_g(wall);
        }
        // aimed at nothing (e.g. a meteor thrown at the sky) the trace ends 50 blocks ahead
        RayTraceResult miss = EntityUtil.rayTraceServer(looker, 50, 1F);
        assertEquals(RayTraceResult.Type.MISS, miss.field_72313_a);
        // 4680.5 plus 50 gives z 4730.5, which is block 4730.
        assertEquals(4730, miss.func_178782_a().func_177952_p());
    }

    @Test
    public void entitiesAndTileEntitiesAreFoundByIdAndDimension() {
        World world = ModRun.get().overworld;
        EntityShadowSkeleton mob = new EntityShadowSkeleton(world);
        // The mob must be spawned into the world for the UUID lookup to find it.
        world.func_72838_d(mob);
        assertTrue(EntityUtil.getEntityByUUID(world, EntityShadowSkeleton.class, mob.func_110124_au()) == mob);
        // The same UUID gives null when the class asked for does not match.
        assertNull(EntityUtil.getEntityByUUID(world, EntityPlayerMP.class, mob.func_110124_au()));
        mob.func_70106_y();

        int shadowlands = ConfigSHD.dimensions.dimensionIdShadowlands;
        World other = ModRun.get().server.func_71218_a(shadowlands);
        BlockPos pos = new BlockPos(-4660, 64, 4660);
        // The chest is placed only in the Shadowlands world. A lookup from the overworld finds it
        // when given that dimension id, and gives null for dimension 0, where the block is empty.
        other.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
        assertTrue(EntityUtil.getTileEntityDimensionAware(world, pos, shadowlands) instanceof TileEntityChest);
        assertNull(EntityUtil.getTileEntityDimensionAware(world, pos, 0));
        other.func_175698_g(pos);
    }
}
