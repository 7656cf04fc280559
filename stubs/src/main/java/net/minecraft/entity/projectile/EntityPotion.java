// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityPotion extends EntityThrowable {
    private final ItemStack potion;

    public EntityPotion(World world, EntityLivingBase thrower, ItemStack potion) {
        super(world, thrower);
        this.potion = potion;
    }

    /**
     * Only despawns server-side; the game's potion first applies its effects.
     */
    @Override
    protected void func_70227_a(RayTraceResult result) {
        if (!field_70170_p.field_72995_K) {
            func_70106_y();
        }
    }
}
