package valneza.shadowlands.machine.powder;

import net.minecraft.item.ItemStack;

/**
 * One powder machine recipe: one input item gives the output stack and the experience.
 */
public class PowderMachineRecipe
{
    private final ItemStack input;
    private final ItemStack output;
    private final float experience;

    public PowderMachineRecipe(ItemStack input, ItemStack output, float experience)
    {
        this.input = input;
        this.output = output;
        this.experience = experience;
    }

    public ItemStack getInput()
    {
        return input;
    }

    /**
     * The registered stack itself; callers that change it copy it first.
     */
    public ItemStack getOutput()
    {
        return output;
    }

    public float getExperience()
    {
        return experience;
    }
}
