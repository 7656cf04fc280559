package valneza.shadowlands.blocks.portal;

import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.Block;

/**
 * Portal to the Shadowlands, framed by the shadow portal frame.
 */
public class BlockPortalShadow extends BlockPortalBase {

    @Override
    protected Block getFrame() {
        return ModBlocks.PORTALFRAME_SHD;
    }

    @Override
    protected int getTargetDimID() {
        return ConfigSHD.dimensions.dimensionIdShadowlands;
    }
}
