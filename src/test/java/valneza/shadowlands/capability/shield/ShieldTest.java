/*
 * Tests the shield capability in two forms. One is the timed shield started through
 * CapabilityShield, which absorbs damage before health. The other is the ENERGY_SHIELD item, which
 * blocks hits from the front and takes wear. The first test uses the launcher's player and checks
 * the client copy. The others build unspawned players and hurt them directly.
 */
package valneza.shadowlands.capability.shield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.standin.StandinLauncher;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.init.ModItems;

public class ShieldTest {

    @Test
    public void aShieldStartedOnTheServerReachesTheClientAndEndsThere() {
        StandinLauncher run = ModRun.get();
        IShieldHandler client = CapabilityShield.getHandler(Minecraft.func_71410_x().field_71439_g);
        try {
            // 100 is the duration and 6 the shield health, as the client reads them back.
            assertTrue(CapabilityShield.startShield(run.player, 100, 6));
            assertEquals(100, client.getShieldDuration());
            assertEquals(6f, client.getShieldHealth(), 0f);
            // 2 damage takes the shield from 6 to 4.
            CapabilityShield.damageShieldAndReturnLeftoverDamage(run.player, 2f);
            assertEquals(4f, client.getShieldHealth(), 0f);
        } finally {
            // A shield of duration 0 and health 0 ends it; the checks after finally confirm the
            // client saw that.
            CapabilityShield.startShield(run.player, 0, 0);
        }
        assertFalse(client.isShieldActive());
        assertEquals(0f, client.getShieldHealth(), 0f);
    }

    @Test
    public void theShieldTakesTheDamageOfAHurtUntilItBreaks() {
        StandinLauncher run = ModRun.get();
        EntityPlayerMP player = new EntityPlayerMP(run.overworld, "Shielded");
        player.func_70606_j(20f);
        CapabilityShield.startShield(player, 200, 5);

        // 3 damage on a 5-point shield leaves it at 2 and health at 20.
        player.func_70097_a(DamageSource.field_76377_j, 3f);
        assertEquals(20f, player.func_110143_aJ(), 0f);
        assertEquals(2f, CapabilityShield.getHandler(player).getShieldHealth(), 0f);

        player.field_70172_ad = 0;
        player.func_70097_a(DamageSource.field_76377_j, 8f);
        // 8 damage meets 2 shield: the shield takes 2 and breaks, and the other 6 come off health,
        // 20 to 14.
        assertEquals(14f, player.func_110143_aJ(), 0f);
        assertFalse(CapabilityShield.hasShield(player));

        player.field_70172_ad = 0;
        player.func_70097_a(DamageSource.field_76377_j, 4f);
        // With no shield left, 4 damage goes straight to health: 14 to 10.
        assertEquals(10f, player.func_110143_aJ(), 0f);
    }

    @Test
    public void aRaisedShieldBlocksAHitFromTheFrontAndWears() {
        StandinLauncher run = ModRun.get();
        EntityPlayerMP player = new EntityPlayerMP(run.overworld, "Blocker");
        EntityPlayerMP attacker = new EntityPlayerMP(run.overworld, "Attacker");
        ItemStack shield = new ItemStack(ModItems.ENERGY_SHIELD);
        player.func_184611_a(EnumHand.MAIN_HAND, shield);
        // Using the item raises it before the hits below.
        shield.func_77973_b().func_77659_a(run.overworld, player, EnumHand.MAIN_HAND);

        // From +2 z the hit is blocked as one from the front: hurt returns false, health stays 20,
        // and the shield item takes 6 damage.
        attacker.func_70107_b(0, 0, 2);
        assertFalse(player.func_70097_a(DamageSource.func_76358_a(attacker), 5f));
        assertEquals(20f, player.func_110143_aJ(), 0f);
        assertEquals(6, shield.func_77952_i());

        // From -2 z the same hit lands: health falls by 5 to 15.
        attacker.func_70107_b(0, 0, -2);
        assertTrue(player.func_70097_a(DamageSource.func_76358_a(attacker), 5f));
        assertEquals(15f, player.func_110143_aJ(), 0f);
    }
}
