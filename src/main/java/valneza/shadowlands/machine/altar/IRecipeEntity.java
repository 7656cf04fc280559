package valneza.shadowlands.machine.altar;

import net.minecraft.util.math.BlockPos;

/**
 * An entity that an Altar recipe can require nearby. AltarRecipeEntities counts it only while it
 * is useable, and calls whenUsing on each one it counts.
 */
public interface IRecipeEntity {

    boolean isUseable();

    /**
     * Called on every check that finds enough entities around the Altar at altarPos.
     */
    void whenUsing(BlockPos altarPos);
}
