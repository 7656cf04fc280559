/*
 * Forms a recipe from exactly one seed-like stack plus PLANT_POWDER, outputting cropCount units of
 * the crop that seed would grow. getResult first finds the single IPlantable or BlockBush-placing
 * candidate, then adds every PLANT_POWDER stack. It resolves the plant's block state at the altar
 * position, and getCropStack turns that state into the output stack. Errors and unsupported blocks
 * are logged through ShdLogger and give null.
 */
package valneza.shadowlands.machine.altar.handlers;

import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.machine.altar.AltarRecipe;
import valneza.shadowlands.machine.altar.IAltarRecipeHandler;
import valneza.shadowlands.util.ShdLogger;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

public class ARHandlerPlantPowder implements IAltarRecipeHandler
{
    /**
     * The output size is fixed at 6, however much powder is supplied.
     */
    private final int cropCount = 6;

    @Override
    public AltarRecipe getResult(Iterable<ItemStack> inputIn, World world, BlockPos pos)
    {
        List<ItemStack> canditates = new ArrayList<>();
        for (ItemStack stackIn : inputIn) {
            if (stackIn.func_77973_b() instanceof IPlantable || (stackIn.func_77973_b() instanceof ItemBlock && ((ItemBlock) stackIn.func_77973_b()).func_179223_d() instanceof BlockBush)) {
                canditates.add(copyFirstFromStack(stackIn));
            }
        }
        // Zero or several candidates give null, so the plant to grow is never ambiguous.
        if (canditates.size() != 1) {
            return null;
        }

        ItemStack stackSeed = canditates.get(0);
        List<ItemStack> recContents = new ArrayList<>();
        recContents.add(stackSeed);

        // No flag here, so every powder stack is added to contents, though the output stays
        // cropCount.
        for (ItemStack stackIn : inputIn) {
            if (stackIn.func_77973_b() == ModItems.PLANT_POWDER) {
                recContents.add(copyFirstFromStack(stackIn));
            }
        }

        if (recContents.size() > 1) {

            IBlockState state;
            // IPlantable is tried first, so its getPlant decides the state for the altar's world
            // and position. Only a plain BlockBush ItemBlock uses func_176223_P().
            if (stackSeed.func_77973_b() instanceof IPlantable) {
                state = ((IPlantable) stackSeed.func_77973_b()).getPlant(world, pos);
            }
            else if (stackSeed.func_77973_b() instanceof ItemBlock && ((ItemBlock) stackSeed.func_77973_b()).func_179223_d() instanceof BlockBush) {
                state = ((ItemBlock) stackSeed.func_77973_b()).func_179223_d().func_176223_P();
            }
            else {
                // Reached only if the stack fails both tests, which the first scan already passed.
                ShdLogger.logger.error("ARHandlerPlantPowder fatal error: ItemBlock changed for " + stackSeed.func_82833_r());
                return null;
            }

            ItemStack stackCrop = null;
            // Block code called by getCropStack may throw. Such failures are logged at info level
            // and end in null rather than propagating.
            try {
                stackCrop = getCropStack(world, pos, state);
                if (stackCrop == null) {
                    // A null crop, from a block that is neither BlockCrops nor BlockBush, is only
                    // logged and falls through to the final null.
                    ShdLogger.logger.info("ARHandlerPlantPowder: crop null for " + stackSeed.func_82833_r());
                }
            }
            catch (Exception ex) {
                ShdLogger.logger.info("ARHandlerPlantPowder: impossible to produce " + stackSeed.func_82833_r() + ex.getClass() + " " + ex.getLocalizedMessage());
                return null;
            }
            if (stackCrop != null) {
                return new AltarRecipe(recContents.toArray(new ItemStack[0]), stackCrop);
            }
        }
        return null;
    }

    private ItemStack getCropStack(World world, BlockPos pos, IBlockState state)
    {
        ItemStack stackCrop;
        Block blockBase = state.func_177230_c();
        // BlockCrops is checked before BlockBush because BlockCrops extends BlockBush, and a crop
        // needs its mature state.
        if (blockBase instanceof BlockCrops) {
            BlockCrops baseCrop = (BlockCrops) blockBase;
            // drops of the fully grown crop
            IBlockState stateFullCrop = baseCrop.func_185528_e(baseCrop.func_185526_g());
            BlockCrops crops = (BlockCrops) stateFullCrop.func_177230_c();
            // Passing the world's field_73012_v and 0 picks one item, which is then given a count
            // of cropCount.
            Item item = crops.func_180660_a(stateFullCrop, world.field_73012_v, 0);
            stackCrop = new ItemStack(item, cropCount);
            return stackCrop;
        }
        else if (blockBase instanceof BlockBush) {
            BlockBush baseCrop = (BlockBush) blockBase;
            ItemStack item = baseCrop.func_185473_a(world, pos, state);
            // If func_185473_a gives a func_190926_b() stack, func_180660_a supplies the item. The
            // copy then gets a count of cropCount.
            if (item.func_190926_b()) {
                item = new ItemStack(baseCrop.func_180660_a(state, world.field_73012_v, 0));
            }
            ItemStack stackCopy = item.func_77946_l();
            stackCopy.func_190920_e(cropCount);
            return stackCopy;
        }
        return null;
    }

    @Override
    public AltarRecipe getExampleRecipe()
    {
        // The display sample is fixed and not worked out through getCropStack.
        return new AltarRecipe(new ItemStack[]{new ItemStack(Items.field_151014_N), new ItemStack(ModItems.PLANT_POWDER)},
                new ItemStack(Items.field_151015_O, cropCount));
    }

    @Override
    public String getExampleDesc()
    {
        return "desc.altar_handler.plant_powder";
    }

    @Override
    public String getDetailDesc()
    {
        return "desc.altar_handler_detail.plant_powder";
    }

    @Override
    public int getRequiredLevel()
    {
        return 1;
    }
}
