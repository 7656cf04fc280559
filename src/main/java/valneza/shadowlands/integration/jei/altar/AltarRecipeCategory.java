/*
 * Defines the JEI category that lays out altar recipes: a 3 by 3 input grid, one output slot and
 * two animated drawables on a background cut from the altar GUI texture. All drawables are built
 * once in the constructor and reused for every recipe.
 */
package valneza.shadowlands.integration.jei.altar;

import valneza.shadowlands.init.ModBlocks;

import javax.annotation.Nullable;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class AltarRecipeCategory implements IRecipeCategory<ARecipeJEI> {

	public static final ResourceLocation BACKGROUND_LOCATION = new ResourceLocation("shadowlands", "textures/gui/altar_center.png");

	private final IDrawable backgroundDrawable;
	protected final IDrawableAnimated arrow;
	private final IDrawableAnimated burning;
	private final IDrawable icon;
	private final String localName;

	public static final String UID = "dp.uid.altar";

	public AltarRecipeCategory(IGuiHelper guiHelper) {
		// Cuts a 164 by 63 region starting at (6, 15) from the texture.
		backgroundDrawable = guiHelper.createDrawable(BACKGROUND_LOCATION, 6, 15, 164, 63);
		localName = I18n.func_135052_a("container.altar_center");
		// The arrow fills from the left over 200 ticks, while the flame cycles over 400 ticks from
		// the top with inverting set.
		arrow = guiHelper.drawableBuilder(BACKGROUND_LOCATION, 176, 59, 24, 16).buildAnimated(200, IDrawableAnimated.StartDirection.LEFT, false);
		burning = guiHelper.drawableBuilder(BACKGROUND_LOCATION, 176, 31, 14, 27).buildAnimated(400, IDrawableAnimated.StartDirection.TOP, true);
		icon = guiHelper.createDrawableIngredient(new ItemStack(ModBlocks.ALTAR_CENTER));
	}
	
	public void drawExtras(Minecraft minecraft) {
		arrow.draw(minecraft, 57, 6);
		burning.draw(minecraft, 85, 25);
    }
	
	@Override
	public String getUid() {
		return UID;
	}

	@Override
	public String getTitle() {
		return localName;
	}

	@Override
	public String getModName() {
		return "Shadowlands";
	}

	@Override
	public IDrawable getBackground() {
		return backgroundDrawable;
	}

	@Override
	public void setRecipe(IRecipeLayout recipeLayout, ARecipeJEI recipeWrapper, IIngredients ingredients) {
		IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
		// Inputs 0 to 8 form a 3 by 3 grid on an 18 pixel step, for example slot 4 sits at (19,
		// 19).
		guiItemStacks.init(0, true, 1, 1);
		guiItemStacks.init(1, true, 19, 1);
		guiItemStacks.init(2, true, 37, 1);
		guiItemStacks.init(3, true, 1, 19);
		guiItemStacks.init(4, true, 19, 19);
		guiItemStacks.init(5, true, 37, 19);
		guiItemStacks.init(6, true, 1, 37);
		guiItemStacks.init(7, true, 19, 37);
		guiItemStacks.init(8, true, 37, 37);
		// The output uses index 10, and set then places the wrapper's inputs and output into these
		// slots.
		guiItemStacks.init(10, false, 83, 5);
		guiItemStacks.set(ingredients);
	}

	@Nullable
	@Override
	public IDrawable getIcon() {
		return icon;
	}

}
