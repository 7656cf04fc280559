// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.server;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.command.ICommandManager;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;

public class MinecraftServer {
    private final Map<Integer, WorldServer> worlds = new TreeMap<Integer, WorldServer>();
    private final ICommandManager commandManager = new ServerCommandManager(this);
    private final PlayerList playerList = new PlayerList(this);

    public MinecraftServer() {
    }

    // Stand-in entry point: the loader adds each world it creates under its dimension id.
    public void addWorld(int dimension, WorldServer world) {
        worlds.put(dimension, world);
    }

    public WorldServer func_71218_a(int dimension) {
        return worlds.get(dimension);
    }

    public ICommandManager func_71187_D() {
        return commandManager;
    }

    public PlayerList func_184103_al() {
        return playerList;
    }
}
