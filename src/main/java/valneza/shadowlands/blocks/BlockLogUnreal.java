package valneza.shadowlands.blocks;

/**
 * Log of the unreal trees; it behaves as the shadow log, and shadow cocoa grows on its sides too.
 */
public class BlockLogUnreal extends BlockLogShadow {
}
