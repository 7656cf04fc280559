/*
 * Defines the JEI recipe category for unreal merchant trades wrapped as MerchantRecipeJEI. The
 * constructor builds the background, title and icon once, and the getters return those fields.
 * setRecipe lays out two input slots and one output slot and fills them from the ingredients. The
 * layout matches the ice merchant category, but this one has a narrower background and its own
 * UID, title key and icon.
 */
package valneza.shadowlands.integration.jei.merchant;

import valneza.shadowlands.init.ModItems;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class MerchantRecipeCategory implements IRecipeCategory<MerchantRecipeJEI>
{
    private final IDrawable backgroundDrawable;
    protected IDrawable icon;
    private final String localName;
    
    public static final String UID = "dp.uid.merchant_recipes";
    
    public MerchantRecipeCategory(IGuiHelper guiHelper)
    {
        ResourceLocation backgroundLocation = new ResourceLocation("shadowlands", "textures/gui/merchant.png");
        // Reads a 106 by 26 region starting at (35, 49) of merchant.png, the same texture and
        // origin the ice merchant category uses.
        backgroundDrawable = guiHelper.createDrawable(backgroundLocation, 35, 49, 106, 26);
        
        localName = I18n.func_135052_a("container.unreal_merchant");
        
        icon = guiHelper.createDrawableIngredient(new ItemStack(ModItems.UNREAL_ENERGY));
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
    public void setRecipe(IRecipeLayout recipeLayout, MerchantRecipeJEI recipeWrapper, IIngredients ingredients)
    {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
        
        // Slots 0 and 1 are the two input slots side by side, and slot 2 is the output slot. The
        // set call fills them by these indices.
        guiItemStacks.init(0, true, 0, 3);
        guiItemStacks.init(1, true, 26, 3);
        guiItemStacks.init(2, false, 84, 4);
        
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
