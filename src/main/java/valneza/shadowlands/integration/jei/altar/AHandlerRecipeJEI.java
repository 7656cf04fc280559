/*
 * Shows a recipe handler's sample altar recipe in JEI, adding the handler's description alongside
 * the tooltip lines ARecipeJEI collects.
 */
package valneza.shadowlands.integration.jei.altar;

import valneza.shadowlands.util.LangFile;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

public class AHandlerRecipeJEI extends ARecipeJEI {
	
	private final String handlerDesc; // not translated
	private String detailDesc;
	
	public AHandlerRecipeJEI(ItemStack[] contents, ItemStack result, String requiredEntities, String event, int requiredLevel, String handlerDesc, String detailDesc) {
		super(contents, result, requiredEntities, event, requiredLevel);
		this.handlerDesc = handlerDesc;
		this.detailDesc = detailDesc;
		// Runs after the parent constructor has filled extraInfos, so the detail text follows
		// those tooltip lines.
		LangFile.addTranslationWithNewline(extraInfos, this.detailDesc);
	}
	
	/**
	 * Replaces the parent's drawing entirely: only the translated handler description is drawn, in
	 * blue.
	 */
	@Override
	public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
		FontRenderer fontRendererObj = minecraft.field_71466_p;
		int x = 104;
		if (handlerDesc != null) {
			fontRendererObj.func_78279_b(LangFile.translate(handlerDesc), x, 10, 62, Color.blue.getRGB());
		}
	}

}
