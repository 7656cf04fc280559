// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.item;

import java.util.Collections;
import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;

public class ItemPickaxe extends ItemTool {
    public ItemPickaxe(Item.ToolMaterial material) {
        super(1.0F, -2.8F, material, Collections.emptySet());
    }

    @Override
    public int getHarvestLevel(ItemStack stack, String toolClass, @Nullable EntityPlayer player, @Nullable IBlockState blockState) {
        return "pickaxe".equals(toolClass) ? field_77862_b.func_77996_d() : -1;
    }

    /**
     * Only the block's material is checked here. The game's pickaxe also compares its harvest
     * level against obsidian and the various ores.
     */
    @Override
    public boolean func_150897_b(IBlockState blockIn) {
        Material material = blockIn.func_185904_a();
        return material == Material.field_151576_e || material == Material.field_151573_f || material == Material.field_151574_g;
    }

    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        return func_150897_b(state) ? this.field_77864_a : super.func_150893_a(stack, state);
    }
}
