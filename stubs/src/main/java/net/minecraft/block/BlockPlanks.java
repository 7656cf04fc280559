// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.util.IStringSerializable;

/**
 * Unlike Minecraft's planks, this stub has no variant property, and its types carry no metadata
 * number or translation name.
 */
public class BlockPlanks extends Block {
    public BlockPlanks() {
        super(Material.field_151575_d);
    }

    public enum EnumType implements IStringSerializable {
        OAK("oak", MapColor.field_151663_o),
        SPRUCE("spruce", MapColor.field_151654_J),
        BIRCH("birch", MapColor.field_151658_d),
        JUNGLE("jungle", MapColor.field_151664_l),
        ACACIA("acacia", MapColor.field_151676_q),
        DARK_OAK("dark_oak", MapColor.field_151650_B);

        private final String name;
        private final MapColor mapColor;

        EnumType(String name, MapColor mapColor) {
            this.name = name;
            this.mapColor = mapColor;
        }

        public MapColor func_181070_c() {
            return mapColor;
        }

        @Override
        public String func_176610_l() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
