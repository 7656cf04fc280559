// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.tileentity;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTable;

public abstract class TileEntityLockableLoot extends TileEntityLockable {
    protected ResourceLocation field_184284_m;
    protected long field_184285_n;
    protected String field_190577_o;

    public void func_189404_a(ResourceLocation lootTable, long lootTableSeed) {
        this.field_184284_m = lootTable;
        this.field_184285_n = lootTableSeed;
    }

    /** Fills the inventory from the loot table once, on the server side, then forgets the table. */
    public void func_184281_d(@Nullable EntityPlayer player) {
        // Fills only when a world is set and not on the client; Minecraft checks only for a
        // pending table and casts the world to a server world.
        if (field_184284_m != null && field_145850_b != null && !field_145850_b.field_72995_K) {
            LootTable table = field_145850_b.func_184146_ak().func_186521_a(field_184284_m);
            this.field_184284_m = null;
            Random random = field_184285_n == 0L ? new Random() : new Random(field_184285_n);
            // Luck is always 0 here, while Minecraft passes the given player's luck.
            table.func_186460_a(this, random, new LootContext(0.0F, field_145850_b, field_145850_b.func_184146_ak(), null, player, null));
        }
    }

    protected boolean func_184283_b(NBTTagCompound compound) {
        if (compound.func_150297_b("LootTable", 8)) {
            this.field_184284_m = new ResourceLocation(compound.func_74779_i("LootTable"));
            this.field_184285_n = compound.func_74763_f("LootTableSeed");
            return true;
        }
        return false;
    }

    protected boolean func_184282_c(NBTTagCompound compound) {
        if (field_184284_m != null) {
            compound.func_74778_a("LootTable", field_184284_m.toString());
            if (field_184285_n != 0L) {
                compound.func_74772_a("LootTableSeed", field_184285_n);
            }
            return true;
        }
        return false;
    }

    @Override
    public String func_70005_c_() {
        return func_145818_k_() ? field_190577_o : func_190576_q();
    }

    protected abstract String func_190576_q();

    @Override
    public boolean func_145818_k_() {
        return field_190577_o != null && !field_190577_o.isEmpty();
    }

    public void func_190575_a(String name) {
        this.field_190577_o = name;
    }
}
