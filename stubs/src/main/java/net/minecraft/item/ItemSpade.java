// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.item;

import com.google.common.collect.Sets;
import net.minecraft.init.Blocks;

public class ItemSpade extends ItemTool {
    public ItemSpade(Item.ToolMaterial material) {
        // The game's spade lists more effective blocks.
        super(1.5F, -3.0F, material, Sets.newHashSet(Blocks.field_150435_aG, Blocks.field_150346_d, Blocks.field_150458_ak,
                Blocks.field_150351_n, Blocks.field_150391_bh, Blocks.field_150354_m, Blocks.field_150433_aE, Blocks.field_150425_aM));
    }
}
