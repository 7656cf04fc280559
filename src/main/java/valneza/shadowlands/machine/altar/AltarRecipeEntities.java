package valneza.shadowlands.machine.altar;

import valneza.shadowlands.util.LangFile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The entities an Altar recipe needs around the Altar: count entities of one class.
 */
public class AltarRecipeEntities {

    // Same reach as the Altar events that act on nearby entities
    public static final int RANGE = 8;

    private final Class<? extends Entity> entityClass;
    private final int count;
    private final String descriptionKey;

    public AltarRecipeEntities(Class<? extends Entity> entityClass, int count, String descriptionKey) {
        this.entityClass = entityClass;
        this.count = count;
        this.descriptionKey = descriptionKey;
    }

    /**
     * True when at least count entities of the class are within RANGE of the Altar. An
     * IRecipeEntity counts only while useable, and the first count of them are told they are used.
     */
    public boolean areEntitiesHere(World world, BlockPos pos) {
        List<Entity> found = world.<Entity>func_72872_a(entityClass, new AxisAlignedBB(pos).func_186662_g(RANGE));
        List<Entity> useable = new ArrayList<>();
        for (Entity entity : found) {
            if (!(entity instanceof IRecipeEntity) || ((IRecipeEntity) entity).isUseable()) {
                useable.add(entity);
            }
        }
        if (useable.size() < count) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            if (useable.get(i) instanceof IRecipeEntity) {
                ((IRecipeEntity) useable.get(i)).whenUsing(pos);
            }
        }
        return true;
    }

    /**
     * The translated description of the required entities, e.g. their count and name.
     */
    public String getEntityNames() {
        return LangFile.translate(descriptionKey);
    }
}
