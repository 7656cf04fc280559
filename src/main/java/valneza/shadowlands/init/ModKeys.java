/*
 * Creates and registers the client's two mod key bindings, defaulting to C and V in one shared
 * category. Each binding's conflict context is active only while the local player meets a
 * condition, either wearing the mage eye bauble or having ability armor.
 */
package valneza.shadowlands.init;

import valneza.shadowlands.integration.baubles.BaublesHandlerSHD;
import valneza.shadowlands.items.armor.IAbilityArmor;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.settings.IKeyConflictContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class ModKeys {

    private static final List<KeyBinding> keyBindingList = new ArrayList<>();

    public static KeyBinding keyMageEye;
    public static KeyBinding keyArmorAbility;

    public static void init()
    {
        keyMageEye = new KeyBinding("key.mage_eye.desc", Keyboard.KEY_C, "key.shadowlands.category");
        keyMageEye.setKeyConflictContext(new IKeyConflictContext() {
            @Override
            public boolean isActive() {
                EntityPlayerSP playerSP = Minecraft.func_71410_x().field_71439_g;
                return BaublesHandlerSHD.hasBauble(playerSP, ModItems.MAGE_EYE, false);
            }

            // Returning true for every other context means any binding that shares the key is
            // reported as a clash.
            @Override
            public boolean conflicts(IKeyConflictContext other) {
                return true;
            }
        });

        keyArmorAbility = new KeyBinding("key.shd_armor_ability.desc", Keyboard.KEY_V, "key.shadowlands.category");
        keyArmorAbility.setKeyConflictContext(new IKeyConflictContext() {
            @Override
            public boolean isActive() {
                EntityPlayerSP playerSP = Minecraft.func_71410_x().field_71439_g;
                return IAbilityArmor.hasAbilityArmor(playerSP);
            }

            @Override
            public boolean conflicts(IKeyConflictContext other) {
                return true;
            }
        });

        keyBindingList.add(keyMageEye);
        keyBindingList.add(keyArmorAbility);

        // Each call appends to the static list and then registers every entry in it, so a second
        // call would register the earlier bindings again.
        for(KeyBinding keyBinding : keyBindingList)
            ClientRegistry.registerKeyBinding(keyBinding);
    }
}
