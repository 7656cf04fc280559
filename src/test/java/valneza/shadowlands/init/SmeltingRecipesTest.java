/*
 * Checks the furnace results the mod registers through GameRegistry, for its ores, powders and
 * blocks. Each input is smelted through the small helper and compared with the expected item.
 */
package valneza.shadowlands.init;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import valneza.shadowlands.ModRun;

/** The furnace smelts the mod's ores, powders and blocks. */
public class SmeltingRecipesTest {

    @Test
    public void furnaceSmeltsOresPowdersAndBlocks() {
        ModRun.get();
        assertSame(ModItems.UNREAL_SHARD, smelt(new ItemStack(ModBlocks.UNREAL_SHARD_ORE)).func_77973_b());
        assertSame(ModItems.SHADOW_BRICK_INGOT, smelt(new ItemStack(ModBlocks.SHADOW_STONE)).func_77973_b());
        assertSame(ModItems.ORMETAL_DARK, smelt(new ItemStack(ModItems.DD_POWDER)).func_77973_b());
        ItemStack charcoal = smelt(new ItemStack(ModBlocks.LOG_SHADOW));
        assertSame(Items.field_151044_h, charcoal.func_77973_b());
        // The charcoal result must have 1 from func_77960_j, not just the right item.
        assertEquals(1, charcoal.func_77960_j());
        assertSame(Item.func_150898_a(Blocks.field_150359_w), smelt(new ItemStack(ModBlocks.SHADOW_SAND)).func_77973_b());
        // The gem has no furnace recipe, so the result is an empty stack rather than null.
        assertTrue(smelt(new ItemStack(ModItems.SHADOW_GEM)).func_190926_b());
    }

    /**
     * Goes through GameRegistry so the lookup uses the same recipe table the furnace uses.
     */
    private static ItemStack smelt(ItemStack input) {
        return GameRegistry.getSmeltingResult(input);
    }
}
