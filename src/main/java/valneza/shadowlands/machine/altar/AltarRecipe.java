package valneza.shadowlands.machine.altar;

import valneza.shadowlands.util.LangFile;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * An AltarRecipe, containing the crafting information for the Shadow Altar multiblock structure
 */
public class AltarRecipe {
    // The list of requried Inputs
    private final List<ItemStack> contents;
    private final ItemStack result;

    // The required entities ID, if applicable
    private String requiredEntitiesID;
    // The event ID, if applicable
    private String eventID;
    // The current energy required to be added to a spell holder item
    private int currentEnergyToBeAdded = 0;
    // The required level of these items; this will mean they can only be created in Altars of at least this level
    private int requiredLevel = 1;

    /**
     * Arrays.asList gives a fixed-size list backed by the given array. Adding to or removing from
     * contents throws, and later writes to the array show through.
     */
    public AltarRecipe(ItemStack[] contents, ItemStack result) {
        this.contents = Arrays.asList(contents);
        this.result = result;
    }

    // The following methods configure various optional variables
    public AltarRecipe setRequiredEntitiesID(String requiredEntitiesID) {
        this.requiredEntitiesID = requiredEntitiesID;
        return this;
    }

    public AltarRecipe setEventID(String eventID) {
        this.eventID = eventID;
        return this;
    }

    public AltarRecipe setCurrentEnergyToBeAdded(int currentEnergyToBeAdded) {
        this.currentEnergyToBeAdded = currentEnergyToBeAdded;
        return this;
    }

    public AltarRecipe setRequiredLevel(int requiredLevel) {
        this.requiredLevel = requiredLevel;
        return this;
    }

    /**
     * The lookup runs on every call. It yields null when no ID is set or the ID is not registered
     * in the map.
     */
    public AltarRecipeEntities getRequiredEntities() {
        return AltarRecipes.RECIPE_ENTITIES_MAP.get(requiredEntitiesID);
    }

    public boolean areEntitesNeeded() {
        return requiredEntitiesID != null;
    }

    public boolean hasEvent() {
        return eventID != null;
    }

    /**
     * This resolves from RECIPE_EVENT_MAP on every call, the same way as getRequiredEntities.
     */
    public IAltarRecipeEvent getEvent() {
        return AltarRecipes.RECIPE_EVENT_MAP.get(eventID);
    }

    public ItemStack getResult() {
        return result;
    }

    /**
     * This returns the live list. Matching shrinks stacks, so callers that match against it use
     * copyContents instead.
     */
    public List<ItemStack> getContents() {
        return contents;
    }

    /**
     * Copy all recipe inputs into a new list
     * @return a list of all recipe inputs
     */
    public List<ItemStack> copyContents() {
        // Fresh copies on each call let one matching attempt shrink them without changing the
        // registered recipe.
        List<ItemStack> copy = new LinkedList<>();
        for (ItemStack stack: contents) {
            copy.add(stack.func_77946_l()); // Create a copy of each ItemStack
        }
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // An event that does not output the item replaces the result line. The recipe's result is
        // then not shown.
        if (hasEvent() && !getEvent().doOutputItem()) { // If has an event, the output could be something else or nothing
            stringBuilder.append(LangFile.translate("dp.book.altar_recipe.no_item_result")).append("\n");
        } else { // Otherwise, just display the resulting output item
            stringBuilder.append(LangFile.format("dp.book.altar_recipe.result", result.func_190916_E() + "x " + LangFile.translateItemStack(result))).append("\n");
        }
        if (areEntitesNeeded() && getRequiredEntities() != null) { // Display the required entities as well if necessary
            stringBuilder.append(LangFile.format("dp.book.altar_recipe.entities", getRequiredEntities().getEntityNames())).append("\n");
        }
        if (hasEvent()) { // Display the event description if necessary
            stringBuilder.append("\"").append(getEvent().getDescriptionTranslated()).append("\"").append("\n");
        }
        // A level of 1 is the default, so the line only appears for higher requirements.
        if (isLevelAboveMin()) { // Display the minimum level if above one
            stringBuilder.append(LangFile.format("dp.book.altar_recipe.min_level", getRequiredLevel())).append("\n");
        }
        stringBuilder.append(LangFile.translate("dp.book.altar_recipe.input")).append("\n");
        for (ItemStack stack: contents) { // Iterate over all inputs and display them
            stringBuilder.append(stack.func_190916_E()).append("x ").append(LangFile.translateItemStack(stack)).append("\n");
        }
        return stringBuilder.toString();
    }

    public String getRequiredEntitiesID() {
        return requiredEntitiesID;
    }

    public String getEventID() {
        return eventID;
    }

    public int getCurrentEnergyToBeAdded() {
        return currentEnergyToBeAdded;
    }

    public int getRequiredLevel() {
        return requiredLevel;
    }

    /**
     * At level 1 or below, every usable real altar qualifies.
     */
    public boolean isLevelAboveMin() {
        return requiredLevel > 1;
    }
}
