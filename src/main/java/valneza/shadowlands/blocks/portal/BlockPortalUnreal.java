package valneza.shadowlands.blocks.portal;

import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.Block;

/**
 * Portal to the Unreal Shadows, framed by the unreal portal frame.
 */
public class BlockPortalUnreal extends BlockPortalBase {

    @Override
    protected Block getFrame() {
        return ModBlocks.PORTALFRAME_UNREAL;
    }

    @Override
    protected int getTargetDimID() {
        return ConfigSHD.dimensions.dimensionIdUnrealShadow;
    }
}
