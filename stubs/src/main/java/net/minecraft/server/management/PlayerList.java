// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class PlayerList {
    private final MinecraftServer server;
    private final List<EntityPlayerMP> playerEntityList = new ArrayList<EntityPlayerMP>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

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

    // Moves the player out of its world into the target dimension's world, placed there by the teleporter.
    public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter) {
        // A bare move: the game's version also sends a respawn packet, moves chunk tracking,
        // resends inventory and effects and posts a dimension-change event.
        WorldServer from = server.func_71218_a(player.field_71093_bK);
        WorldServer to = server.func_71218_a(dimension);
        if (from != null) {
            from.field_72996_f.remove(player);
            from.field_73010_i.remove(player);
        }
        player.field_71093_bK = dimension;
        player.field_70170_p = to;
        teleporter.func_180266_a(player, player.field_70177_z);
        to.func_72838_d(player);
    }
}
