package valneza.shadowlands.util;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.util.math.BlockPos;

/**
 * The mod's log4j loggers: one for everything, and one that records where structures were
 * generated.
 */
public class ShdLogger {

    public static final Logger logger = LogManager.getLogger("shadowlands");

    private static final Logger structureLogger = LogManager.getLogger("shadowlands structureGen");

    /**
     * Logs the name of a generated structure with its position.
     */
    public static void structureGen(String structureName, BlockPos pos) {
        structureLogger.info("generated " + structureName + " at " + pos);
    }
}
