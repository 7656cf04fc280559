/*
 * Static registry mapping bare structure names to UniversalComponentNBT subclasses. Handling
 * markers creates a fresh instance through the class's public no-argument constructor and passes
 * every data marker to it. Registering a name again replaces the earlier class. The map is a plain
 * HashMap with no synchronization.
 */
package valneza.shadowlands.commands;

import valneza.shadowlands.dimension.gen.UniversalComponentNBT;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;

public class StructureHandlers
{
	private static final Map<String, Class<? extends UniversalComponentNBT>> templateMap = new HashMap<>();

	/**
	 * @param templateName     name of structure to be applied/registered
	 * @param componentClazz   class that extends {@link UniversalComponentNBT} and overrides func_186175_a()
	 */
	public static void addStructure(String templateName, Class<? extends UniversalComponentNBT> componentClazz)
	{
		templateMap.put(templateName, componentClazz);
	}

	public static boolean hasDataMarkersMapped(String templateName)
	{
		return templateMap.containsKey(templateName);
	}
	public static List<String> getMappedStructures()
	{
		// Each name is returned with "shadowlands:" prefixed, in HashMap order, which is not
		// stable.
		return templateMap.keySet().stream().map(key -> String.format("%s:%s", "shadowlands", key)).collect(Collectors.toList());
	}

	public static void handleDataMarkersAndAddComponentParts(String templateName, Map<BlockPos, String> data, World world, Random rand, StructureBoundingBox sbb) throws NoSuchMethodException, InvocationTargetException, InstantiationException, IllegalAccessException
	{
		// Callers check hasDataMarkersMapped first; an unknown name yields null here.
		Class<? extends UniversalComponentNBT> clazz = templateMap.get(templateName);

		// getConstructor only finds a public no-argument constructor; otherwise
		// NoSuchMethodException goes to the caller.
		Constructor<? extends UniversalComponentNBT> constructor = clazz.getConstructor();

		UniversalComponentNBT templateInstance = constructor.newInstance();
		// One instance handles every marker in the map's iteration order, each with its position
		// and marker string.
		data.forEach((pos, dataKey) -> templateInstance.func_186175_a(dataKey, pos, world, rand, sbb));
	}
}
