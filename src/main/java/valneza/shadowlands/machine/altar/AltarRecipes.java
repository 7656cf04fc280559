package valneza.shadowlands.machine.altar;

import valneza.shadowlands.entity.tileentity.TileEntityEnergySource;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.items.food.ItemEnergyBottleMutable;
import valneza.shadowlands.machine.altar.event.ISpellHolderItem;
import valneza.shadowlands.util.ShdLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The registries below are static and shared. The matching methods are instance methods reached
 * through INSTANCE.
 */
public class AltarRecipes {

    private AltarRecipes() {
    }

    public static final AltarRecipes INSTANCE = new AltarRecipes();

    // A list of all Altar recipes
    public static final List<AltarRecipe> RECIPES = new ArrayList<>();
    // A map of all recipe entities, used to check if the entities detected around an Altar are valid for the recipe
    public static final Map<String, AltarRecipeEntities> RECIPE_ENTITIES_MAP = new HashMap<>();
    // A map for looking up Altar events by their ID
    public static final Map<String, IAltarRecipeEvent> RECIPE_EVENT_MAP = new HashMap<>();
    // A list of handlers for looking up non standard recipes
    public static final List<IAltarRecipeHandler> RECIPE_HANDLERS = new ArrayList<>();
    // A map storing the energy levels provided by different blocks that are placed on top of the Altar pillars
    public static final Map<Block, Integer> ENERGY_LEVELS = new HashMap<>();

    /**
     * Add an Altar recipe using the provided inputs and output item
     * @param input the input items
     * @param output the output item to produce
     */
    public static void addRecipe(ItemStack[] input, ItemStack output) {
        RECIPES.add(new AltarRecipe(input, output));
    }

    /**
     * Try to create a valid output, if an appropriate recipe is not found using the Altar Recipes, the IAltarRecipeHandler handlers will be checked
     * @param inputIn the current inputs within the Altar Block
     * @param world the current world the Altar is in
     * @param pos the position of the Altar Center
     * @param isUnreal whether the Altar uses unreal energy
     * @return a valid recipe for crafting
     */
    @Nullable
    public AltarRecipe getAltarResult(Iterable<ItemStack> inputIn, World world, BlockPos pos, boolean isUnreal) {
        // Get the altar level this Altar has, if no energy can be supplied, return
        AltarLevel level = getAltarLevel(world, pos, isUnreal);
        // An unusable altar returns null before any handler is asked.
        if (!level.isUseable()) return null;

        for (AltarRecipe recipe : RECIPES) { // Test all recipes to see if one can be made using the provided inputs
            // The requirement is checked against the lowest pillar level, not the total. Unreal
            // altars always count as level 3.
            if (recipe.getRequiredLevel() > level.getMinLevel()) continue; // Altar's level must be high enough to create the recipe

            boolean thisRecipe = true; // Tracks if this recipe can be made in the Altar
            // Both lists are copied again for each recipe, because the previous attempt shrank its
            // copies.
            List<ItemStack> rContents = recipe.copyContents(); // Copy the recipe's input
            List<ItemStack> input = copyList(inputIn); // Copy the input

            // Matching is greedy in list order. One input stack can feed several recipe entries
            // until it is used up.
            for (ItemStack in : input) { // Iterate over the List of inputs to the Altar, then the recipe's inputs
                for (ItemStack rc : rContents) { // Check if they are equal and of the same Ore Dictionary, if so, reduce them respectively
                    if (areItemsEqualOreDictionary(in, rc)) {
                        // Example: 5 input items against a recipe entry of 3 shrinks both by 3.
                        // The entry empties and 2 items stay for later entries.
                        int shrink = Math.min(in.func_190916_E(), rc.func_190916_E());
                        rc.func_190918_g(shrink);
                        in.func_190918_g(shrink);
                    }
                }
            }

            // Only unmet recipe entries reject the recipe. Input left over after matching does
            // not.
            for (ItemStack left : rContents) { // Go through all recipe inputs left
                if (!left.func_190926_b()) { // If the current recipe input has not been fully consumed
                    thisRecipe = false; // Mark this recipe as not possible and break
                    break;
                }
            }

            if (thisRecipe) { // If the recipe passed all requirements
                // If no entities are required or the ones that are present in the Altar match the required list present
                if (!recipe.areEntitesNeeded() || (recipe.getRequiredEntities() != null && recipe.getRequiredEntities().areEntitiesHere(world, pos)))
                    return recipe; // Return the recipe
            }
        }

        // None of the recipes in RECIPES was a match, so check the AltarRecipeHandlers
        for (IAltarRecipeHandler handler : RECIPE_HANDLERS) {
            // Handlers receive the original inputs, not copies. They are not filtered by altar
            // level here, and the first non-null result wins.
            AltarRecipe recHandler = handler.getResult(inputIn, world, pos);
            if (recHandler != null) return recHandler;
        }
        return null;
    }

    /**
     * Consumes the recipe's contents from the given input stacks and returns the container items left over
     * One container item is returned per consumed input item, energy bottles are excluded
     * @param recipe the recipe to consume
     * @param input the input items from the altar
     * @return the container items remaining from the recipe creation
     */
    public List<ItemStack> consumeRecipeContents(AltarRecipe recipe, List<ItemStack> input) {
        ShdLogger.logger.info("altar consuming " + recipe.getContents().toString() + " from available " + input.toString() + " to make " + recipe.getResult());

        // Copy the recipe contents and create a container item list to hold output container items
        List<ItemStack> rContents = recipe.copyContents();
        List<ItemStack> containerItems = new ArrayList<>();

        // This pairs stacks in the same order as getAltarResult, so the same entries match. The
        // caller's input stacks are shrunk in place.
        for (ItemStack in : input) { // For all the altar's inputs
            for (ItemStack rc : rContents) { // Compare against the recipe inputs
                if (areItemsEqualOreDictionary(in, rc)) { // If the items themselves are equivalent (including Ore Dictionary equivalence)
                    int shrink = Math.min(in.func_190916_E(), rc.func_190916_E()); // Get the consume-able number of items
                    // One container item is added per consumed item.
                    // Three items taken from one stack give three containers.
                    if (in.func_77973_b().hasContainerItem(in) && !(in.func_77973_b() instanceof ItemEnergyBottleMutable)) {
                        // Add the container item to the list of output items if it is a container item,
                        // but is not an Energy bottle since those are managed manually
                        for (int c = 0; c < shrink; c++) containerItems.add(in.func_77973_b().getContainerItem(in));
                    }
                    rc.func_190918_g(shrink); // Reduce the recipe input Stack by the number of items consumed (this prevents the recipe needing the same stack later on)
                    in.func_190918_g(shrink); // Reduce the input by an equal amount
                }
            }
        }

        // When this throws, the input stacks have already been reduced.
        for (ItemStack left : rContents) { // Could not consume all inputs, there is a mismatch in the number and types of items input
            if (!left.func_190926_b())
                throw new IllegalArgumentException("Altar could not consume all items, stack: " + left.func_82833_r());
        }
        return containerItems;
    }

    /**
     * Method that deep copies the provided List of itemstacks
     * @param input an iterable of itemstacks
     * @return a list containing duplicated itemstacks of the provided iterable
     */
    private List<ItemStack> copyList(Iterable<ItemStack> input) {
        List<ItemStack> output = new LinkedList<>();
        for (ItemStack i1 : input) output.add(i1.func_77946_l()); // Create a copy of each ItemStack
        return output;
    }

    /**
     * Checks if two stack are equivalent, taking Ore Dictionary equivalencies into account
     * @param input the input stack to the Altar
     * @param recipePart the current recipe part to test its equivalence
     * @return true if the two ItemStacks are equivalent, otherwise false
     */
    public static boolean areItemsEqualOreDictionary(ItemStack input, ItemStack recipePart) {
        // Empty stacks never match, so fully used stacks drop out of later pairings.
        if (input.func_190926_b() || recipePart.func_190926_b()) return false;
        // The item and its metadata are compared here, any metadata for a wildcard recipe part.
        // Tags on the stacks are not.
        if (OreDictionary.itemMatches(recipePart, input, false)) return true; // Both ItemStacks are of the same item
        int[] ids1 = OreDictionary.getOreIDs(input); // Get a list of all Ore Dictionary IDs assigned to this item
        int[] ids2 = OreDictionary.getOreIDs(recipePart); // Get a list of all Ore Dictionary IDs assigned to the current recipe item
        if (ids1.length == 0 || ids2.length == 0) return false; // If one of the two items is not part of an Ore Dictionary equivalence, return false
        for (int id1 : ids1) { // Iterate over all IDs and test if they are equal
            for (int id2 : ids2) {
                if (id1 == id2) return true; // Found a shared Ore Dictionary equivalence, can return true
            }
        }
        return false;
    }

    /**
     * Test the Altar multiblock structure position and return the detected altar level which details the level and number of energy sources
     * @param world the current world
     * @param pos the position of the Altar Center Block
     * @param isUnreal whether the Altar uses unreal energy
     * @return an AltarLevel object representing the level of the altar at the provided position and whether unreal energy is being used
     */
    public AltarLevel getAltarLevel(World world, BlockPos pos, boolean isUnreal) {
        // A position without an altar center yields an empty level. That is unusable for real
        // altars but still usable for unreal ones.
        AltarLevel altarLevel = new AltarLevel(isUnreal);  // The altar level to be returned
        // Copy the position to ensure it cannot be modified
        BlockPos.MutableBlockPos currentPos = new BlockPos.MutableBlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());

        // Only an Altar center at the given position has any energy sources
        if (world.func_180495_p(currentPos) != ModBlocks.ALTAR_CENTER.func_176223_P() &&// Check both real and unreal ALTAR_CENTERs
                world.func_180495_p(currentPos) != ModBlocks.ALTAR_CENTER_UNREAL.func_176223_P()) return altarLevel;

        // Search a 7 by 8 by 7 area around the Altar for Altar pillars
        // The centre of this area horizontally is the actual location of the Altar Block
        int range = 3;
        // The search covers x and z from -3 to +3 and y from -4 to +3, which gives 7 by 8 by 7
        // positions.
        for (int i=-range; i<=range; i++) {
            for (int j=-range; j<=range; j++) {
                for (int yAdd = -4; yAdd<= (range); yAdd++) {
                    currentPos =  new BlockPos.MutableBlockPos(pos.func_177958_n() + i, pos.func_177956_o() + yAdd, pos.func_177952_p() + j);
                    if (world.func_180495_p(currentPos) == ModBlocks.ALTAR_PILLAR.func_176223_P()) // Check an Energy Pillar is there
                        // Modify the altar level to include this pillar's energy level only if an Energy Source Block is located on top of it
                        if (altarLevel.addEnergySource(getEnergyAt(world, currentPos.func_177982_a(0, 1, 0)))) break;
                }
            }
        }
        return altarLevel;
    }

    /**
     * Returns the energy level of the given Block position, returns zero if THIS IS NOT an energy source
     * @param world the current world
     * @param pos the position to be checked
     * @return 0 only if this position is not an energy source
     */
    public int getEnergyAt(World world, BlockPos pos) {
        Block b = world.func_180495_p(pos).func_177230_c(); // Get the Block at the position
        // Blocks not registered in ENERGY_LEVELS count as level 0.
        Integer i = ENERGY_LEVELS.getOrDefault(b, 0); // Get the energy level of this Block
        if (i > 0) { // If the Block is an Energy Source
            // Any block registered with a positive level must carry a TileEntityEnergySource here,
            // or the cast throws.
            TileEntityEnergySource te = (TileEntityEnergySource) world.func_175625_s(pos); // Get the tile entity
            // Every level scan has this side effect, including scans that only look up recipes.
            if (te != null) { // If the tile entity is filled mark it as needing an update so that particles appear
                te.setNeedsParticle(true);
            }
        }
        return i;
    }

    /**
     * Look for spell holder items in the inputs to an Altar
     * @param stacks the input stacks to the Altar
     * @return Optional.empty() if no spell holder items are found, otherwise an Optional containing the first one
     */
    public Optional<ItemStack> getSpellHolder(List<ItemStack> stacks) {
        // This picks the first spell holder in list order. Any others are ignored.
        return stacks.stream().filter(stack -> stack.func_77973_b() instanceof ISpellHolderItem).findFirst();
    }

}
