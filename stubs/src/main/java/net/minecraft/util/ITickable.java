// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.util;

public interface ITickable {
    void func_73660_a();
}
