/*
 * Holds a weighted table of the six boss events and runs one of them, picked at random. The table
 * is built on first use and kept in a static field shared by every boss. executeRandomEvent draws
 * from it with the vanilla weighted-random helpers.
 */
package valneza.shadowlands.entity.ai.unreal_boss;

import valneza.shadowlands.entity.entities.EntityUnrealBoss;
import valneza.shadowlands.util.ShdLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.WeightedRandom;

public class UnrealBossEvents
{
	private static List<WeightedRandomBossEvent> eventlist;

	private static List<WeightedRandomBossEvent> getEvents()
	{
		// The list exists only after the first call, so other code must reach it through this
		// getter.
		if (eventlist == null)
			initEvents();
		return eventlist;
	}

	private static void initEvents()
	{
		eventlist = new ArrayList<>();
		// The weights sum to 48. A roll of 0 to 9 picks this entry, 10 to 16 the guard titans, 17
		// to 21 the golem, 22 to 25 reality bound, 26 to 35 meteor rain and 36 to 47 meteor mix.
		eventlist.add(new WeightedRandomBossEvent(new UBEventTitansPlayer(), 10));
		eventlist.add(new WeightedRandomBossEvent(new UBEventTitansGuard(), 7));
		eventlist.add(new WeightedRandomBossEvent(new UBEventGoldgolem(), 5));
		eventlist.add(new WeightedRandomBossEvent(new UBEventRealityBound(), 4));
		eventlist.add(new WeightedRandomBossEvent(new UBEventMeteorRain(), 10));
		eventlist.add(new WeightedRandomBossEvent(new UBEventMeteorMix(), 12));
	}

	public static boolean executeRandomEvent(EntityUnrealBoss sender, Random random)
	{
		int i = WeightedRandom.func_76272_a(getEvents());
		// The roll walks down the list, subtracting each weight until the result goes negative.
		// For a roll of 20: 20-10=10, then 10-7=3, then 3-5=-2, which stops at the golem event.
		WeightedRandomBossEvent wevent = WeightedRandom.func_180166_a(getEvents(), random.nextInt(i));
		IUnrealBossEvent event = wevent.getEvent();
		ShdLogger.logger.info("UnrealBoss: executing event " + event.toString());
		// The event runs in the boss's own world, and its boolean is passed straight back to the
		// caller.
		return event.executeEvent(sender, sender.field_70170_p, random);
	}
}
