/*
 * Tells the JEI recipe viewer how to show a freezing machine recipe: a cropped part of the
 * machine's GUI texture as background, an animated flame and progress arrow, and two item slots.
 * JEI reads the getters to identify and title the category, calls setRecipe for each
 * FreezeRecipeJEI to place its stacks, and calls drawExtras when drawing to overlay the
 * animations.
 */
package valneza.shadowlands.integration.jei.freeze;

import valneza.shadowlands.init.ModBlocks;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Same layout as the powder machine category: GuiFreezingMachine draws its flame and arrow at the
 * same places as GuiPowderMachine.
 */
public class FreezeRecipeCategory implements IRecipeCategory<FreezeRecipeJEI>
{
    /**
     * JEI identifies the category by this string, so it must not collide with any other category's
     * uid.
     */
    public static final String UID = "dp.uid.freezingmachine";
    
    private final IDrawable backgroundDrawable;
    
    private final IDrawableAnimated burning;
    private final IDrawableAnimated process;
    private final String localName;
    
    protected IDrawable icon;
    
    public FreezeRecipeCategory(IGuiHelper guiHelper)
    {
        ResourceLocation backgroundLocation = new ResourceLocation("shadowlands", "textures/gui/freezing_machine.png");
        // Crops 79x68 at (25,10). Every draw and slot position in this class is relative to this
        // origin.
        backgroundDrawable = guiHelper.createDrawable(backgroundLocation, 25, 10, 79, 68);
        
        // The title is translated once, when the category is built, and stored.
        localName = I18n.func_135052_a("container.freezing_machine");
        
        // The flame sprite is 14x14 at (176,0), beside the panel in the texture. It cycles every
        // 300 ticks from the top, and the inverted flag makes it shrink the way burning fuel does.
        IDrawableStatic burnDrawable = guiHelper.createDrawable(backgroundLocation, 176, 0, 14, 14);
        burning = guiHelper.createAnimatedDrawable(burnDrawable, 300, IDrawableAnimated.StartDirection.TOP, true);
        
        IDrawableStatic arrowDrawable = guiHelper.createDrawable(backgroundLocation, 176, 14, 24, 17);
        // The arrow is 24x17 at (176,14). It fills from the left over 200 ticks and is not
        // inverted, so it grows as progress is made.
        process = guiHelper.createAnimatedDrawable(arrowDrawable, 200, IDrawableAnimated.StartDirection.LEFT, false);
        
        icon = guiHelper.createDrawableIngredient(new ItemStack(ModBlocks.FREEZING_MACHINE));
    }
    
    @Override
    public void drawExtras(Minecraft minecraft)
    {
        // Positions are inside the crop: the flame at (1,26) sits at (26,36) on the full texture,
        // and the arrow at (19,25) sits at (44,35).
        burning.draw(minecraft, 1, 26);
        process.draw(minecraft, 19, 25);
    }
    
    @Override
    public String getUid()
    {
        return UID;
    }
    
    @Override
    public String getTitle()
    {
        return localName;
    }
    
    @Override
    public String getModName()
    {
        return "Shadowlands";
    }
    
    @Override
    public IDrawable getBackground()
    {
        return backgroundDrawable;
    }
    
    @Override
    public void setRecipe(IRecipeLayout recipeLayout, FreezeRecipeJEI recipeWrapper, IIngredients ingredients)
    {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
        
        // Index 0 is the input and 1 the output. set() fills inputs before outputs.
        guiItemStacks.init(0, true, 0, 0);
        // The output slot at (55,25) sits at (80,35) on the full texture, and the input slot at
        // (0,0) at (25,10).
        guiItemStacks.init(1, false, 55, 25);
        
        guiItemStacks.set(ingredients);
    }
    
    @Override
    public List<String> getTooltipStrings(int mouseX, int mouseY)
    {
        // No tooltips are shown for any mouse position.
        return Collections.emptyList();
    }

    @Nullable
    @Override
    public IDrawable getIcon()
    {
        // Shows the freezing machine block as the category's icon.
        return icon;
    }
}
