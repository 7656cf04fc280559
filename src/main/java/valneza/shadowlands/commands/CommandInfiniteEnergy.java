/*
 * Server command that switches a player's living energy between IEnergyHandler.INFINITE_ENERGY and
 * INFINITE_ENERGY_RESET. The first argument picks the mode, and an optional second argument names
 * the target player; otherwise the sender is the target. A translated confirmation goes to the
 * target when the sendCommandFeedback game rule is on.
 */
package valneza.shadowlands.commands;

import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.living_energy.IEnergyHandler;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;

public class CommandInfiniteEnergy extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "infiniteShadowEnergy";
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "commands.infiniteShadowEnergy.usage";
	}

	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos)
	{
		// The same two strings are returned for every argument position, including the player
		// slot.
		return Arrays.asList("false", "true");
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
	{
		// No arguments is a usage error; arguments beyond the second are ignored.
		if (args.length == 0)
			throw new WrongUsageException("commands.infiniteShadowEnergy.usage");
		EntityPlayer entityplayer = args.length >= 2 ? func_184888_a(server, sender, args[1]) : func_71521_c(sender);

		// Anything other than "true" in any letter case, e.g. "yes" or "1", counts as false and
		// resets.
		boolean infinite = args[0].equalsIgnoreCase("true");

		IEnergyHandler energyHandler = CapabilityLivingEnergy.getHandler(entityplayer);
		if (energyHandler != null)
		{
			energyHandler.setEnergy(infinite ? IEnergyHandler.INFINITE_ENERGY : IEnergyHandler.INFINITE_ENERGY_RESET, entityplayer);
		}

		// The confirmation is sent even when the target had no energy handler and nothing changed.
		if (sender.func_130014_f_().func_82736_K().func_82766_b("sendCommandFeedback"))
			entityplayer.func_145747_a(new TextComponentTranslation("infiniteShadowEnergy.changed", infinite));
	}
}
