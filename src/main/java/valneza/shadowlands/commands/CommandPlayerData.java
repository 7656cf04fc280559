/*
 * Command with two subcommands over a player's IPlayerDataHandler flags. "print" shows every index
 * with its value as 1 or 0, and "set" stores a flag from a number. An optional last argument names
 * the target player; otherwise the sender is used. An unknown subcommand, or a set that fails its
 * checks, ends in the usage error.
 */
package valneza.shadowlands.commands;

import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.capability.player_data.IPlayerDataHandler;
import valneza.shadowlands.util.ShdLogger;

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

public class CommandPlayerData extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "playerDataShd";
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "commands.playerDataShd.usage";
	}

	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos)
	{
		return Arrays.asList("print", "set");
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
	{
		if (args.length > 0)
		{
			// Matching is case-sensitive, so "Print" is unknown. When executeSet returns false,
			// "set" falls out of the switch into the usage exception.
			switch (args[0])
			{
			case "print":
				executePrint(server, sender, args);
				return;
			case "set":
				if (executeSet(server, sender, args))
					return;
			}
		}
		throw new WrongUsageException("commands.playerDataShd.usage");
	}

	private boolean executeSet(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
	{
		// Layout is set <id> <value> [player], so a fourth argument picks another player.
		if (args.length >= 3)
		{
			EntityPlayer player2 = args.length >= 4 ? func_184888_a(server, sender, args[3]) : func_71521_c(sender);
			IPlayerDataHandler handler2 = CapabilityPlayerData.getHandler(player2);
			if (handler2 != null)
			{
				// Integer.parseInt throws NumberFormatException on non-numeric text instead of
				// this method returning false.
				int id = Integer.parseInt(args[1]);
				int value = Integer.parseInt(args[2]);
				// An index at or above getValueCount makes the method return false, which becomes
				// a usage error.
				if (id < handler2.getValueCount())
				{
					// Any nonzero number stores true: "set 2 5" sets index 2 to true, and "set 2
					// 0" sets it false.
					handler2.setBooleanValue(id, value != 0, null);
					player2.func_145747_a(new TextComponentTranslation("playerDataShd.set", id, value));
					ShdLogger.logger.info("set player data: " + id + " " + value + " " + (value != 0));
					return true;
				}
			}
		}
		return false;
	}

	private void executePrint(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
	{
		// Layout is print [player]; the values are sent to the target player, not to the sender.
		EntityPlayer entityplayer = args.length >= 2 ? func_184888_a(server, sender, args[1]) : func_71521_c(sender);

		IPlayerDataHandler playerDataHandler = CapabilityPlayerData.getHandler(entityplayer);
		// With sendCommandFeedback off, print shows nothing at all.
		if (playerDataHandler != null && sender.func_130014_f_().func_82736_K().func_82766_b("sendCommandFeedback"))
			for (int i = 0; i < playerDataHandler.getValueCount(); i++)
			{
				int value = playerDataHandler.getBooleanValue(i) ? 1 : 0;
				entityplayer.func_145747_a(new TextComponentTranslation("playerDataShd.printValue", i, value));
			}
	}
}
