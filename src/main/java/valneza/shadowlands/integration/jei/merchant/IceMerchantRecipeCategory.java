/*
 * Defines the JEI recipe category that shows ice merchant trades, each wrapped as an
 * IceMerchantRecipeJEI. The constructor builds the background, title and icon once from the
 * IGuiHelper, and the getters return those same objects. setRecipe places two input slots and one
 * output slot and fills them from the recipe's ingredients. UID is the key that links recipes to
 * this category.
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

public class IceMerchantRecipeCategory implements IRecipeCategory<IceMerchantRecipeJEI>
{
    private final IDrawable backgroundDrawable;
    protected IDrawable icon;
    private final String localName;
    
    public static final String UID = "dp.uid.ice_merchant_recipes";
    
    public IceMerchantRecipeCategory(IGuiHelper guiHelper)
    {
        ResourceLocation backgroundLocation = new ResourceLocation("shadowlands", "textures/gui/merchant.png");
        // The 138-pixel width is 32 more than the unreal merchant category uses. It leaves room
        // past x 106 for the chance text that IceMerchantRecipeJEI positions around x 123.
        backgroundDrawable = guiHelper.createDrawable(backgroundLocation, 35, 49, 138, 26);
        
        localName = I18n.func_135052_a("container.ice_merchant");
        
        icon = guiHelper.createDrawableIngredient(new ItemStack(ModItems.ICE_ENERGY));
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
    public void setRecipe(IRecipeLayout recipeLayout, IceMerchantRecipeJEI recipeWrapper, IIngredients ingredients)
    {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
        
        // Indices 0 and 1 are input slots 26 pixels apart, and index 2 is the output slot. The set
        // call below fills the slots by these indices, so it has to run after the init calls.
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
