package valneza.shadowlands.items.ranged;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/**
 * Gives an item the "pull" and "pulling" model properties of the vanilla bow, so its model can
 * show how far it is drawn.
 */
public class BowProperties
{
    /**
     * chargeSpeed is the number of ticks for a full draw: with 20, "pull" reaches 1.0 after one
     * second of holding.
     */
    public static void setPropertiesForBow(Item item, float chargeSpeed)
    {
        item.func_185043_a(new ResourceLocation("pull"), (stack, worldIn, entityIn) ->
                entityIn == null || entityIn.func_184607_cu() != stack ? 0.0F
                        : (float) (stack.func_77973_b().func_77626_a(stack) - entityIn.func_184605_cv()) / chargeSpeed);
        item.func_185043_a(new ResourceLocation("pulling"), (stack, worldIn, entityIn) ->
                entityIn != null && entityIn.func_184587_cr() && entityIn.func_184607_cu() == stack ? 1.0F : 0.0F);
    }
}
