package valneza.shadowlands;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.standin.StandinLauncher;

/**
 * The mod started once for all tests, the way the program starts it: through the stand-in loader,
 * on the client side of an integrated server with one player logged in.
 */
public final class ModRun {
    private static StandinLauncher launcher;

    private ModRun() {
    }

    public static synchronized StandinLauncher get() {
        if (launcher == null) {
            try {
                launcher = StandinLauncher.start(ShadowLandsMod.class.getName(), Side.CLIENT);
            } catch (Exception e) {
                throw new IllegalStateException("the mod did not start", e);
            }
        }
        return launcher;
    }
}
