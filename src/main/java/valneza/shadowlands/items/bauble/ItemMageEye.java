/*
 * Head-slot bauble that teleports the user through a nearby structure portal or toward the block
 * they look at. Each jump is paid from the eye's own energy or from the player's living energy.
 * Right-click and any other caller go through executeTeleport, which checks a per-item tracker,
 * plays a sound, and on the side where field_72995_K is false tries the portal first and then a
 * ray-trace teleport. A jump costs 60, the eye stores up to 12000, and it is damaged once per
 * success.
 */
package valneza.shadowlands.items.bauble;

import valneza.shadowlands.blocks.BlockStructurePortal;
import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.entity.model.ModelMageEyeOnly;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.armor.IMageEyeReachArmor;
import valneza.shadowlands.items.food.IEnergyItemConsuming;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.LangFile;
import valneza.shadowlands.util.ShadowTeleporting;

import baubles.api.BaubleType;
import baubles.api.render.IRenderBauble;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

import org.lwjgl.opengl.GL11;

public class ItemMageEye extends ItemBaubleBase implements IEnergyItemConsuming, IRenderBauble 
{
	public ItemMageEye() {
		func_77625_d(1);
		func_77656_e(1200);
	}


	@Override
	public int getRequiredEnergy(){return 60;}

	
	@Override
	public int func_77619_b(){return 10;}

	
	/**
	 * Besides whatever the base class accepts, the table may also apply
	 * Enchantments.field_185307_s.
	 */
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment){
		return enchantment == Enchantments.field_185307_s || super.canApplyAtEnchantingTable(stack, enchantment);
	}

	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) 
	{
		ItemStack stack = playerIn.func_184586_b(handIn);
		executeTeleport(worldIn, playerIn, stack);
		// Returns SUCCESS with the same stack whatever executeTeleport did.
		return new ActionResult<>(EnumActionResult.SUCCESS, stack);
	}


	/**
	 * Static so other code can fire the eye for a given stack. The stack's item must be an
	 * ItemMageEye or the cast fails. It returns the same stack, which may now be damaged or
	 * drained.
	 */
	public static ItemStack executeTeleport(World worldIn, EntityPlayer playerIn, ItemStack stackMageEye)
	{
		ItemMageEye item = ((ItemMageEye) stackMageEye.func_77973_b());

		// When func_185141_a reports true for this item, nothing happens at all. The tracker
		// receives this item together with 50 after each ray-trace teleport.
		if (playerIn.func_184811_cZ().func_185141_a(item))
			return stackMageEye;

		
		// The sound plays on both sides and before any check, so a failed attempt still makes it.
		worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187534_aX,
				SoundCategory.NEUTRAL, 0.5F, 0.4F / (Item.field_77697_d.nextFloat() * 0.4F + 0.8F));

		if (!worldIn.field_72995_K)
		{
			// (item use energy only if the tp was sucesfull)

			boolean fromItem = (item.getEnergy(stackMageEye) >= item.getActualRequiredEnergy(stackMageEye));
			// fromItem chooses the payer up front: the eye's stored energy if it covers the actual
			// requirement, otherwise the player's living energy. If hasEnergy cannot confirm the
			// living energy either, nothing happens.
			if (fromItem || CapabilityLivingEnergy.hasEnergy(playerIn, item.getActualRequiredEnergy(stackMageEye)))
			{
				// A portal jump takes precedence over the ray trace. It damages the eye but draws
				// no energy and adds no tracker entry.
				if (BlockStructurePortal.teleportIfClose(worldIn, playerIn))
				{
					// damage if succes
					stackMageEye.func_77972_a(1, playerIn); 
				}
				else
				{
					// eye of the mage tp distance
					double distance = 50;
					
					// Headgear implementing IMageEyeReachArmor scales the base 50 by (1 + reach);
					// a reach of 0.5 gives 75 blocks.
					if (playerIn.func_184582_a(EntityEquipmentSlot.HEAD)
							.func_77973_b() instanceof IMageEyeReachArmor) {
						double modifier = 1 + ((IMageEyeReachArmor) playerIn.func_184582_a(EntityEquipmentSlot.HEAD)
								.func_77973_b()).getMageEyeReach();
						distance *= modifier;
					}

					RayTraceResult rayTraceResult = EntityUtil.rayTraceServer(playerIn, distance, 1.0f);
					
					// If the ray trace returns null, the attempt ends silently, with no message
					// and no cost.
					if (rayTraceResult != null) 
					{
						boolean tpFlag;
						// With field_75101_c set, the FLYING mode is tried first and GROUND_TP
						// only if it fails; otherwise GROUND_TP is used alone.
						if (playerIn.field_71075_bZ.field_75101_c)
						{
							tpFlag = ShadowTeleporting.FLYING.teleportTo(playerIn, rayTraceResult.func_178782_a());
							if (!tpFlag)
								tpFlag = ShadowTeleporting.GROUND_TP.teleportTo(playerIn, rayTraceResult.func_178782_a());
						}
						else
							tpFlag = ShadowTeleporting.GROUND_TP.teleportTo(playerIn, rayTraceResult.func_178782_a());

						if (tpFlag) 
						{
							// Payment follows the payer chosen before the teleport, so living
							// energy is touched only when the eye itself was short.
							if (fromItem)
								IEnergyItemMutable.consumeEnergyFromItem(stackMageEye, item.getActualRequiredEnergy(stackMageEye));
							else
								CapabilityLivingEnergy.consumeEnergy(playerIn, item.getActualRequiredEnergy(stackMageEye));

							playerIn.func_184811_cZ().func_185145_a(item, 50);
							// damage if succes
							stackMageEye.func_77972_a(1, playerIn); 
						}
						else
						{
							// The failure appears as a status message and costs nothing.
							playerIn.func_146105_b(new TextComponentString(
									TextFormatting.WHITE + LangFile.translate("entity_msg.eye_no_teleport")), true);
						}
					}
				}
			}
		}

		return stackMageEye;
	}
	

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
	{
		ItemStack mat = new ItemStack(ModItems.SHADOW_GEM);
		// Any stack that matches SHADOW_GEM with strict set to false repairs the eye; for anything
		// else the base class decides.
		if (!mat.func_190926_b() && OreDictionary.itemMatches(mat, repair, false))
			return true;
		 else
			return super.func_82789_a(toRepair, repair);
	}

	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		tooltip.add(LangFile.translate("desc.mage_eye.0"));
		tooltip.add(LangFile.translate("desc.teleporting_essence.0"));
		addConsumeHint(tooltip, stack);
	}


	@Override
	public int getMaxEnergy(){return 12000;}

	
	@Override
	public boolean isAltarConsumable(){return false;}

	
	@Override
	public EnumRarity func_77613_e(ItemStack stack){return EnumRarity.EPIC;}

	
	@Override
	public BaubleType getBaubleType(ItemStack itemstack){return BaubleType.HEAD;}

	
	private static final ResourceLocation texture = new ResourceLocation("shadowlands",
			"textures/entities/bauble/mage_eye.png");
	private static ModelMageEyeOnly model;

	@Override
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType type, float partialTicks) 
	{
		if (type == RenderType.HEAD) 
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);

			Helper.translateToHeadLevel(player);

			float s = 2.1f / 32f;
			GL11.glScalef(s, s, s);

			if (model == null)
				model = new ModelMageEyeOnly();

			model.renderBauble(1.0f);
		}
	}
}
