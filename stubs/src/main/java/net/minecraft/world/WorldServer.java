// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.File;
import javax.annotation.Nullable;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraft.world.storage.SaveHandler;
import net.minecraft.world.storage.WorldInfo;

public class WorldServer extends World {
    private final MinecraftServer server;

    /** A server world of the registered dimension type with that id, kept in memory. */
    public WorldServer(MinecraftServer server, int dimensionId) {
        this(server, dimensionId, null, new WorldInfo(0L, ""));
    }

    /** As above; templates saved by the world go to worldDirectory/structures when it is given. */
    public WorldServer(MinecraftServer server, int dimensionId, @Nullable File worldDirectory, WorldInfo info) {
        super(new SaveHandler(worldDirectory), info, DimensionType.func_186069_a(dimensionId).func_186070_d(), false);
        this.server = server;
    }

    @Override
    public MinecraftServer func_73046_m() {
        return server;
    }

    /** The stand-in server runs on one thread, so the task runs at once. */
    public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule) {
        runnableToSchedule.run();
        return Futures.<Object>immediateFuture(null);
    }

    /** Sends particles to the players near by; the stand-in draws nothing, so it sends nothing. */
    public void func_175739_a(EnumParticleTypes particleType, double xCoord, double yCoord, double zCoord, int numberOfParticles, double xOffset, double yOffset, double zOffset, double particleSpeed, int... particleArguments) {
    }

    public TemplateManager func_184163_y() {
        return func_72860_G().func_186340_h();
    }
}
