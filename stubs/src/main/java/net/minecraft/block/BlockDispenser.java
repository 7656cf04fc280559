// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.block;

import net.minecraft.dispenser.PositionImpl;
import net.minecraft.dispenser.IPosition;
import net.minecraft.dispenser.IBlockSource;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;

public class BlockDispenser extends Block {
    public static final PropertyDirection field_176441_a = PropertyDirection.func_177714_a("facing");
    public static final BlockDispenser.BehaviorRegistry field_149943_a = new BlockDispenser.BehaviorRegistry();

    public BlockDispenser() {
        super(Material.field_151576_e);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176441_a, EnumFacing.NORTH));
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        EnumFacing[] facings = EnumFacing.values();
        // Minecraft also keeps a triggered flag in bit 8; this stub has no such property and
        // ignores that bit.
        return func_176223_P().func_177226_a(field_176441_a, facings[(meta & 7) % facings.length]);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176441_a).ordinal();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176441_a});
    }

    // Dispense behaviours by item; putting an item again replaces its behaviour.
    /** The point just in front of the dispenser's face, where dispensed things appear. */
    public static IPosition func_149939_a(IBlockSource source) {
        EnumFacing facing = source.func_189992_e().func_177229_b(field_176441_a);
        return new PositionImpl(source.func_82615_a() + 0.7D * facing.func_82601_c(),
                source.func_82617_b() + 0.7D * facing.func_96559_d(), source.func_82616_c() + 0.7D * facing.func_82599_e());
    }

    public static class BehaviorRegistry {
        private final Map<Item, Object> behaviors = new HashMap<>();

        public void func_82595_a(Item item, Object behavior) {
            behaviors.put(item, behavior);
        }

        public Object func_82594_a(Item item) {
            // An item with no entry gives null here, where Minecraft's registry returns the
            // default dispense behaviour.
            return behaviors.get(item);
        }
    }
}
