// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public interface ICommandSender {
    World func_130014_f_();

    default void func_145747_a(ITextComponent component) {
    }

    // The stand-in has no operator list: every sender may run every command.
    default boolean func_70003_b(int permLevel, String commandName) {
        return true;
    }
}
