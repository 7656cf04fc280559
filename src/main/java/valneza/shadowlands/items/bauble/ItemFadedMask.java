/*
 * Head-slot bauble with an energy requirement of 1 and rare rarity, adding a description and
 * consume hint to its tooltip. On the head render pass it binds its texture, moves to head level,
 * scales down and draws a mask model that every instance shares.
 */
package valneza.shadowlands.items.bauble;

import valneza.shadowlands.entity.model.ModelFadedMask;
import valneza.shadowlands.items.food.IEnergyItemConsuming;
import valneza.shadowlands.util.LangFile;

import baubles.api.BaubleType;
import baubles.api.render.IRenderBauble;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class ItemFadedMask extends ItemBaubleBase implements IRenderBauble, IEnergyItemConsuming
{

	public ItemFadedMask() {
		func_77625_d(1);
	}

	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		tooltip.add(LangFile.translate("desc.mask_faded.0"));
		addConsumeHint(tooltip, stack);
	}

	
	@Override
	public EnumRarity func_77613_e(ItemStack stack) {return EnumRarity.RARE;}

	
	@Override
	public int getRequiredEnergy() {return 1;}

	
	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {return BaubleType.HEAD;}

	
	/**
	 * The texture is bound before any transform, so the model always draws with this image.
	 */
	private static final ResourceLocation texture = new ResourceLocation("shadowlands",
			"textures/entities/bauble/faded_mask.png");
	/**
	 * Shared by every instance and created on the first head render, so the model is only built
	 * where rendering actually happens.
	 */
	private static ModelFadedMask model;

	@Override
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType type, float partialTicks) 
	{
		// Other render passes draw nothing.
		if (type == RenderType.HEAD) 
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);

			Helper.translateToHeadLevel(player);

			// 2.1 / 32 is 0.065625, applied on all three axes before the model draws.
			float s = 2.1f / 32f;
			GL11.glScalef(s, s, s);

			if (model == null)
				model = new ModelFadedMask();

			model.renderBauble(1.0f);
		}
	}
	
}
