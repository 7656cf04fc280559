package valneza.shadowlands.blocks;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

/**
 * Brick of the unreal structures; the unreal lantern and deco bricks are further instances.
 */
public class BlockUnrealBrick extends BlockBase {

    /**
     * Explosion resistance of unreal bricks, kept in full by the unreal stairs.
     */
    public static final float RESISTANCE_UNREAL = 60.0F;

    public BlockUnrealBrick() {
        super(Material.field_151576_e, 8.0F, MapColor.field_151645_D);
        this.func_149752_b(RESISTANCE_UNREAL);
    }
}
