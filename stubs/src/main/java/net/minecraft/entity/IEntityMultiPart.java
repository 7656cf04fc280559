// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity;

import net.minecraft.world.World;

public interface IEntityMultiPart {
    World func_82194_d();
}
