// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.registries.ForgeRegistry;

public class EntityList {
    private static final Map<ResourceLocation, Class<? extends Entity>> CLASSES = new LinkedHashMap<ResourceLocation, Class<? extends Entity>>();

    // The game's own entities that the stand-in has and can make from a World, under their game names.
    static {
        register(new ResourceLocation("item"), EntityItem.class);
        register(new ResourceLocation("arrow"), EntityTippedArrow.class);
        register(new ResourceLocation("fireball"), EntityLargeFireball.class);
        register(new ResourceLocation("armor_stand"), EntityArmorStand.class);
        register(new ResourceLocation("area_effect_cloud"), EntityAreaEffectCloud.class);
        register(new ResourceLocation("ender_crystal"), EntityEnderCrystal.class);
        register(new ResourceLocation("bat"), EntityBat.class);
        register(new ResourceLocation("villager"), EntityVillager.class);
    }

    /** Stand-in addition: the loader records each registered entity type here. */
    public static void register(ResourceLocation id, Class<? extends Entity> entityClass) {
        CLASSES.put(id, entityClass);
    }

    /** A new entity of the type registered under that id, made through its (World) constructor; null if unknown. */
    @Nullable
    public static Entity func_188429_b(ResourceLocation id, World worldIn) {
        Class<? extends Entity> entityClass = CLASSES.get(id);
        if (entityClass == null) {
            return null;
        }
        try {
            return entityClass.getConstructor(World.class).newInstance(worldIn);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot make entity " + id, e);
        }
    }

    /** The id the entity's type is registered under, or null. */
    @Nullable
    public static ResourceLocation func_191301_a(Entity entityIn) {
        return func_191306_a(entityIn.getClass());
    }

    @Nullable
    public static ResourceLocation func_191306_a(Class<? extends Entity> entityIn) {
        for (Map.Entry<ResourceLocation, Class<? extends Entity>> entry : CLASSES.entrySet()) {
            if (entry.getValue() == entityIn) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** The name the entity type was registered with, or null when no type has that id. */
    @Nullable
    public static String func_191302_a(@Nullable ResourceLocation entityType) {
        EntityEntry entry = entityType == null ? null : ForgeRegistry.of(EntityEntry.class).getValue(entityType);
        return entry == null ? null : entry.getName();
    }

    @Nullable
    static String nameOf(Entity entity) {
        for (Map.Entry<ResourceLocation, Class<? extends Entity>> entry : CLASSES.entrySet()) {
            if (entry.getValue() == entity.getClass()) {
                return entry.getKey().func_110624_b() + "." + entry.getKey().func_110623_a();
            }
        }
        return null;
    }
}
