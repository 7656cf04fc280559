/*
 * Command that copies a box of blocks next to the sender into a template and writes it through the
 * world's TemplateManager. It takes exactly four arguments: three sizes and a file name. The save
 * call's boolean result decides whether the player gets the success or the failure message.
 */
package valneza.shadowlands.commands;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class CommandSaveStructure extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "structure_save_shd";
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "commands.save_structure_shd.usage";
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
	{
		if (args.length == 4)
		{
			// Integer.parseInt throws NumberFormatException on non-numeric sizes.
			int[] sizeArray = new int[]{Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2])};
			String structureFileName = args[3];
			EntityPlayer player = func_71521_c(sender);

			// The box corner is offset by one on each axis, e.g. a player at (10, 64, 10) gives a
			// corner at (11, 65, 11).
			BlockPos playerPos = player.func_180425_c().func_177982_a(1, 1, 1);
			BlockPos sizePos = new BlockPos(sizeArray[0], sizeArray[1], sizeArray[2]);
			WorldServer worldserver = (WorldServer) player.field_70170_p;
			MinecraftServer minecraftserver = player.field_70170_p.func_73046_m();
			TemplateManager templatemanager = worldserver.func_184163_y();
			// The name carries no namespace unless one is typed, so ResourceLocation defaults it
			// to "minecraft".
			Template template = templatemanager.func_186237_a(minecraftserver, new ResourceLocation(structureFileName));
			template.func_186254_a(player.field_70170_p, playerPos, sizePos, true, Blocks.field_189881_dj);
			// Records the player's name on the template before it is saved.
			template.func_186252_a(player.func_70005_c_());

			// The same resource location is rebuilt for the save, so the load and save refer to
			// one entry.
			if (templatemanager.func_186238_c(minecraftserver, new ResourceLocation(structureFileName)))
				player.func_145747_a(new TextComponentTranslation("entity_msg.save_structure", structureFileName, playerPos, sizePos));
			else
				player.func_145747_a(new TextComponentTranslation("entity_msg.save_structure_fail"));
		} else
			throw new WrongUsageException("commands.save_structure_shd.usage");
	}
}
