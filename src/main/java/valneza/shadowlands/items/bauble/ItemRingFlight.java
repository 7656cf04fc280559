/*
 * Body bauble that grants flight to a server-side player while it is worn and paid for. Equipping
 * costs one charge, but only if it actually changed flight, and each 300-tick pulse costs another
 * to keep it. When a payment fails the wearer hears a fail sound and loses flight, unless they are
 * a player for whom func_184812_l_ is true. setFlight is the only place that edits the player's
 * capabilities, and the wings model draws on the body pass.
 */
package valneza.shadowlands.items.bauble;

import valneza.shadowlands.entity.model.ModelBipedWings;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.LangFile;
import valneza.shadowlands.util.ShdLogger;

import baubles.api.render.IRenderBauble;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class ItemRingFlight extends ItemBaseBody implements IRenderBauble 
{
	@Override
	public int getRequiredEnergy() {return 1;}

	
	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		tooltip.add(LangFile.translate("desc.ring_flight.0"));
		addConsumeHint(tooltip, stack);
	}

	
	@Override
	public void onEquipped(ItemStack stack, EntityLivingBase entityLivingBase) 
	{
		super.onEquipped(stack, entityLivingBase);
		// The && short-circuits, so setFlight is never called without enough energy. Energy is
		// spent only when setFlight reports a change, so re-equipping while already able to fly
		// costs nothing.
		if ((getEnergy(stack) >= getActualRequiredEnergy(stack)) && (setFlight(entityLivingBase, true)))
			IEnergyItemMutable.consumeEnergyFromItem(stack, getActualRequiredEnergy(stack));
	}


	@Override
	public void onUnequipped(ItemStack itemstack, EntityLivingBase entityLivingBase) {
		super.onUnequipped(itemstack, entityLivingBase);
		// The revoke request is sent regardless of energy; setFlight ignores it when nothing would
		// change.
		setFlight(entityLivingBase, false);
	}


	@Override
	public void onWornTick(ItemStack stack, EntityLivingBase entityLivingBase)
	{
		if (entityLivingBase.field_70173_aa % 300 == 0)
		{
			// consumeEnergyFromItem both pays and reports whether payment happened, so flight is
			// renewed only when it succeeds.
			if (IEnergyItemMutable.consumeEnergyFromItem(stack, getActualRequiredEnergy(stack)))
				setFlight(entityLivingBase, true);
			else if (!(entityLivingBase instanceof EntityPlayer) || !((EntityPlayer) entityLivingBase).func_184812_l_())
			{
				EntityUtil.playSound(entityLivingBase, ModSounds.SCEPTER_FAIL);
				setFlight(entityLivingBase, false);
			}
		}
	}


	/**
	 * Returns true only when it changed something. The entity must be an EntityPlayerMP, neither
	 * func_184812_l_ nor func_175149_v may be true, and field_75101_c must differ from the
	 * request. Client-side entities and non-player mobs always get false.
	 */
	private boolean setFlight(EntityLivingBase entityLivingBase, boolean allowFlight)
	{
		if (entityLivingBase instanceof EntityPlayerMP)
		{
			EntityPlayerMP playerMP = (EntityPlayerMP) entityLivingBase;
			if (!playerMP.func_184812_l_() && !playerMP.func_175149_v() && (playerMP.field_71075_bZ.field_75101_c != allowFlight))
			{
				ShdLogger.logger.info("Ring: setting flight to " + allowFlight);
				playerMP.field_71075_bZ.field_75101_c = allowFlight;
				// Revoking also clears field_75100_b, not just field_75101_c; func_71016_p then
				// runs after both edits.
				if (!allowFlight)
					playerMP.field_71075_bZ.field_75100_b = false;
				playerMP.func_71016_p();
				return true;
			}
		}
		return false;
	}


	// render
	// -----------------------------------------------------------------------------------------------------------------------------------------------

	private static final ResourceLocation texture = new ResourceLocation("shadowlands",
			"textures/entities/bauble/wings_bauble.png");
	private static ModelBipedWings model;

	@Override
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType type, float partialTicks) 
	{
		if (type == RenderType.BODY) 
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);

			Helper.rotateIfSneaking(player);

			// The 0.2 offset on Y comes before the 0.065625 scale, so it is in unscaled units.
			GL11.glTranslatef(0F, 0.2F, 0F);

			float s = 2.1f / 32f;
			GL11.glScalef(s, s, s);

			if (model == null)
				model = new ModelBipedWings();

			model.renderByBauble(1.0f);
			// The tick counter plus partialTicks gives a fractional time between ticks. This call
			// comes after the draw.
			model.setRotationAnglesBauble((float) player.field_70173_aa + partialTicks);
		}
	}
}
