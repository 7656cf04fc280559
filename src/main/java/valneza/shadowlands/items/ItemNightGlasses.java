package valneza.shadowlands.items;

import valneza.shadowlands.entity.model.ModelNVGlasses;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.items.bauble.ItemBaubleBase;
import valneza.shadowlands.util.LangFile;

import baubles.api.BaubleType;
import baubles.api.render.IRenderBauble;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Night vision glasses worn as a head bauble: they give the same vision as the dark depths helmet
 * and follow the same config flag; the client draws the same overlay for both.
 */
public class ItemNightGlasses extends ItemBaubleBase implements IRenderBauble
{
	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {return BaubleType.HEAD;}

	@Override
	public void onWornTick(ItemStack stack, EntityLivingBase player)
	{
		// Re-adding the 240-tick effect every tick keeps it from lapsing while worn, as the helmet
		// does.
		if (ConfigSHD.output.orMetalHelmetVision && !player.field_70170_p.field_72995_K)
		{
			player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 240));
		}
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		// The hint shows only while the effect is switched on.
		if (ConfigSHD.output.orMetalHelmetVision)
		{
			tooltip.add(LangFile.translate("desc.ormetal_helmet.0"));
		}
	}

	private static final ResourceLocation texture = new ResourceLocation("shadowlands",
			"textures/entities/bauble/nv_glasses.png");
	private static ModelNVGlasses model;

	@Override
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType type, float partialTicks)
	{
		if (type == RenderType.HEAD)
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);

			Helper.translateToHeadLevel(player);

			float s = 2.1f / 32f;
			GL11.glScalef(s, s, s);

			// Built on the first HEAD render only, where rendering actually runs.
			if (model == null)
				model = new ModelNVGlasses();

			model.renderBauble(1.0f);
		}
	}
}
