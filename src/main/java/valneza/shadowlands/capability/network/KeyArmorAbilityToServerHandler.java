/*
 * Runs the sending server player's armor ability when a KeyArmorAbilityToServer message carries a
 * true flag. IAbilityArmor.getAbilityToExecute picks the entry. If func_184812_l_ is true, the
 * entry's level is used unchanged; otherwise handleConsumeAndCooldown returns the level actually
 * used. A positive level executes the ability and shows a white status line, zero shows a red
 * "empty" line, and a negative level shows nothing.
 */
package valneza.shadowlands.capability.network;

import valneza.shadowlands.items.armor.AbilityEntry;
import valneza.shadowlands.items.armor.IAbilityArmor;
import valneza.shadowlands.util.LangFile;
import valneza.shadowlands.util.ShdLogger;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class KeyArmorAbilityToServerHandler implements IMessageHandler<KeyArmorAbilityToServer, IMessage> {

	@Override
	public IMessage onMessage(final KeyArmorAbilityToServer message, final MessageContext ctx) {
		final EntityPlayerMP serverPlayer = ctx.getServerHandler().field_147369_b;
		boolean flag = message.getKeyFlag();
		// A false flag is ignored and no work is queued.
		if (flag) {
			serverPlayer.func_71121_q().func_152344_a(() -> {
				// Any exception in the queued work is logged by its message text only and does not
				// leave the lambda.
				try {
					AbilityEntry abilityEntry = IAbilityArmor.getAbilityToExecute(serverPlayer);
					if (abilityEntry != null) {
						int actualLevel;
						if (serverPlayer.func_184812_l_())
							actualLevel = abilityEntry.getLevel();
						else
							actualLevel = abilityEntry.handleConsumeAndCooldown(serverPlayer);

						// The entry level and the level actually used are both logged; they can
						// differ only on the handleConsumeAndCooldown path.
						ShdLogger.logger.info("executing armor ability \"" + abilityEntry.getAbilityArmor().getAbilityKey() + "\", level=" + abilityEntry.getLevel() + " actual level=" + actualLevel);
						if (actualLevel > 0) {
							abilityEntry.getAbilityArmor().executeAbility(serverPlayer.field_70170_p, serverPlayer.field_70170_p.field_73012_v, serverPlayer, actualLevel);
							// The status text pairs the translated ability name with actualLevel,
							// not with the entry's own level.
							serverPlayer.func_146105_b(new TextComponentString(TextFormatting.WHITE + LangFile.format("entity_msg.armor_ability_exec", LangFile.translate("armor_ability." + abilityEntry.getAbilityArmor().getAbilityKey()), actualLevel)), true);
						} else if (actualLevel == 0) {
							serverPlayer.func_146105_b(new TextComponentString(TextFormatting.RED + LangFile.translate("entity_msg.armor_ability_empty")), true);
						}
					}
				} catch (Exception ex) {
					ShdLogger.logger.error("Error handling armor-ability key event: " + ex.getLocalizedMessage());
				}
			});
		}
		return null;
	}

}
