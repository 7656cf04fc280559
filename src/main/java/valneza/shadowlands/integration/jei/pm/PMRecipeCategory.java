/*
 * Defines the JEI category for the powder machine. The constructor cuts the background and two
 * animation sprites from powder_machine.png and builds the icon. drawExtras draws the two
 * animations, and setRecipe places two input slots and one output slot before filling them from
 * the recipe's ingredients. The icon field is protected so ExPMRecipeCategory can replace it while
 * sharing everything else.
 */
package valneza.shadowlands.integration.jei.pm;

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
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class PMRecipeCategory implements IRecipeCategory
{
    public static final String UID_NORMAL = "dp.uid.powdermachine";
    
    private final IDrawable backgroundDrawable;
    
    private final IDrawableAnimated burning;
    private final IDrawableAnimated process;
    private final String localName;
    
    protected IDrawable icon;
    
    public PMRecipeCategory(IGuiHelper guiHelper)
    {
        ResourceLocation backgroundLocation = new ResourceLocation("shadowlands", "textures/gui/powder_machine.png");
        // Shows the 79 by 68 region at (25, 10) of the texture. The slot and animation coordinates
        // below are relative to this region.
        backgroundDrawable = guiHelper.createDrawable(backgroundLocation, 25, 10, 79, 68);
        
        localName = I18n.func_135052_a("container.powder_machine");
        
        IDrawableStatic burnDrawable = guiHelper.createDrawable(backgroundLocation, 176, 0, 14, 14);
        // The 14 by 14 flame sprite at (176, 0) animates over 300 ticks starting from the top,
        // with the inverted flag set.
        burning = guiHelper.createAnimatedDrawable(burnDrawable, 300, IDrawableAnimated.StartDirection.TOP, true);
        
        IDrawableStatic arrowDrawable = guiHelper.createDrawable(backgroundLocation, 176, 14, 24, 17);
        // The 24 by 17 arrow sprite at (176, 14) fills from the left over 200 ticks and is not
        // inverted.
        process = guiHelper.createAnimatedDrawable(arrowDrawable, 200, IDrawableAnimated.StartDirection.LEFT, false);
        
        icon = guiHelper.createDrawableIngredient(new ItemStack(ModBlocks.POWDER_MACHINE));
    }
    
    @Override
    public void drawExtras(Minecraft minecraft)
    {
        burning.draw(minecraft, 1, 26);
        process.draw(minecraft, 19, 25);
    }
    
    @Override
    public String getUid()
    {
        return UID_NORMAL;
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
    public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients)
    {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
        
        guiItemStacks.init(0, true, 0, 0);
        // Slot 1 sits 48 pixels below slot 0. PMRecipeJEI supplies only a one-element input list,
        // so for its recipes nothing is placed here.
        guiItemStacks.init(1, true, 0, 48);
        guiItemStacks.init(2, false, 55, 25);
        
        guiItemStacks.set(ingredients);
    }
    
    @Override
    public List<String> getTooltipStrings(int mouseX, int mouseY)
    {
        return Collections.emptyList();
    }

    @Nullable
    @Override
    public IDrawable getIcon()
    {
        return icon;
    }
}
