// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.common.util;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;

/** A server player with no client behind it, used by machines that act as a player. */
public class FakePlayer extends EntityPlayerMP {
    public FakePlayer(WorldServer world, String name) {
        super(world, name);
    }
}
