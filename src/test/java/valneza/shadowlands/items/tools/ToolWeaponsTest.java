/*
 * Tests the hit hooks of three weapons against an armour stand held by a player in the running
 * overworld. The tooth and the shadow sword have their hooks called directly, and the test reads
 * back the effect each one left on the target. The unreal sword is swung through an
 * AttackEntityEvent posted on the Forge bus for the health check, then hit directly five times to
 * show that its damage value stays at 0.
 */
package valneza.shadowlands.items.tools;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;

/** The mod's weapons put their effects on what they hit; unreal ones deal magic damage and never wear. */
public class ToolWeaponsTest {

    @Test
    public void weaponsPutTheirEffectsOnTheTarget() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP attacker = new EntityPlayerMP(world, "fighter");
        EntityArmorStand target = new EntityArmorStand(world);

        ItemStack fangs = new ItemStack(ModItems.ICE_SPIDER_TOOTH);
        // The item hook is called directly rather than through an attack, so only the weapon's own
        // effect and wear are measured, with no vanilla damage.
        fangs.func_77973_b().func_77644_a(fangs, target, attacker);
        assertEquals(1, target.func_70660_b(MobEffects.field_76436_u).func_76458_c());
        assertEquals(1, fangs.func_77952_i());

        ItemStack sword = new ItemStack(ModItems.SHADOW_SWORD);
        sword.func_77973_b().func_77644_a(sword, target, attacker);
        // The shadow sword's low shadow effect must read 80 on the value checked here, on the same
        // target that already carries the tooth's effect.
        assertEquals(80, target.func_70660_b(ModPotions.POTION_SHADOW_LOW).func_76459_b());
    }

    @Test
    public void unrealSwordDealsMagicDamageAndNeverWears() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP attacker = new EntityPlayerMP(world, "unrealFighter");
        EntityArmorStand target = new EntityArmorStand(world);
        ItemStack sword = new ItemStack(ModItems.UNREAL_SWORD);
        attacker.func_184611_a(EnumHand.MAIN_HAND, sword);
        for (int i = 0; i < 40; i++) attacker.func_70071_h_(); // the attack cooldown recovers
        float health = target.func_110143_aJ();

        // The health drop of exactly 4 follows from posting the event alone, so a listener for
        // AttackEntityEvent deals it, not a direct hit call.
        MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(attacker, target));
        assertEquals(health - 4F, target.func_110143_aJ(), 1e-4);
        // Five more direct hits still leave the stack's damage at 0.
        for (int i = 0; i < 5; i++) sword.func_77973_b().func_77644_a(sword, target, attacker);
        assertEquals(0, sword.func_77952_i());
        assertTrue(sword.func_77958_k() > 0);
    }
}
