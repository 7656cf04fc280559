package valneza.shadowlands.capability.living_energy;

import valneza.shadowlands.util.LangFile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentString;

/**
 * Marks items that show the player's living energy, and shows it above the hotbar.
 */
public interface IEnergyDisplayItem
{
	/**
	 * Shows the player's current energy; a player without a handler shows -1.
	 */
	static void displayEnergy(EntityPlayer player)
	{
		displayEnergy(player, CapabilityLivingEnergy.getEnergy(player));
	}

	static void displayEnergy(EntityPlayer player, int energy)
	{
		player.func_146105_b(new TextComponentString(LangFile.format("desc.living_energy.1", energy, IEnergyHandler.MAX_ENERGY_DEFAULT)), true);
	}
}
