/*
 * Defines the explosive powder machine category by reusing the normal powder machine layout,
 * background, title and animations, changing only the UID and the icon.
 */
package valneza.shadowlands.integration.jei.pm;

import valneza.shadowlands.init.ModBlocks;

import mezz.jei.api.IGuiHelper;

import net.minecraft.item.ItemStack;

public class ExPMRecipeCategory extends PMRecipeCategory
{
    public static final String UID_EXPLOSIVE = "dp.uid.explosivepowdermachine";
    
    public ExPMRecipeCategory(IGuiHelper guiHelper)
    {
        super(guiHelper);
        // Runs after super, so it replaces the icon the parent constructor set.
        icon = guiHelper.createDrawableIngredient(new ItemStack(ModBlocks.POWDER_MACHINE_EXP));
    }
    
    @Override
    public String getUid()
    {
        return UID_EXPLOSIVE;
    }
}
