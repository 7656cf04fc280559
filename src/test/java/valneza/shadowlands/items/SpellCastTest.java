/*
 * Casts the stored spell heal_all from the spell book, by right click, and from the spell scepter,
 * by a simulated draw and release, checking who pays, what cooldown follows and what becomes of
 * the stored spell. The helpers build a player with a given amount of living energy, a holder
 * stack with a spell, and a fake shadow at 1 health near the player for the heal to reach. In
 * every case here a cast costs 275 energy, taken from the holder when it has enough and otherwise
 * from the player. Each test uses its own x in the area and removes its shadow in a finally block.
 */
package valneza.shadowlands.items;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.entity.entities.EntityFakeShadow;
import valneza.shadowlands.init.ModEnchantments;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.machine.altar.event.ISpellHolderItem;
import valneza.shadowlands.tabs.TabSpells;

/** The spell book (right click) and the spell scepter (draw and release) cast their stored altar spell (area x 9800..9990, y 80). */
public class SpellCastTest {

    /**
     * Only x differs between tests; y 80 and z 9900.5 are fixed.
     */
    private static EntityPlayerMP player(String name, int x, int energy) {
        EntityPlayerMP player = new EntityPlayerMP(ModRun.get().overworld, name);
        player.func_70107_b(x + 0.5, 80, 9900.5);
        CapabilityLivingEnergy.getHandler(player).setEnergy(energy, player);
        return player;
    }

    private static ItemStack holding(Item holder, String spell) {
        ItemStack stack = new ItemStack(holder);
        ((ISpellHolderItem) holder).setSpell(stack, spell);
        return stack;
    }

    /**
     * At 1 health the heal is expected to add half the maximum, capped at it; with a maximum of 20
     * the shadow would end at 11.
     */
    private static EntityFakeShadow wounded(EntityPlayerMP near) {
        EntityFakeShadow shadow = new EntityFakeShadow(near.field_70170_p);
        shadow.func_70107_b(near.field_70165_t + 2, near.field_70163_u, near.field_70161_v + 1);
        near.field_70170_p.func_72838_d(shadow);
        shadow.func_70606_j(1.0F);
        return shadow;
    }

    private static boolean castBook(EntityPlayerMP player, ItemStack book) {
        player.func_184611_a(EnumHand.MAIN_HAND, book);
        // True only for a SUCCESS result, which the empty book also returns, so the tests check
        // energy and cooldown rather than this flag alone.
        return book.func_77973_b().func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND).func_188397_a() == EnumActionResult.SUCCESS;
    }

    private static void release(EntityPlayerMP player, ItemStack scepter, int ticksDrawn) {
        // The release method takes the ticks left, so a draw of d ticks is passed as the full use
        // duration minus d; 40 is enough to cast and 39 is not.
        scepter.func_77973_b().func_77615_a(scepter, player.field_70170_p, player, scepter.func_77973_b().func_77626_a(scepter) - ticksDrawn);
    }

    private static boolean onCooldown(EntityPlayerMP player, Item item) {
        // Asks the player's cooldown tracker about the item, so the cooldown covers every stack of
        // that item.
        return player.func_184811_cZ().func_185141_a(item);
    }

    @Test
    public void spellBookCastsItsSpellOnRightClickAndIsEmptied() {
        EntityPlayerMP player = player("spellReader", 9800, 300);
        ItemStack book = holding(ModItems.BOOK_SPELL, "heal_all");
        EntityFakeShadow hurt = wounded(player);
        try {
            assertTrue(castBook(player, book));
            assertEquals(Math.min(hurt.func_110138_aP(), 1.0F + hurt.func_110138_aP() / 2), hurt.func_110143_aJ(), 0.001F);
            // The book holds no energy, so the player pays 275 of 300, leaving 25.
            assertEquals(25, CapabilityLivingEnergy.getEnergy(player));
            assertTrue(onCooldown(player, ModItems.BOOK_SPELL));
            // An unenchanted book holds its spell for one cast; emptying it costs a point of durability.
            assertNull(((ISpellHolderItem) ModItems.BOOK_SPELL).getSpell(book));
            assertEquals(1, book.func_77952_i());
        } finally {
            hurt.func_70106_y();
        }
    }

    @Test
    public void spellScepterCastsItsSpellWhenReleasedAfterAFullDraw() {
        EntityPlayerMP player = player("spellWielder", 9850, 0);
        NonNullList<ItemStack> listed = NonNullList.func_191196_a();
        TabSpells.addSpellSubItems(ModItems.SCEPTER_SPELL, listed);
        // The tab helper lists one scepter per spell; the heal_all one is picked, so the spell is
        // stored the way the tab stores it.
        ItemStack scepter = listed.stream().filter(s -> "heal_all".equals(((ISpellHolderItem) s.func_77973_b()).getSpell(s))).findFirst().get();
        IEnergyItemMutable item = (IEnergyItemMutable) ModItems.SCEPTER_SPELL;
        item.setEnergy(scepter, 300);
        EntityFakeShadow hurt = wounded(player);
        try {
            player.func_184611_a(EnumHand.MAIN_HAND, scepter);
            scepter.func_77973_b().func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
            // Using the scepter starts a draw, making it the player's active stack, before the
            // release is simulated.
            assertSame(scepter, player.func_184607_cu());
            release(player, scepter, 40);
            assertEquals(Math.min(hurt.func_110138_aP(), 1.0F + hurt.func_110138_aP() / 2), hurt.func_110143_aJ(), 0.001F);
            // The scepter's own energy pays; it keeps its spell and never wears.
            assertEquals(25, item.getEnergy(scepter));
            // The player's unchanged 0 shows that the scepter's 300 alone paid, leaving 25.
            assertEquals(0, CapabilityLivingEnergy.getEnergy(player));
            assertTrue(onCooldown(player, ModItems.SCEPTER_SPELL));
            assertEquals("heal_all", ((ISpellHolderItem) ModItems.SCEPTER_SPELL).getSpell(scepter));
            assertEquals(0, scepter.func_77952_i());
        } finally {
            hurt.func_70106_y();
        }
    }

    @Test
    public void spellBookNeedsASpellAndEnergyAndWaitsForItsCooldown() {
        ItemSpellBook item = (ItemSpellBook) ModItems.BOOK_SPELL;
        EntityPlayerMP player = player("spellPoor", 9880, 100);
        // No spell, or too little energy in book and player: nothing is cast or charged.
        assertTrue(castBook(player, new ItemStack(item)));
        ItemStack book = holding(item, "heal_all");
        // Book energy 0 and player energy 100, both below 275, so no cooldown starts and the spell
        // stays.
        castBook(player, book);
        assertFalse(onCooldown(player, item));
        assertEquals(100, CapabilityLivingEnergy.getEnergy(player));
        assertEquals("heal_all", item.getSpell(book));

        // The book's own energy pays before the player's; spell beholding I keeps the spell for a second cast.
        item.setEnergy(book, 300);
        book.func_77966_a(ModEnchantments.SPELL_BEHOLDING, 1);
        castBook(player, book);
        assertEquals(25, item.getEnergy(book));
        assertEquals(100, CapabilityLivingEnergy.getEnergy(player));
        assertEquals(1, item.getSpellUsedCount(book));
        assertEquals("heal_all", item.getSpell(book));

        // On cooldown the use does nothing.
        CapabilityLivingEnergy.getHandler(player).setEnergy(600, player);
        castBook(player, book);
        assertEquals(600, CapabilityLivingEnergy.getEnergy(player));
        // 80 ticks of the cooldown tracker are enough for the cooldown to end.
        for (int i = 0; i < 80; i++) player.func_184811_cZ().func_185144_a();
        castBook(player, book);
        // The book now holds only 25, so the player pays, 600 to 325; the second cast clears the
        // spell and resets the count to 0.
        assertEquals(325, CapabilityLivingEnergy.getEnergy(player));
        assertNull(item.getSpell(book));
        assertEquals(0, item.getSpellUsedCount(book));

        // A creative player casts without energy and the cast is not counted.
        EntityPlayerMP creative = player("spellCreative", 9890, 0);
        creative.func_71033_a(GameType.CREATIVE);
        ItemStack plain = holding(item, "heal_all");
        castBook(creative, plain);
        // A creative cast still starts the cooldown, but keeps the spell and costs no durability.
        assertTrue(onCooldown(creative, item));
        assertEquals("heal_all", item.getSpell(plain));
        assertEquals(0, plain.func_77952_i());
    }

    @Test
    public void spellScepterNeedsAFullDrawASpellAndEnergy() {
        IEnergyItemMutable item = (IEnergyItemMutable) ModItems.SCEPTER_SPELL;
        EntityPlayerMP player = player("scepterPoor", 9940, 200);
        ItemStack scepter = holding(ModItems.SCEPTER_SPELL, "heal_all");
        item.setEnergy(scepter, 300);
        // Too short a draw, no spell, an unknown spell or too little energy: no cast, no cost.
        release(player, scepter, 39);
        release(player, new ItemStack(ModItems.SCEPTER_SPELL), 40);
        ItemStack unknown = holding(ModItems.SCEPTER_SPELL, "no_such_spell");
        release(player, unknown, 40);
        // The scepter drops to 100, below the cost, while the player's 200 is also short, so this
        // release does nothing either.
        item.setEnergy(scepter, 100);
        release(player, scepter, 40);
        assertFalse(onCooldown(player, ModItems.SCEPTER_SPELL));
        assertEquals(200, CapabilityLivingEnergy.getEnergy(player));
        assertEquals(100, item.getEnergy(scepter));

        // When the scepter holds too little, the player pays; on cooldown no new draw starts.
        CapabilityLivingEnergy.getHandler(player).setEnergy(300, player);
        release(player, scepter, 40);
        // The player pays, 300 to 25, and the scepter keeps its 100 rather than being drained in
        // part.
        assertEquals(25, CapabilityLivingEnergy.getEnergy(player));
        assertEquals(100, item.getEnergy(scepter));
        assertTrue(onCooldown(player, ModItems.SCEPTER_SPELL));
        player.func_184611_a(EnumHand.MAIN_HAND, scepter);
        scepter.func_77973_b().func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
        // The cooldown keeps the new use from starting, so no hand is active.
        assertFalse(player.func_184587_cr());
    }
}
