/*
 * Drives the tame transporter by calling its left-click-entity and right-click methods directly in
 * the shared overworld. A left click either seals the target, which leaves it dead in the world,
 * or refuses and leaves the stack's tag without the contained-entity key; a right click releases
 * the stored creature beside the player. Each test removes what it spawned, since the world
 * outlives the test.
 */
package valneza.shadowlands.items;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.entities.EntityBatTamed;
import valneza.shadowlands.init.ModItems;

/** The tame transporter seals one's own pet in the item and lets it out again where the player stands. */
public class ItemTransportTameTest {

    @Test
    public void ownPetIsSealedAndReleasedAngryAnimalIsNot() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP owner = new EntityPlayerMP(world, "petOwner");
        // Places the owner apart from the other tests' areas, so the one-block search around the
        // player below sees only this test's bats.
        owner.func_70107_b(-74000.5, 64, -73000.5);
        EntityBatTamed stranger = new EntityBatTamed(world), pet = new EntityBatTamed(world);
        stranger.func_70604_c(owner); // an angry wild one
        pet.func_184754_b(owner.func_110124_au());
        world.func_72838_d(stranger);
        world.func_72838_d(pet);
        ItemStack book = new ItemStack(ModItems.TAME_TRANSPORTER);

        book.func_77973_b().onLeftClickEntity(book, owner, stranger);
        assertFalse(stranger.field_70128_L);
        // Either no tag at all or a tag without the key counts as nothing sealed.
        assertFalse(book.func_77942_o() && book.func_77978_p().func_74764_b("ContainedEntityRL"));
        book.func_77973_b().onLeftClickEntity(book, owner, pet);
        assertTrue(pet.field_70128_L);

        owner.func_184611_a(EnumHand.MAIN_HAND, book);
        book.func_77973_b().func_77659_a(world, owner, EnumHand.MAIN_HAND);
        // Searches the player's block grown by one in each direction, where the released bat is
        // expected to appear.
        List<EntityBatTamed> out = world.func_72872_a(EntityBatTamed.class, new AxisAlignedBB(owner.func_180425_c()).func_186662_g(1));
        assertEquals(1, out.size());
        assertTrue(out.get(0).func_152114_e(owner));
        // Releasing costs one durability and removes the whole tag, not just the key.
        assertEquals(1, book.func_77952_i());
        assertFalse(book.func_77942_o());
        stranger.func_70106_y();
        out.get(0).func_70106_y();
    }

    @Test
    public void aVillagerIsCarriedAndPutBack() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "villagerMover");
        player.func_70107_b(-74100.5, 64, -73000.5);
        EntityVillager villager = new EntityVillager(world);
        villager.func_96094_a("Hans");
        world.func_72838_d(villager);
        ItemStack book = new ItemStack(ModItems.TAME_TRANSPORTER);

        // A villager, which has no owner, is still taken and removed from the world.
        book.func_77973_b().onLeftClickEntity(book, player, villager);
        assertTrue(villager.field_70128_L);
        player.func_184611_a(EnumHand.MAIN_HAND, book);
        book.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
        List<EntityVillager> out = world.func_72872_a(EntityVillager.class, new AxisAlignedBB(player.func_180425_c()).func_186662_g(1));
        assertEquals(1, out.size());
        // The custom name set before sealing survives the round trip through the item.
        assertEquals("Hans", out.get(0).func_70005_c_());
        out.get(0).func_70106_y();
    }
}
