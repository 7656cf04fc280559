// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.storage.loot;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class LootContext {
    private final float luck;
    private final World world;
    private final LootTableManager lootTableManager;
    private final Entity lootedEntity;
    private final EntityPlayer player;
    private final DamageSource damageSource;

    /**
     * Takes any World, where the game's LootContext takes a WorldServer.
     */
    public LootContext(float luckIn, World worldIn, LootTableManager lootTableManagerIn, @Nullable Entity lootedEntityIn,
            @Nullable EntityPlayer playerIn, @Nullable DamageSource damageSourceIn) {
        this.luck = luckIn;
        this.world = worldIn;
        this.lootTableManager = lootTableManagerIn;
        this.lootedEntity = lootedEntityIn;
        this.player = playerIn;
        this.damageSource = damageSourceIn;
    }

    @Nullable
    public Entity func_186493_a() {
        return lootedEntity;
    }

    @Nullable
    public Entity func_186495_b() {
        return player;
    }

    @Nullable
    public DamageSource getDamageSource() {
        return damageSource;
    }

    public LootTableManager func_186497_e() {
        return lootTableManager;
    }

    public float func_186491_f() {
        return luck;
    }

    public World getWorld() {
        return world;
    }
}
