// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.gen.structure;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Names of structure start and component classes, so saved structures can be made again from NBT. */
public class MapGenStructureIO {
    private static final Map<String, Class<? extends StructureStart>> startNameToClass = new HashMap<String, Class<? extends StructureStart>>();
    private static final Map<Class<? extends StructureStart>, String> startClassToName = new HashMap<Class<? extends StructureStart>, String>();
    private static final Map<String, Class<? extends StructureComponent>> componentNameToClass = new HashMap<String, Class<? extends StructureComponent>>();
    private static final Map<Class<? extends StructureComponent>, String> componentClassToName = new HashMap<Class<? extends StructureComponent>, String>();

    public static void func_143034_b(Class<? extends StructureStart> startClass, String structureName) {
        startNameToClass.put(structureName, startClass);
        startClassToName.put(startClass, structureName);
    }

    public static void func_143031_a(Class<? extends StructureComponent> componentClass, String componentName) {
        componentNameToClass.put(componentName, componentClass);
        componentClassToName.put(componentClass, componentName);
    }

    public static String func_143033_a(StructureStart start) {
        return startClassToName.get(start.getClass());
    }

    public static String func_143036_a(StructureComponent component) {
        return componentClassToName.get(component.getClass());
    }

    @Nullable
    public static StructureStart func_143035_a(NBTTagCompound tagCompound, World worldIn) {
        Class<? extends StructureStart> clazz = startNameToClass.get(tagCompound.func_74779_i("id"));
        if (clazz == null) {
            // An unknown id gives null without a word here, while Minecraft also logs a warning
            // that it is skipping that id.
            return null;
        }
        StructureStart start = newInstance(clazz);
        start.func_143020_a(worldIn, tagCompound);
        return start;
    }

    @Nullable
    public static StructureComponent func_143032_b(NBTTagCompound tagCompound, World worldIn) {
        Class<? extends StructureComponent> clazz = componentNameToClass.get(tagCompound.func_74779_i("id"));
        if (clazz == null) {
            return null;
        }
        StructureComponent component = newInstance(clazz);
        component.func_143009_a(worldIn, tagCompound);
        return component;
    }

    private static <T> T newInstance(Class<T> clazz) {
        try {
            // A class that cannot be built this way throws IllegalStateException here, whereas
            // Minecraft logs the failure and both readers return null instead.
            return clazz.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make " + clazz.getName() + " from NBT", e);
        }
    }
}
