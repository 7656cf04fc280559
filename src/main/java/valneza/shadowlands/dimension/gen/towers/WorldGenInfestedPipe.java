/*
 * Builds a column of shadowlands:towers/infested_pipe template pieces, but only when the block at
 * func_177977_b of the func_175645_m result is SHADOW_SAND. The loop repeats the template at each
 * step until func_177956_o reaches a random end height.
 */
package valneza.shadowlands.dimension.gen.towers;

import valneza.shadowlands.dimension.gen.StructureFromNBT;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.ShdLogger;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;

public class WorldGenInfestedPipe extends WorldGenerator
{
    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        BlockPos startPos = worldIn.func_175645_m(position);

        if (worldIn.func_180495_p(startPos.func_177977_b()).func_177230_c() != ModBlocks.SHADOW_SAND)
            return false;
        // rand.nextInt(7) is 0 to 6, so the starting offset is 3 to 9.
        startPos = startPos.func_177982_a(0, 3 + rand.nextInt(7), 0);

        PlacementSettings settings = new PlacementSettings();

        // The end height is 5 to 14; if startPos is already at or below it, no piece is placed.
        int endHeight = 5 + rand.nextInt(10);

        Template template = StructureFromNBT.getTemplate(worldIn, new ResourceLocation("shadowlands", "towers/infested_pipe"));
        if (template != null) {
            // stack pipe segments downwards until the end height is reached
            while (startPos.func_177956_o() > endHeight) {
                startPos = startPos.func_177977_b();
                IBlockState state = worldIn.func_180495_p(startPos);
                // Passes the unchanged state as both old and new with flag 3 just before the
                // template is placed at that position.
                worldIn.func_184138_a(startPos, state, state, 3);
                template.func_186260_a(worldIn, startPos, settings);
            }
        } else {
            ShdLogger.logger.error("could not load structure template for pipe!");
        }

        // This line is reached even when the template failed to load, so true is returned with
        // nothing placed.
        ShdLogger.structureGen("Infested Pipe", position);
        return true;
    }

}
