/*
 * Command that builds a structure template at the sender's position and then runs the data-marker
 * handler registered in StructureHandlers for that name. An unprefixed name resolves against
 * "minecraft", while "modid:name" is split at the first colon. With a second argument of true,
 * placement takes a separate path with altered PlacementSettings. That path skips marker handling
 * and only reports how many markers were found. Results go to the player and the log.
 */
package valneza.shadowlands.commands;

import valneza.shadowlands.dimension.gen.StructureFromNBT;
import valneza.shadowlands.util.ShdLogger;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.template.PlacementSettings;

public class CommandPlaceStructure extends CommandBase
{
	/**
	 * Offered for the second argument.
	 */
	public static final List<String> BOOLEAN_SUGGESTIONS = Arrays.asList("true", "false");

	@Override
	public String func_71517_b()
	{
		return "structure_place_shd";
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "commands.structure_place_shd.usage";
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
	{
		// Only one or two arguments are accepted; anything else is a usage error.
		if (args.length >= 1 && args.length <= 2)
		{
			String structureName = args[0];
			boolean keepStructureBlocks = false;

			if (args.length == 2)
				keepStructureBlocks = func_180527_d(args[1]);

			EntityPlayer player = func_71521_c(sender);
			String modid = "minecraft";

			// Example: "shadowlands:tower" becomes namespace "shadowlands" and path "tower"; for
			// "a:b:c" only the first colon splits, leaving "b:c".
			if (structureName.contains(":"))
			{
				int index = structureName.indexOf(":");
				modid = structureName.substring(0, index);
				structureName = structureName.substring(index + 1);
			}

			ResourceLocation path = new ResourceLocation(modid, structureName);

			// The bare name, with any namespace removed, is what the marker registry is keyed by.
			if (keepStructureBlocks)
				placeKeepStructureBlocks(structureName, player, path);
			else
				placeWithData(structureName, player, path, player.field_70170_p);

			// Logged even when placement failed, since failure is only reported to the player.
			ShdLogger.logger.info("placed structure: " + path + " at " + player.func_180425_c());
		} else
			throw new WrongUsageException("commands.structure_place_shd.usage");
	}

	private void placeWithData(String structureName, EntityPlayer player, ResourceLocation path, World world) throws CommandException
	{
		PlacementSettings settings = new PlacementSettings();
		// A null map means the template could not be placed; otherwise it maps each data-marker
		// position to its marker string.
		Map<BlockPos, String> data = StructureFromNBT.generateWithData(player.field_70170_p, player.func_180425_c(), settings, path);
		if (data == null)
		{
			player.func_145747_a(new TextComponentTranslation("failed to place structure " + structureName));
		} else
		{
			player.func_145747_a(new TextComponentTranslation("placed " + structureName + " at " + player.func_180425_c()));

			// Only names registered through StructureHandlers.addStructure get their markers
			// processed, keyed without namespace, so "shadowlands:tower" and "other:tower" share a
			// handler. An unregistered name with markers only gets a warning with their count.
			if (StructureHandlers.hasDataMarkersMapped(structureName))
			{
				try
				{
					ShdLogger.logger.info("attempting to load data blocks for structure palced by command...");
					// The box spans the full int range on every axis, so no marker falls outside
					// it.
					StructureBoundingBox sbb = getUnlimitedSBB();
					StructureHandlers.handleDataMarkersAndAddComponentParts(structureName, data, world, world.field_73012_v, sbb);
					ShdLogger.logger.info("successfully placed data blocks");
					player.func_145747_a(new TextComponentTranslation("added " + data.size() + " data blocks to " + structureName));
				} catch (NoSuchMethodException | InvocationTargetException | InstantiationException | IllegalAccessException e)
				{
					ShdLogger.logger.error("failed to place data blocks: ", e);
					// Reflection failures while creating the component are logged with their cause
					// and surface as a command error.
					throw new CommandException("could not set data for ");
				}
			} else if (data.size() > 0)
				player.func_145747_a(new TextComponentTranslation("warning: " + structureName + " is missing " + data.size() + " data blocks"));
		}
	}

	private StructureBoundingBox getUnlimitedSBB()
	{
		return new StructureBoundingBox(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	private void placeKeepStructureBlocks(String structureName, EntityPlayer player, ResourceLocation path)
	{
		// The only difference from placeWithData is the PlacementSettings built with
		// func_186226_b(false). The markers are counted but never handed to a component.
		Map<BlockPos, String> data = StructureFromNBT.generateWithData(player.field_70170_p, player.func_180425_c(), new PlacementSettings().func_186226_b(false), path);
		if (data == null)
			player.func_145747_a(new TextComponentTranslation("failed to place structure " + structureName));
		else
			player.func_145747_a(new TextComponentTranslation("placed " + structureName + " at " + player.func_180425_c() + " with " + data.size() + " data blocks"));
	}

	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos)
	{
		// The first argument suggests registered names already prefixed with "shadowlands:", which
		// execute splits again; later positions get the boolean list.
		return args.length <= 1 ? StructureHandlers.getMappedStructures() : BOOLEAN_SUGGESTIONS;
	}
}
