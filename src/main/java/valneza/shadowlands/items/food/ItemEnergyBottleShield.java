package valneza.shadowlands.items.food;

import valneza.shadowlands.capability.shield.CapabilityShield;
import valneza.shadowlands.util.ShdLogger;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Shield essence: besides its energy, drinking it starts the drinker's shield, as the mage armor
 * ability does.
 */
public class ItemEnergyBottleShield extends ItemEnergyBottle
{
	/**
	 * 400 ticks is 20 seconds; the shield absorbs up to 40 damage in that time.
	 */
	private static final int SHIELD_DURATION = 400;
	private static final int SHIELD_HEALTH = 40;

	public ItemEnergyBottleShield()
	{
		super(1, 0.5F, 150);
	}

	@Override
	protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
	{
		super.func_77849_c(stack, worldIn, player);

		if (!worldIn.field_72995_K && !CapabilityShield.startShield(player, SHIELD_DURATION, SHIELD_HEALTH))
		{
			ShdLogger.logger.error("Failed to start shield from shield essence!");
		}
	}
}
