package valneza.shadowlands.entity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.entities.EntityBatTamed;
import valneza.shadowlands.entity.entities.EntityShadowExecutorTamed;
import valneza.shadowlands.entity.tileentity.ContainerGolemInventory;
import valneza.shadowlands.entity.tileentity.EnumGolemArmor;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.util.EntityUtil;

/** Taming (EntityNeutralTameable) and the chest golem with its golem armor (EntityTCChestGOLEM). */
public class TameableGolemTest {

    /** A player whose sneaking can be set, as the client's input would. */
    private static class Player extends EntityPlayerMP {
        /**
         * Set by each test before an interaction; the overridden sneak check returns it, so the
         * pet sees a sneaking or standing player without any client input.
         */
        boolean sneaking;

        /**
         * Puts the player at the given x, y 64 and z 200, one block west of the pets the tests
         * spawn.
         */
        Player(WorldServer world, String name, double x) {
            super(world, name);
            func_70107_b(x, 64.0D, 200.0D);
        }

        @Override
        public boolean func_70093_af() {
            return sneaking;
        }
    }

    /**
     * The armor attribute's current value with modifiers applied, so golem armor bonuses show in
     * the result.
     */
    private static double armor(EntityTCChestGOLEM golem) {
        return golem.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e();
    }

    @Test
    public void tameItemsTameThePetWhichSitsStandsAndCarriesItsOwner() {
        WorldServer world = ModRun.get().overworld;
        Player owner = new Player(world, "Tamer", 43000.0D);
        Player stranger = new Player(world, "Stranger", 43000.0D);
        EntityShadowExecutorTamed executor = new EntityShadowExecutorTamed(world);
        EntityUtil.spawnEntityAndInit(executor, new BlockPos(43001, 64, 200));
        // Health is cut to 50 so the taming heal can be seen; afterwards it is expected at 100.
        executor.func_70606_j(50.0F);

        stranger.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.DD_SWORD));
        // A stranger holding the sword gets no reaction from the wild pet.
        assertFalse(executor.func_184645_a(stranger, EnumHand.MAIN_HAND));
        ItemStack soup = new ItemStack(ModItems.SOUP_ENERGY, 2);
        // Two soups in the main hand and the transporter in the off hand: taming uses up one soup,
        // leaving 1, sets the owner and restores health, and after one tick the pet is sitting.
        owner.func_184611_a(EnumHand.MAIN_HAND, soup);
        owner.func_184611_a(EnumHand.OFF_HAND, new ItemStack(ModItems.TAME_TRANSPORTER));
        assertTrue(executor.func_184645_a(owner, EnumHand.MAIN_HAND));
        assertTrue(executor.func_70909_n());
        assertTrue(executor.func_152114_e(owner));
        assertEquals(1, soup.func_190916_E());
        assertEquals(100.0F, executor.func_110143_aJ(), 0.0F);
        executor.func_70071_h_();
        assertTrue(executor.func_70906_o());

        // A sneaking stranger is refused; a sneaking owner is accepted and, after a tick, makes
        // the pet stand.
        stranger.sneaking = true;
        assertFalse(executor.func_184645_a(stranger, EnumHand.MAIN_HAND));
        owner.sneaking = true;
        assertTrue(executor.func_184645_a(owner, EnumHand.MAIN_HAND));
        executor.func_70071_h_();
        assertFalse(executor.func_70906_o());
        // The same owner not sneaking mounts the pet instead, and the off-hand transporter then
        // opens the golem inventory container while riding.
        owner.sneaking = false;
        assertTrue(executor.func_184645_a(owner, EnumHand.MAIN_HAND));
        assertSame(executor, owner.func_184187_bx());
        ModItems.TAME_TRANSPORTER.func_77659_a(world, owner, EnumHand.OFF_HAND);
        assertTrue(owner.field_71070_bA instanceof ContainerGolemInventory);
        // Facing yaw 0 with forward input 1, one tick of the pet is expected to carry it toward
        // larger z, so the ridden pet follows its rider's input.
        owner.field_70177_z = 0.0F;
        owner.field_191988_bg = 1.0F;
        double z = executor.field_70161_v;
        executor.func_70071_h_();
        assertTrue(executor.field_70161_v > z);
        owner.func_184210_p();

        EntityBatTamed bat = new EntityBatTamed(world);
        EntityUtil.spawnEntityAndInit(bat, new BlockPos(43004, 64, 200));
        // The bat tames with the mage eye, and the stack of one is expected to stay at 1 rather
        // than be used up.
        ItemStack eye = new ItemStack(ModItems.MAGE_EYE);
        owner.func_184611_a(EnumHand.MAIN_HAND, eye);
        assertTrue(bat.func_184645_a(owner, EnumHand.MAIN_HAND));
        assertTrue(bat.func_152114_e(owner));
        assertEquals(1, eye.func_190916_E());
        executor.func_70106_y();
        bat.func_70106_y();
    }

    @Test
    public void golemArmorInTheChestArmsTheGolemAndChestAndOwnerTravelWithThePet() {
        WorldServer world = ModRun.get().overworld;
        Player owner = new Player(world, "Carrier", 43100.0D);
        EntityShadowExecutorTamed executor = new EntityShadowExecutorTamed(world);
        EntityUtil.spawnEntityAndInit(executor, new BlockPos(43101, 64, 200));
        owner.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.SOUP_ENERGY));
        // One soup tames this executor; its base armor is 8 before any golem armor.
        executor.func_184645_a(owner, EnumHand.MAIN_HAND);

        assertEquals(8.0D, armor(executor), 0.0D);
        // Slot 0 holds the golem armor and sets the armor type, while slot 5 is ordinary storage;
        // shadow armor adds 15 and swapping in diamond replaces it with 11, so the bonuses do not
        // stack.
        executor.getGolemChest().func_70299_a(0, new ItemStack(ModItems.GOLEM_ARMOR_SHADOW));
        executor.getGolemChest().func_70299_a(5, new ItemStack(ModItems.DD_SWORD));
        assertEquals(EnumGolemArmor.SHADOW, executor.getGolemArmorType());
        assertEquals(8.0D + 15.0D, armor(executor), 0.0D);
        executor.getGolemChest().func_70299_a(0, new ItemStack(ModItems.GOLEM_ARMOR_DIAMOND));
        assertEquals(8.0D + 11.0D, armor(executor), 0.0D);

        ItemStack transporter = new ItemStack(ModItems.TAME_TRANSPORTER);
        owner.func_184611_a(EnumHand.MAIN_HAND, transporter);
        // Left-clicking with the transporter takes the pet away and marks the entity dead;
        // right-clicking then releases a new pet within 2 blocks of the owner.
        ModItems.TAME_TRANSPORTER.onLeftClickEntity(transporter, owner, executor);
        assertTrue(executor.field_70128_L);
        ModItems.TAME_TRANSPORTER.func_77659_a(world, owner, EnumHand.MAIN_HAND);
        List<EntityShadowExecutorTamed> released = world.func_175647_a(EntityShadowExecutorTamed.class,
                new AxisAlignedBB(owner.func_180425_c()).func_186662_g(2.0D), null);
        assertEquals(1, released.size());
        // The released pet must keep its tame state, owner, diamond armor type and bonus, and the
        // sword in slot 5, so all of these travel inside the transporter.
        EntityShadowExecutorTamed pet = released.get(0);
        assertTrue(pet.func_70909_n());
        assertTrue(pet.func_152114_e(owner));
        assertEquals(EnumGolemArmor.DIAMOND, pet.getGolemArmorType());
        assertEquals(8.0D + 11.0D, armor(pet), 0.0D);
        assertSame(ModItems.DD_SWORD, pet.getGolemChest().func_70301_a(5).func_77973_b());

        // Emptying slot 0 returns the type to NONE and the armor to the base 8.
        pet.getGolemChest().func_70299_a(0, ItemStack.field_190927_a);
        assertEquals(EnumGolemArmor.NONE, pet.getGolemArmorType());
        assertEquals(8.0D, armor(pet), 0.0D);

        // A 1000-point hit kills the pet; with slot 0 empty, the sword from the chest is the only
        // item expected to drop.
        pet.func_70097_a(DamageSource.field_76380_i, 1000.0F);
        List<EntityItem> drops = world.func_72872_a(EntityItem.class, pet.func_174813_aQ().func_186662_g(1.0D));
        assertEquals(1, drops.size());
        assertNotNull(drops.get(0).func_92059_d());
        assertSame(ModItems.DD_SWORD, drops.get(0).func_92059_d().func_77973_b());
        pet.func_70106_y();
        drops.get(0).func_70106_y();
    }
}
