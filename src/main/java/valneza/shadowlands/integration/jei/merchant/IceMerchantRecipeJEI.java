/*
 * Adds a trade chance to a merchant recipe and draws it as percentage text on the recipe
 * background, while the buy and sell stacks go to MerchantRecipeJEI.
 */
package valneza.shadowlands.integration.jei.merchant;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

public class IceMerchantRecipeJEI extends MerchantRecipeJEI
{
    private final double chance;
    
    public IceMerchantRecipeJEI(ItemStack buy1, ItemStack buy2, ItemStack sell, double chance)
    {
        super(buy1, buy2, sell);
        this.chance = chance;
    }
    
    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)
    {
        FontRenderer fontRendererObj = minecraft.field_71466_p;
        
        // Percentage rounded to two decimal places
        String strChance = (double) Math.round(chance * 10000) / 100 + "%";
        // For a chance of 0.12345, chance * 10000 is 1234.5, which rounds to 1235, and dividing
        // the double by 100 gives "12.35%". A chance of 1 prints "100.0%". The x position is 123
        // minus half the func_78256_a value for that string.
        fontRendererObj.func_78276_b(strChance, 123 - fontRendererObj.func_78256_a(strChance) / 2, 2, Color.gray.getRGB());
    }
}
