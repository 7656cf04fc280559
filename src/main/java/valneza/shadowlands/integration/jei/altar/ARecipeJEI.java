/*
 * Wraps an AltarRecipe as a JEI recipe, giving JEI its inputs and output and drawing the recipe's
 * requirements beside them. The constructor copies the IDs onto the recipe, resolves the event and
 * builds the tooltip lines once. drawInfo and getTooltipStrings then read that state each time JEI
 * renders or hovers the recipe.
 */
package valneza.shadowlands.integration.jei.altar;

import valneza.shadowlands.machine.altar.AltarRecipe;
import valneza.shadowlands.machine.altar.IAltarRecipeEvent;
import valneza.shadowlands.util.LangFile;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.gui.elements.DrawableBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

public class ARecipeJEI extends AltarRecipe implements IRecipeWrapper {

	private final IAltarRecipeEvent recipeEvent;
	
	protected final List<String> extraInfos = new ArrayList<>();
	
	/**
	 * True for the spell holder variants built by RecipesAltarJEI, whose output is the holder
	 * carrying the spell.
	 */
	private final boolean eventHolderRec;
	
	/**
	 * A 16 by 16 icon cut from the altar texture, shared by every wrapper and drawn when the
	 * recipe yields no item.
	 */
	static IDrawableStatic noResultDrawable = new DrawableBuilder(AltarRecipeCategory.BACKGROUND_LOCATION, 176, 76, 16, 16).build();

	public ARecipeJEI(ItemStack[] contents, ItemStack result, String requiredEntities, String event, int requiredLevel) {
		this(contents, result, requiredEntities, event, requiredLevel, false);
	}
	
	public ARecipeJEI(ItemStack[] contents, ItemStack result, String requiredEntities, String event, int requiredLevel, boolean eventHolderRec) {
		super(contents, result);
		this.eventHolderRec = eventHolderRec;
		this.setRequiredEntitiesID(requiredEntities);
		this.setEventID(event);
		this.setRequiredLevel(requiredLevel);
		// The event can be resolved only after setEventID, and initExtraInfos needs both it and
		// eventHolderRec, hence this order.
		recipeEvent = getEvent();
		initExtraInfos(requiredEntities);
	}
	
	private boolean hasNoResultItem() {
		// Spell holder variants always count as having a result, even for events that output no
		// item.
		return recipeEvent != null && !recipeEvent.doOutputItem() && !eventHolderRec;
	}
	
	private void initExtraInfos(String requiredEntities) {
		if (hasNoResultItem()) {
			extraInfos.add(LangFile.translate("dp.book.altar_recipe.no_item_result"));
		}
		if (eventHolderRec) {
			extraInfos.add(LangFile.translate("dp.book.altar_recipe.spell_holder_result"));
		}
		if (requiredEntities != null) {
			extraInfos.add(LangFile.translate("dp.book.altar_recipe.entity_help"));
		}
	}

	@Override
	public void getIngredients(IIngredients ingredients) {
		ingredients.setInputs(ItemStack.class, getContents());
		ingredients.setOutput(ItemStack.class, getResult());
	}

	@Override
	public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
		FontRenderer fontRendererObj = minecraft.field_71466_p;
		int x = 104;
		boolean flagEntity = false;
		boolean flagLevel = false;
		// Entities
		if (areEntitesNeeded() && getRequiredEntities() != null && getRequiredEntities().getEntityNames() != null) {
			fontRendererObj.func_78279_b("+" + getRequiredEntities().getEntityNames(), x, 10, 62, Color.white.getRGB());
			flagEntity = true;
		}
		// Level
		if (isLevelAboveMin()) {
			int y = flagEntity ? 30 : 10;
			fontRendererObj.func_78279_b(LangFile.format("dp.book.altar_recipe.min_level", getRequiredLevel()), x, y, 62, Color.ORANGE.getRGB());
			flagLevel = true;
		}
		// Event
		if (hasEvent() && recipeEvent.getDescriptionTranslated() != null) {
			// The event line stacks below whatever was drawn: with both the entity and level lines
			// it goes to y 40, with neither to y 10, and with just one of them to y 30.
			int y = flagEntity && flagLevel ? 40 : !flagEntity && !flagLevel ? 10 : 30;
			fontRendererObj.func_78279_b("+" + recipeEvent.getDescriptionTranslated(), x, y, 62, Color.white.getRGB());
		}
		// No Item Result Event
		if (hasNoResultItem()) {
			// Placed relative to the recipe size, 80 from the right edge and 57 from the bottom.
			noResultDrawable.draw(minecraft, recipeWidth - 63 - 17, recipeHeight - 40 - 17);
		}
	}
	
	@Override
    public List<String> getTooltipStrings(int mouseX, int mouseY) {
		// Hovering over the text column, x 101 to 172 and y 7 to 69, shows the collected extra
		// lines; anywhere else falls back to JEI's default.
		if (mouseX > 100 && mouseX < 173
				&& mouseY > 6 && mouseY < 70) {
			return extraInfos;
		} else {
			return IRecipeWrapper.super.getTooltipStrings(mouseX, mouseY);
		}
	}

}
