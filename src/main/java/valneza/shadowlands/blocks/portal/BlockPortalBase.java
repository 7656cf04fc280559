package valneza.shadowlands.blocks.portal;

import valneza.shadowlands.dimension.UniversalTeleporter;

import net.minecraft.block.Block;
import net.minecraft.block.BlockPortal;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Portal block of one of the mod's dimensions, lit inside its frame by a dimension key. A living
 * entity stepping in goes to the portal's dimension, or back to the overworld from there, through
 * UniversalTeleporter, which is given this portal and its frame.
 */
public abstract class BlockPortalBase extends BlockPortal {

    public BlockPortalBase() {
        super();
        this.func_149711_c(-1.0F);
        this.func_149672_a(SoundType.field_185853_f);
        this.func_149715_a(0.75F);
        // No random ticks: these portals spawn nothing.
        this.func_149675_a(false);
    }

    /**
     * The block the frame of this portal is made of.
     */
    protected abstract Block getFrame();

    protected abstract int getTargetDimID();

    /**
     * Fills an empty frame of frame blocks around pos with inner blocks, trying the X axis first,
     * then Z. Returns false when neither fits or the frame already holds inner blocks.
     */
    public static boolean trySpawnPortal(World world, BlockPos pos, Block inner, Block frame) {
        PortalSize sizeX = new PortalSize(world, pos, EnumFacing.Axis.X, inner, frame);
        if (sizeX.isValid() && sizeX.portalBlockCount == 0) {
            sizeX.placePortalBlocks();
            return true;
        }
        PortalSize sizeZ = new PortalSize(world, pos, EnumFacing.Axis.Z, inner, frame);
        if (sizeZ.isValid() && sizeZ.portalBlockCount == 0) {
            sizeZ.placePortalBlocks();
            return true;
        }
        return false;
    }

    /**
     * A portal whose frame is no longer whole, or not completely filled, goes out.
     */
    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        PortalSize size = new PortalSize(worldIn, pos, state.func_177229_b(field_176550_a), this, this.getFrame());
        if (!size.isValid() || size.portalBlockCount < size.getWidth() * size.getHeight()) {
            worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        }
    }

    /**
     * Only on the server, for entities that ride nothing, carry nothing and are no boss. While the
     * portal cooldown runs it is only renewed, so the entity must leave and come back.
     */
    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
        if (!worldIn.field_72995_K && entityIn instanceof EntityLivingBase && !entityIn.func_184218_aH() && !entityIn.func_184207_aI() && !entityIn.field_70128_L && entityIn.func_184222_aU()) {
            EntityLivingBase entity = (EntityLivingBase) entityIn;

            if (entity.field_71088_bW > 0) {
                entity.field_71088_bW = entity instanceof EntityPlayerMP ? 20 : entity.func_82147_ab();
            } else {
                entity.field_71088_bW = entity instanceof EntityPlayerMP ? 20 : entity.func_82147_ab();
                int targetDim = entity.field_71093_bK != this.getTargetDimID() ? this.getTargetDimID() : 0;
                UniversalTeleporter.changeDimension(entity, targetDim, this, this.getFrame().func_176223_P());
            }
        }
    }
}
