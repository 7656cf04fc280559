/*
 * Places the shadowlands:unreal/unreal_bridge template at a fixed height of 64, with a rotation
 * chosen by the Direction given at construction. The template is loaded once in the two-argument
 * constructor and reused on every func_180709_b call. The no-argument constructor leaves it null,
 * so generation then logs an error and returns false.
 */
package valneza.shadowlands.dimension.gen.unreal;

import valneza.shadowlands.dimension.gen.StructureFromNBT;
import valneza.shadowlands.util.ShdLogger;

import java.util.Random;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;

public class WorldGenUnrealBridge extends WorldGenerator
{
    public enum Direction
    {
        X0NORTH, X0SOUTH, Z0EAST, Z0WEST
    }

    protected Direction direction;
    private Template   template;

    public WorldGenUnrealBridge()
    {
        // empty constructor
    }

    public WorldGenUnrealBridge(Direction direction, World world)
    {
        this.direction = direction;
        this.template = StructureFromNBT.getTemplate(world, new ResourceLocation("shadowlands", "unreal/unreal_bridge"));
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos)
    {
        if (this.template == null) {
            ShdLogger.logger.error("could not load template for unreal bridge, pos=" + pos);
            return false;
        }

        BlockPos startPos = null;
        PlacementSettings settings = null;
        int yBase = 64;
        int offsetBase = 15;

        // Only the first and third coordinates of pos are used. Each case pairs a rotation with a
        // shift of 15 on none, one or both of them: pos (32, y, 48) with X0NORTH gives (47, 64,
        // 63). A null direction makes this switch throw NullPointerException.
        switch (this.direction) {
            case X0NORTH:
                settings = new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_180);
                startPos = new BlockPos(pos.func_177958_n() + offsetBase, yBase, pos.func_177952_p() + offsetBase);
                break;
            case Z0EAST:
                settings = new PlacementSettings().func_186220_a(Rotation.COUNTERCLOCKWISE_90);
                startPos = new BlockPos(pos.func_177958_n(), yBase, pos.func_177952_p() + offsetBase);
                break;
            case X0SOUTH:
                settings = new PlacementSettings().func_186220_a(Rotation.NONE);
                startPos = new BlockPos(pos.func_177958_n(), yBase, pos.func_177952_p());
                break;
            case Z0WEST:
                settings = new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_90);
                startPos = new BlockPos(pos.func_177958_n() + offsetBase, yBase, pos.func_177952_p());
                break;
        }

        this.template.func_186260_a(world, startPos, settings);
        return true;
    }
}
