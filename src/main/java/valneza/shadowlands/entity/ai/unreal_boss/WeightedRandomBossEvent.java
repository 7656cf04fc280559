/*
 * Pairs a boss event with an integer weight so the vanilla weighted-random picker can choose among
 * events.
 */
package valneza.shadowlands.entity.ai.unreal_boss;

import net.minecraft.util.WeightedRandom;

public class WeightedRandomBossEvent extends WeightedRandom.Item
{
	private final IUnrealBossEvent event;

	public WeightedRandomBossEvent(IUnrealBossEvent eventIn, int itemWeightIn)
	{
		super(itemWeightIn);
		this.event = eventIn;
	}

	public IUnrealBossEvent getEvent()
	{
		return event;
	}
}
