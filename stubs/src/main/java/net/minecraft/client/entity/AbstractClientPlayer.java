// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class AbstractClientPlayer extends EntityPlayer {
    public AbstractClientPlayer(World worldIn) {
        super(worldIn);
    }
}
