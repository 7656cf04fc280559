// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.client.entity;

import net.minecraft.world.World;

public class EntityPlayerSP extends AbstractClientPlayer {
    public EntityPlayerSP(World worldIn) {
        super(worldIn);
    }
}
