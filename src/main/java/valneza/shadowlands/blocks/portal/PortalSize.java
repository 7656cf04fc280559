package valneza.shadowlands.blocks.portal;

import net.minecraft.block.Block;
import net.minecraft.block.BlockPortal;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Measures a portal frame made of the given frame block around a position, along one axis, as
 * the vanilla nether portal does with obsidian: an inside of 2 to 21 blocks wide and 3 to 21
 * high, empty or already holding the inner block. placePortalBlocks fills the inside with the
 * inner block turned to the axis.
 */
public class PortalSize {

    private static final int MAX_SIZE = 21;

    private final World world;
    private final EnumFacing.Axis axis;
    private final EnumFacing rightDir;
    private final EnumFacing leftDir;
    private final Block inner;
    private final Block frame;
    /**
     * Inner blocks already inside the measured frame.
     */
    public int portalBlockCount;
    private BlockPos bottomLeft;
    private int height;
    private int width;

    public PortalSize(World worldIn, BlockPos pos, EnumFacing.Axis axis, Block inner, Block frame) {
        this.world = worldIn;
        this.axis = axis;
        this.inner = inner;
        this.frame = frame;

        if (axis == EnumFacing.Axis.X) {
            this.leftDir = EnumFacing.EAST;
            this.rightDir = EnumFacing.WEST;
        } else {
            this.leftDir = EnumFacing.NORTH;
            this.rightDir = EnumFacing.SOUTH;
        }

        // Down to the floor of the frame, at most 21 blocks.
        BlockPos start = pos;
        while (pos.func_177956_o() > start.func_177956_o() - MAX_SIZE && pos.func_177956_o() > 0 && this.isEmptyBlock(worldIn.func_180495_p(pos.func_177977_b()).func_177230_c())) {
            pos = pos.func_177977_b();
        }

        int i = this.getDistanceUntilEdge(pos, this.leftDir) - 1;

        if (i >= 0) {
            this.bottomLeft = pos.func_177967_a(this.leftDir, i);
            this.width = this.getDistanceUntilEdge(this.bottomLeft, this.rightDir);

            if (this.width < 2 || this.width > MAX_SIZE) {
                this.bottomLeft = null;
                this.width = 0;
            }
        }

        if (this.bottomLeft != null) {
            this.height = this.calculatePortalHeight();
        }
    }

    /**
     * Empty blocks from pos along the floor of the frame up to the frame's side, or 0 when the
     * row does not end at the frame.
     */
    protected int getDistanceUntilEdge(BlockPos pos, EnumFacing direction) {
        int i;

        for (i = 0; i < MAX_SIZE + 1; ++i) {
            BlockPos current = pos.func_177967_a(direction, i);

            if (!this.isEmptyBlock(this.world.func_180495_p(current).func_177230_c()) || this.world.func_180495_p(current.func_177977_b()).func_177230_c() != this.frame) {
                break;
            }
        }

        Block block = this.world.func_180495_p(pos.func_177967_a(direction, i)).func_177230_c();
        return block == this.frame ? i : 0;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    /**
     * Rows of the inside up to the frame's top; both sides of each row must be frame. Also counts
     * the inner blocks found.
     */
    protected int calculatePortalHeight() {
        rows:
        for (this.height = 0; this.height < MAX_SIZE; ++this.height) {
            for (int i = 0; i < this.width; ++i) {
                BlockPos current = this.bottomLeft.func_177967_a(this.rightDir, i).func_177981_b(this.height);
                Block block = this.world.func_180495_p(current).func_177230_c();

                if (!this.isEmptyBlock(block)) {
                    break rows;
                }

                if (block == this.inner) {
                    ++this.portalBlockCount;
                }

                if (i == 0) {
                    if (this.world.func_180495_p(current.func_177972_a(this.leftDir)).func_177230_c() != this.frame) {
                        break rows;
                    }
                } else if (i == this.width - 1) {
                    if (this.world.func_180495_p(current.func_177972_a(this.rightDir)).func_177230_c() != this.frame) {
                        break rows;
                    }
                }
            }
        }

        for (int j = 0; j < this.width; ++j) {
            if (this.world.func_180495_p(this.bottomLeft.func_177967_a(this.rightDir, j).func_177981_b(this.height)).func_177230_c() != this.frame) {
                this.height = 0;
                break;
            }
        }

        if (this.height <= MAX_SIZE && this.height >= 3) {
            return this.height;
        } else {
            this.bottomLeft = null;
            this.width = 0;
            this.height = 0;
            return 0;
        }
    }

    /**
     * Air, fire and the inner block count as inside.
     */
    protected boolean isEmptyBlock(Block block) {
        return block.func_176223_P().func_185904_a() == Material.field_151579_a || block == Blocks.field_150480_ab || block == this.inner;
    }

    public boolean isValid() {
        return this.bottomLeft != null && this.width >= 2 && this.width <= MAX_SIZE && this.height >= 3 && this.height <= MAX_SIZE;
    }

    /**
     * Flag 2 sends the blocks to clients without neighbour updates, so the half-filled portal is
     * not checked while it is being built.
     */
    public void placePortalBlocks() {
        for (int i = 0; i < this.width; ++i) {
            BlockPos column = this.bottomLeft.func_177967_a(this.rightDir, i);

            for (int j = 0; j < this.height; ++j) {
                this.world.func_180501_a(column.func_177981_b(j), this.inner.func_176223_P().func_177226_a(BlockPortal.field_176550_a, this.axis), 2);
            }
        }
    }
}
