// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world;

import java.util.Random;
import net.minecraft.entity.Entity;

/** The stand-in keeps no portals: nothing is searched for or built, and the entity stays where it was put. */
public class Teleporter {
    protected final WorldServer field_85192_a;
    protected final Random field_77187_a;

    public Teleporter(WorldServer worldIn) {
        this.field_85192_a = worldIn;
        this.field_77187_a = new Random(worldIn.func_72905_C());
    }

    public void func_180266_a(Entity entityIn, float rotationYaw) {
        if (!func_180620_b(entityIn, rotationYaw)) {
            func_85188_a(entityIn);
            func_180620_b(entityIn, rotationYaw);
        }
    }

    public boolean func_180620_b(Entity entityIn, float rotationYaw) {
        return false;
    }

    public boolean func_85188_a(Entity entityIn) {
        return false;
    }

    public void func_85189_a(long worldTime) {
    }
}
