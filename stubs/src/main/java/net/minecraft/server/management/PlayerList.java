// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerList {
    private final List<EntityPlayerMP> playerEntityList = new ArrayList<EntityPlayerMP>();

    public void func_72377_c(EntityPlayerMP player) {
        playerEntityList.add(player);
    }

    public List<EntityPlayerMP> func_181057_v() {
        return playerEntityList;
    }

    public EntityPlayerMP func_152612_a(String username) {
        for (EntityPlayerMP player : playerEntityList) {
            if (player.func_70005_c_().equalsIgnoreCase(username)) {
                return player;
            }
        }
        return null;
    }
}
