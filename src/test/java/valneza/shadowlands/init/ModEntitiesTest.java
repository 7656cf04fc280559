/*
 * Checks the mod's entity registration end to end against a running server world: every entry in
 * ModEntities.ENTRY_LIST must construct its own class, every entry with an egg colour must spawn
 * through the custom spawn egg, and dispensers must fire the mod's bombs, charged powder, spawn
 * eggs and pet transporter. The egg helper builds the egg stacks, and the two dispenser helpers
 * stand up a fake dispenser and run the registered behaviour for an item. Each test picks distant
 * x coordinates so the area lookups in at find only what that test made, and it removes what it
 * spawned.
 */
package valneza.shadowlands.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.minecraft.block.BlockDispenser;
import net.minecraft.block.state.IBlockState;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.EntityEntry;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.entities.EntityIcePig;
import valneza.shadowlands.entity.eprojectile.EntityMeteorIce;
import valneza.shadowlands.entity.eprojectile.EntitySummoningProjectile;
import valneza.shadowlands.entity.eprojectile.EntityUnrealCharged;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.items.ItemSpawnEggCustom;
import valneza.shadowlands.util.ItemEntityNbtUtil;

/** Entity registration: the entries, the spawn eggs and the dispenser behaviours. */
public class ModEntitiesTest {

    /**
     * The name is the id's path only; the "shadowlands:" namespace is added here and stored under
     * EntityTag.id, which is where the egg reads the creature type from.
     */
    private static ItemStack egg(String name) {
        ItemStack stack = new ItemStack(ModItems.SPAWNEGG_DP);
        NBTTagCompound tag = new NBTTagCompound();
        NBTTagCompound entityTag = new NBTTagCompound();
        entityTag.func_74778_a("id", "shadowlands:" + name);
        tag.func_74782_a("EntityTag", entityTag);
        stack.func_77982_d(tag);
        return stack;
    }

    /**
     * Lists the entities of the given type in a box built from pos with a 1.0 margin; callers use
     * it to count what a spawn or dispense produced.
     */
    private static <T extends Entity> List<T> at(World world, Class<T> type, BlockPos pos) {
        return world.func_72872_a(type, new AxisAlignedBB(pos).func_186662_g(1.0D));
    }

    @Test
    public void everyEntryMakesItsEntityAndEachEggCreatureSpawnsAtFullHealthAndRuns() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "EggUser");
        List<EntityLiving> creatures = new ArrayList<EntityLiving>();
        // Every entry must construct through EntityList, but only entries with an egg colour go on
        // to the egg part; the rest are checked for class alone.
        for (EntityEntry entry : ModEntities.ENTRY_LIST) {
            ResourceLocation id = entry.getRegistryName();
            Entity made = EntityList.func_188429_b(id, world);
            assertNotNull(id.toString(), made);
            assertEquals(entry.getEntityClass(), made.getClass());
            if (ItemSpawnEggCustom.getEggColorForEntity(id.toString()) == null) {
                continue;
            }
            // Each egg creature gets its own floor 100 blocks further along x, e.g. the third at x
            // = 40200, so the lookup never picks up an earlier creature.
            BlockPos floor = new BlockPos(40000 + 100 * creatures.size(), 60, 5000);
            ItemStack stack = egg(id.func_110623_a());
            String name = ModItems.SPAWNEGG_DP.func_77653_i(stack);
            // The display name must end with the entity's translation key and contain "entity."
            // once, which fails if the key is joined to the name twice.
            assertTrue(name, name.endsWith(" entity." + id.func_110623_a() + ".name") && name.indexOf("entity.") == name.lastIndexOf("entity."));
            player.func_184611_a(EnumHand.MAIN_HAND, stack);
            ModItems.SPAWNEGG_DP.func_180614_a(player, world, floor, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
            List<EntityLiving> spawned = at(world, EntityLiving.class, floor.func_177984_a());
            assertEquals(id.toString(), 1, spawned.size());
            EntityLiving living = spawned.get(0);
            assertEquals(entry.getEntityClass(), living.getClass());
            // Zero tolerance: the two health values must be equal right after spawning.
            assertEquals(id.toString(), living.func_110138_aP(), living.func_110143_aJ(), 0.0F);
            // The egg must be used up, so one stack yields exactly one creature.
            assertTrue(stack.func_190926_b());
            creatures.add(living);
        }
        // The count of entries with an egg colour; registering or removing an egg creature changes
        // this number.
        assertEquals(35, creatures.size());
        // Ticks the world 40 times with every creature alive, so an exception in any creature's
        // update fails the test.
        for (int i = 0; i < 40; i++) {
            world.func_72835_b();
        }
        for (EntityLiving living : creatures) {
            living.func_70106_y();
        }
    }

    @Test
    public void theNetherBiomeListsTheThreeNetherMobs() {
        ModRun.get();
        // The whole monster list is compared as text, so the three mobs must stay in this order
        // with these group sizes, and the weights come from ConfigSHD.
        assertEquals("[EntityFakeShadow*(2-6):" + ConfigSHD.entity.fakeShadowWeightNether + ", EntityDepthsSkeleton*(1-3):" + ConfigSHD.entity.depthsSkeletonWeightNether
                + ", EntityDepthsGolem*(1-2):" + ConfigSHD.entity.depthsGolemWeightNether + "]", Biomes.field_76778_j.func_76747_a(EnumCreatureType.MONSTER).toString());
    }

    /**
     * Places a real dispenser facing the given way and returns a source whose coordinates are the
     * block centre, e.g. 41000 becomes 41000.5.
     */
    private static IBlockSource dispenser(final World world, final BlockPos pos, EnumFacing facing) {
        final IBlockState state = Blocks.field_150367_z.func_176223_P().func_177226_a(BlockDispenser.field_176441_a, facing);
        world.func_175656_a(pos, state);
        return new IBlockSource() {
            public double func_82615_a() { return pos.func_177958_n() + 0.5D; }
            public double func_82617_b() { return pos.func_177956_o() + 0.5D; }
            public double func_82616_c() { return pos.func_177952_p() + 0.5D; }
            public BlockPos func_180699_d() { return pos; }
            public IBlockState func_189992_e() { return state; }
            public World func_82618_k() { return world; }
        };
    }

    private static ItemStack dispense(IBlockSource source, ItemStack stack) {
        // Looks up the behaviour registered for the stack's item and runs it; the return value is
        // the stack left over.
        return ((IBehaviorDispenseItem) BlockDispenser.field_149943_a.func_82594_a(stack.func_77973_b())).func_82482_a(source, stack);
    }

    @Test
    public void dispensersShootBombsAndPowderSpawnEggCreaturesAndReleaseTransportedPets() {
        WorldServer world = ModRun.get().overworld;
        // Facing EAST makes the front block x + 1, so 41001, which is where every dispensed entity
        // below is looked for.
        BlockPos pos = new BlockPos(41000, 64, 0);
        BlockPos front = pos.func_177982_a(1, 0, 0);
        IBlockSource source = dispenser(world, pos, EnumFacing.EAST);

        ItemStack bombs = dispense(source, new ItemStack(ModItems.ICE_BOMB, 2));
        // Two bombs go in and one comes back: a dispense fires one bomb.
        assertEquals(1, bombs.func_190916_E());
        List<EntityMeteorIce> meteors = at(world, EntityMeteorIce.class, front);
        assertEquals(1, meteors.size());
        // A positive accelerationX shows the meteor was aimed east, the dispenser's facing.
        assertTrue(meteors.get(0).accelerationX > 0.09D);

        dispense(source, new ItemStack(ModItems.UNREAL_POWDER_CHARGED));
        List<EntityUnrealCharged> powder = at(world, EntityUnrealCharged.class, front);
        assertEquals(1, powder.size());
        // The charged powder can be picked back up, unlike the transporter's projectile below.
        assertEquals(EntityArrow.PickupStatus.ALLOWED, powder.get(0).pickupStatus);
        assertTrue(powder.get(0).field_70159_w > 0.8D);

        ItemStack eggs = egg("ice_pig");
        NBTTagCompound display = new NBTTagCompound();
        display.func_74778_a("Name", "Frosty");
        eggs.func_77978_p().func_74782_a("display", display);
        dispense(source, eggs);
        assertTrue(eggs.func_190926_b());
        List<EntityIcePig> pigs = at(world, EntityIcePig.class, front);
        assertEquals(1, pigs.size());
        // The pig spawns at the centre of the front block (41001.5) and at y 64.2, inside the
        // tolerances.
        assertEquals(41001.5D, pigs.get(0).field_70165_t, 1.0E-6D);
        assertEquals(64.2D, pigs.get(0).field_70163_u, 1.0E-4D);
        // The egg's display Name tag carries over as the creature's name.
        assertEquals("Frosty", pigs.get(0).func_70005_c_());

        ItemStack transporter = new ItemStack(ModItems.TAME_TRANSPORTER);
        assertTrue(ItemEntityNbtUtil.storeEntityToNBT(transporter, pigs.get(0), null));
        pigs.get(0).func_70106_y();
        dispense(source, transporter);
        // Dispensing the transporter clears its tag, so the stored pet can be released only once.
        assertNull(transporter.func_77978_p());
        List<EntitySummoningProjectile> carried = at(world, EntitySummoningProjectile.class, front);
        assertEquals(1, carried.size());
        assertEquals(EntityArrow.PickupStatus.DISALLOWED, carried.get(0).pickupStatus);
        // A stone block four blocks east (x = 41004) gives the projectile something to hit; it is
        // ticked at most 20 times or until field_70128_L is set.
        BlockPos wall = pos.func_177982_a(4, 0, 0);
        world.func_175656_a(wall, Blocks.field_150348_b.func_176223_P());
        for (int i = 0; i < 20 && !carried.get(0).field_70128_L; i++) {
            carried.get(0).func_70071_h_();
        }
        // The pet comes back at the wall, still named "Frosty", so its data survived the trip.
        List<EntityIcePig> released = at(world, EntityIcePig.class, wall.func_177984_a());
        assertEquals(1, released.size());
        assertEquals("Frosty", released.get(0).func_70005_c_());
        world.func_175698_g(wall);
        // Clean-up covers only x from 41000 up to 41009, the range this test used.
        for (Entity e : world.field_72996_f) {
            if (e.func_180425_c().func_177958_n() >= 41000 && e.func_180425_c().func_177958_n() < 41010) {
                e.func_70106_y();
            }
        }
        assertFalse(world.func_175623_d(pos));
    }
}
