/*
 * Converts infested blocks in a cube around the altar back to plain ones. executeEvent calls the
 * static freezeInfested with a range of 16. That method checks every position in the cube, turns
 * infested sand into a random ice block from ARecipeEventRemoveFire.getRandomIce, and turns
 * infested water into water.
 */
package valneza.shadowlands.machine.altar.event;

import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.machine.altar.IAltarRecipeEvent;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ARecipeEventRemoveInfested implements IAltarRecipeEvent
{

    @Override
    public void executeEvent(World world, BlockPos posIn, EntityPlayer player)
    {
        freezeInfested(world, posIn, 16);
    }

    public static void freezeInfested(World world, BlockPos posIn, int range) {
        // Both corners are included, at pos offset by -range and +range on each axis, so a range
        // of 16 gives 33 positions per axis and 33*33*33 = 35937 block lookups per call.
        Iterable<BlockPos> blocksInCube = BlockPos.func_177980_a(posIn.func_177982_a(-range, -range, -range), posIn.func_177982_a(range, range, range));
        for (BlockPos pos1 : blocksInCube) {
            Block block = world.func_180495_p(pos1).func_177230_c();
            if (block == ModBlocks.INFESTED_SAND) {
                world.func_175656_a(pos1, ARecipeEventRemoveFire.getRandomIce(world.field_73012_v).func_176223_P());
            }
            else if (block == ModBlocks.INFESTED_WATER) {
                world.func_175656_a(pos1, Blocks.field_150355_j.func_176223_P());
            }
        }
    }

    @Override
    public boolean doOutputItem()
    {
        return false;
    }

    @Override
    public String getEventDescription() {
        return "desc.altar_event.remove_infested";
    }

    @Override
    public int getEnergyRequiredForSpell()
    {
        return 230;
    }

}
