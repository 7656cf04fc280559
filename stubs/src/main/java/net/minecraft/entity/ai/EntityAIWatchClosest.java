// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

import java.util.List;

public class EntityAIWatchClosest extends EntityAIBase {
    protected EntityLiving field_75332_b;
    protected Entity field_75334_a;
    protected float field_75333_c;
    protected Class<? extends Entity> field_75329_f;
    private int lookTime;

    public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watchTargetClass, float maxDistance) {
        this.field_75332_b = entity;
        this.field_75329_f = watchTargetClass;
        this.field_75333_c = maxDistance;
        this.func_75248_a(2);
    }

    @Override
    public boolean func_75250_a() {
        if (field_75332_b.func_70681_au().nextFloat() >= 0.02F) {
            return false;
        }
        if (field_75332_b.func_70638_az() != null) {
            field_75334_a = field_75332_b.func_70638_az();
            return true;
        }
        // Vanilla grows this box only 3 blocks vertically and uses a player search when the class
        // is EntityPlayer; here the box grows by the full distance in every direction.
        List<? extends Entity> candidates = field_75332_b.field_70170_p.func_72872_a(field_75329_f, field_75332_b.func_174813_aQ().func_186662_g(field_75333_c));
        Entity nearest = null;
        double nearestDistance = (double) (field_75333_c * field_75333_c);
        for (Entity candidate : candidates) {
            double distance = field_75332_b.func_70068_e(candidate);
            if (candidate != field_75332_b && distance <= nearestDistance) {
                nearest = candidate;
                nearestDistance = distance;
            }
        }
        field_75334_a = nearest;
        return nearest != null;
    }

    @Override
    public boolean func_75253_b() {
        if (field_75334_a == null || !field_75334_a.func_70089_S()) {
            return false;
        }
        return field_75332_b.func_70068_e(field_75334_a) <= (double) (field_75333_c * field_75333_c) && lookTime > 0;
    }

    @Override
    public void func_75249_e() {
        lookTime = 40 + field_75332_b.func_70681_au().nextInt(40);
    }

    @Override
    public void func_75251_c() {
        field_75334_a = null;
    }

    @Override
    public void func_75246_d() {
        field_75332_b.func_70671_ap().func_75651_a(field_75334_a, 10.0F, (float) field_75332_b.func_70646_bf());
        --lookTime;
    }
}
