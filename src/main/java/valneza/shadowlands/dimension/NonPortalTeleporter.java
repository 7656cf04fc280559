/*
 * Carries an entity into another dimension without any portal: func_180266_a sets it at
 * coordinates taken from where it already stands, and the other overrides return success without
 * doing any work.
 */
package valneza.shadowlands.dimension;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

/**
 * Teleports the entity to their same location in the new dimension without building a portal.
 */
public class NonPortalTeleporter extends Teleporter {

	public NonPortalTeleporter(WorldServer worldIn) {
		super(worldIn);
	}

	@Override
    public void func_180266_a(Entity entityIn, float rotationYaw)
    {
		// Setup the blocks and coordinates
        int i = MathHelper.func_76128_c(entityIn.field_70165_t);
        // Only the vertical value has one subtracted; i and k use the func_76128_c result
        // unchanged.
        int j = MathHelper.func_76128_c(entityIn.field_70163_u) - 1;
        int k = MathHelper.func_76128_c(entityIn.field_70161_v);
        
        entityIn.func_70012_b((double)i, (double)j, (double)k, entityIn.field_70177_z, 0.0f);
        // Zeroing these three fields means none of their earlier values survive the move.
        entityIn.field_70159_w = 0.0D;
        entityIn.field_70181_x = 0.0D;
        entityIn.field_70179_y = 0.0D;
    }

    /**
     * Returns true for every entity without checking anything.
     */
    public boolean func_180620_b(Entity entityIn, float rotationYaw) {
        return true;
    }

    public void func_85189_a(long worldTime) {}

    public boolean func_85188_a(Entity entityIn) {
        return true;
    }
}
