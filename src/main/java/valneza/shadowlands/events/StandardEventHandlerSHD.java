/*
 * Hooks mod behaviour into Forge events, with one independent handler per event type. It registers
 * a custom recipe, tells players where they died, sets furnace burn times, grants items or
 * player-data flags when advancements are earned, and applies potion effects when buckets are
 * filled from mod fluids. It also runs item attack hooks, scales fall damage and knockback from
 * worn armor, adds anvil repair with unreal metal, blocks tossing items while the binding charm is
 * worn, raises looting, and moves entities entering the unreal dimension. It also feeds dust ore
 * names to the powder machine and adds a loot pool to dungeon chests. The handlers share no state
 * and read only the event, the config and the mod registries. They are non-static, so an instance
 * of the class must be registered on the event bus.
 */
package valneza.shadowlands.events;

import valneza.shadowlands.blocks.fluid.BlockFluidInfested;
import valneza.shadowlands.blocks.fluid.BlockFluidShadowLava;
import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.living_energy.IEnergyHandler;
import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.capability.player_data.DefaultPlayerDataHandler;
import valneza.shadowlands.capability.player_data.IPlayerDataHandler;
import valneza.shadowlands.dimension.unreal.WorldProviderUnreal;
import valneza.shadowlands.enchantment.EnchantmentRealityInfused;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.integration.baubles.BaublesHandlerSHD;
import valneza.shadowlands.items.armor.IAntiFallDamageArmor;
import valneza.shadowlands.items.armor.IAntiKnockbackArmor;
import valneza.shadowlands.items.bauble.ItemCharmBound;
import valneza.shadowlands.items.tools.base.IAttackCreatureAttrItem;
import valneza.shadowlands.items.tools.base.IMagicDamageItem;
import valneza.shadowlands.machine.CraftingEssenceBottles;
import valneza.shadowlands.machine.InitPowderMachineRecipes;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.LangFile;
import valneza.shadowlands.util.ShdLogger;
import valneza.shadowlands.util.TutorialBooks;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.living.LootingLevelEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.oredict.OreDictionary;

//standard forge event handlers
public class StandardEventHandlerSHD {

	@SubscribeEvent
	public void recipeRegistryEvent(RegistryEvent.Register<IRecipe> event) {

		// One dynamic recipe object is registered under a fixed name; it handles essence bottle
		// crafting itself instead of using a fixed ingredient list.
		event.getRegistry().register(new CraftingEssenceBottles().setRegistryName(new ResourceLocation("shadowlands", "essence_bottles_crafting")));

	}

	@SubscribeEvent
	public void deathEvent(LivingDeathEvent event) {
		// A missing entity ends the handler early, so the player branch below can assume a living
		// entity.
		EntityLivingBase entity = event.getEntityLiving();

		if (entity == null) {
			return;

		}
		if (entity instanceof EntityPlayer) {

			EntityPlayer player = (EntityPlayer) entity;
			// The message is sent only when death messages are enabled in the config, and only on
			// the server.
			if (ConfigSHD.output.deathMessages && !player.field_70170_p.field_72995_K) {

				String dimensionName = "";
				try {
					// If the dimension type lookup throws, the message falls back to the numeric
					// dimension ID, so the death report is still sent.
					dimensionName = player.field_70170_p.field_73011_w.func_186058_p().func_186065_b();
				} catch (Exception ex) {
					dimensionName = "dimension ID: " + player.field_70170_p.field_73011_w.getDimension();
				}

				// The cast to int truncates toward zero, so a position of (-12.7, 64.9, 3.2) is
				// shown as "-12 / 64 / 3".
				player.func_145747_a(new TextComponentString(LangFile.format("entity_msg.death",
						player.func_70005_c_(),
						(int) player.field_70165_t + " / " + (int) player.field_70163_u + " / " + (int) player.field_70161_v,
						dimensionName)));
			}

		}
	}

	@SubscribeEvent
	public void fuelEvent(FurnaceFuelBurnTimeEvent event) {

		Item item = event.getItemStack().func_77973_b();

		// These checks only change burn time for the three mod blocks; any other item keeps
		// whatever burn time the event already has.
		if (item == Item.func_150898_a(ModBlocks.LOG_SHADOW)) {
			event.setBurnTime(300);//300 is log
		}
		else if (item == Item.func_150898_a(ModBlocks.PLANKS_SHADOW)) {
			event.setBurnTime(300);//300 is log
		}
		else if (item == Item.func_150898_a(ModBlocks.SAPLING_SHADOW)) {
			event.setBurnTime(20);//sapling is 100
		}

		// The fluid check runs after the item checks and does not depend on them. For a stack
		// holding no fluid the lookup gives null, which the null check below handles.
		FluidStack fluidStack = FluidUtil.getFluidContained(event.getItemStack());

		if (fluidStack != null && fluidStack.getFluid() == ModBlocks.DPFluids.SHD_LAVA) {

			// Any container holding the mod's shadow lava burns for 25000 ticks, whatever the
			// container item is.
			event.setBurnTime(25000);
		}
	}

	@SubscribeEvent
	public void achievementEvent(AdvancementEvent event) {

		// The advancement's resource location is turned into a string so each case can match one
		// exact ID; every other advancement falls through to the default and does nothing.
		String id = event.getAdvancement().func_192067_g().toString();

		switch (id) {
			case "shadowlands:shadow/adv_kill_fake_shadow":
				EntityUtil.giveItemOrDrop(event.getEntityPlayer(), new ItemStack(ModItems.ENERGY_POWDER, 3));
				EntityUtil.giveItemOrDrop(event.getEntityPlayer(), new ItemStack(ModItems.SHADOW_FRAGMENT_BURNED));
				ShdLogger.logger.info("adv_kill_fake_shadow dropped required items");

				break;
			case "shadowlands:shadow/adv_time_essence":
				// The flag cases all follow one pattern: if the player-data capability is present,
				// a persistent boolean is set and logged; if not, only an error is logged and
				// nothing is retried.
				IPlayerDataHandler cap = CapabilityPlayerData.getHandler(event.getEntityPlayer());

				if (cap != null) {
					// The event player is cast to the server player type because setBooleanValue
					// takes an EntityPlayerMP.
					cap.setBooleanValue(DefaultPlayerDataHandler.ID_TIME_ESSENCE, true, (EntityPlayerMP) event.getEntityPlayer());
					ShdLogger.logger.info("adv_time_essence added boolean to player: " + cap.getBooleanValue(DefaultPlayerDataHandler.ID_TIME_ESSENCE));
				}
				else {
					ShdLogger.logger.error("adv_time_essence could not add boolean to player");
				}

				break;
			case "shadowlands:shadow/adv_altar":// unique event providing a book

				ItemStack book = TutorialBooks.getAltarTutorialBook();
				EntityUtil.giveItemOrDrop(event.getEntityPlayer(), book);
				ShdLogger.logger.info("adv_altar gave book to player");

				break;
			case "shadowlands:shadow/adv_energy_generator":// unique event providing a book

				ItemStack book2 = TutorialBooks.getEnergyGeneratorBook();
				EntityUtil.giveItemOrDrop(event.getEntityPlayer(), book2);
				ShdLogger.logger.info("adv_energy_generator gave book to player");

				break;
			case "shadowlands:shadow/adv_semi_real_bone":
				IPlayerDataHandler cap2 = CapabilityPlayerData.getHandler(event.getEntityPlayer());

				if (cap2 != null) {
					cap2.setBooleanValue(DefaultPlayerDataHandler.ID_REAL_SHADOW, true, (EntityPlayerMP) event.getEntityPlayer());
					ShdLogger.logger.info("adv_semi_real_bone added boolean to player: " + cap2.getBooleanValue(DefaultPlayerDataHandler.ID_REAL_SHADOW));
				}
				else {
					ShdLogger.logger.error("adv_semi_real_bone could not add boolean to player");
				}

				break;
			case "shadowlands:shadow/adv_energy_shard_overcharged":
				IPlayerDataHandler cap3 = CapabilityPlayerData.getHandler(event.getEntityPlayer());

				if (cap3 != null) {
					cap3.setBooleanValue(DefaultPlayerDataHandler.ID_OVERCHARGED_ENERGY, true, (EntityPlayerMP) event.getEntityPlayer());
					ShdLogger.logger.info("adv_energy_shard_overcharged added boolean to player: " + cap3.getBooleanValue(DefaultPlayerDataHandler.ID_OVERCHARGED_ENERGY));
				}
				else {
					ShdLogger.logger.error("adv_energy_shard_overcharged could not add boolean to player");
				}

				break;

			case "shadowlands:shadow/adv_unreal_essence":// gives infinite energy
				IEnergyHandler magic = CapabilityLivingEnergy.getHandler(event.getEntityPlayer());

				if (magic != null) {
					// Energy is set to the INFINITE_ENERGY marker value rather than added to the
					// current amount.
					magic.setEnergy(IEnergyHandler.INFINITE_ENERGY, event.getEntityPlayer());

					ShdLogger.logger.info("adv_unreal_essence player unlocked infinite Shadow Energy");

					if (!event.getEntityPlayer().field_70170_p.field_72995_K) {
						// The unreality effect lasts 100 ticks and is applied only when the world
						// is not remote.
						event.getEntityPlayer().func_70690_d(new PotionEffect(ModPotions.POTION_UNREALITY, 100));

					}
				}
				else {
					ShdLogger.logger.error("adv_unreal_essence error adding infinite Shadow Energy to player: no handler");
				}

				break;
			case "shadowlands:shadow/adv_faded_essence":
				IPlayerDataHandler cap4 = CapabilityPlayerData.getHandler(event.getEntityPlayer());

				if (cap4 != null) {
					cap4.setBooleanValue(DefaultPlayerDataHandler.ID_FADED_ESSENCE, true, (EntityPlayerMP) event.getEntityPlayer());

					// The four teleporting essences are given only when the capability exists, so
					// a player without it gets neither the flag nor the items.
					EntityUtil.giveItemOrDrop(event.getEntityPlayer(), new ItemStack(ModItems.TELEPORTING_ESSENCE, 4));

					ShdLogger.logger.info("adv_faded_essence added boolean to player: " + cap4.getBooleanValue(DefaultPlayerDataHandler.ID_FADED_ESSENCE));
				}
				else {
					ShdLogger.logger.error("adv_faded_essence could not add boolean to player");
				}

				break;
			case "shadowlands:shadow/adv_ice_energy":
				IPlayerDataHandler cap5 = CapabilityPlayerData.getHandler(event.getEntityPlayer());

				if (cap5 != null) {
					cap5.setBooleanValue(DefaultPlayerDataHandler.ID_ICE_ENERGY, true, (EntityPlayerMP) event.getEntityPlayer());
					ShdLogger.logger.info("adv_ice_energy added boolean to player: " + cap5.getBooleanValue(DefaultPlayerDataHandler.ID_ICE_ENERGY));
				}
				else {
					ShdLogger.logger.error("adv_ice_energy could not add boolean to player");
				}

				break;
			default:
				break;
		}
	}

	@SubscribeEvent
	public void bucketFilledEvent(FillBucketEvent event) {
		RayTraceResult traceResult = event.getTarget();

		// If the trace, world or player is missing, every branch is skipped and the bucket fill
		// goes ahead unchanged.
		if (traceResult == null || event.getWorld() == null || event.getEntityPlayer() == null) {
			//null, so we need to do nothing here as theres no more code to execute
		}
		else if (event.getWorld().func_180495_p(traceResult.func_178782_a()).func_177230_c() instanceof BlockFluidShadowLava) {
			// Filling from shadow lava gives shadow spread at amplifier 1 (level II) for 240
			// ticks, which is 12 seconds at 20 ticks per second. The event is never cancelled, so
			// the bucket still fills.
			if (!event.getWorld().field_72995_K) {
				event.getEntityPlayer().func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_SPREAD, 240, 1));

			}
		}
		else if (event.getWorld().func_180495_p(traceResult.func_178782_a()).func_177230_c() instanceof BlockFluidInfested) {
			if (!event.getWorld().field_72995_K) {
				// Infested fluid gives the low shadow effect at amplifier 2 (level III) for 200
				// ticks, which is 10 seconds.
				event.getEntityPlayer().func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_LOW, 200, 2));

			}
		}
	}

	@SubscribeEvent
	public void attackEvent(AttackEntityEvent event) {

		if (event.getEntityPlayer() == null || event.getEntityPlayer().field_70170_p.field_72995_K) {
			//null, so we need to do nothing here as theres no more code to execute
		}
		else {// server side only is in here

			EntityPlayer attacker = event.getEntityPlayer();

			// Only the main-hand stack is checked, so items held in the off hand never trigger
			// these hooks.
			ItemStack stack = attacker.func_184614_ca();

			// The two interface checks are separate, so an item implementing both runs the magic
			// damage hook first and then the creature attribute hook.
			if (stack.func_77973_b() instanceof IMagicDamageItem) {

				((IMagicDamageItem) stack.func_77973_b()).attack(attacker, event.getTarget(), stack);
			}

			if (stack.func_77973_b() instanceof IAttackCreatureAttrItem) {

				((IAttackCreatureAttrItem) stack.func_77973_b()).attack(attacker, event.getTarget(), stack);

			}

			if (event.getTarget() instanceof EntityLivingBase) {
				// The enchantment hook runs for every living target, whatever the held item is;
				// non-living targets such as item frames skip it.
				EnchantmentRealityInfused.apply(stack, (EntityLivingBase) event.getTarget());
			}
		}
	}

	@SubscribeEvent
	public void onLivingFall(LivingFallEvent event) {
		// Each worn piece divides the fall damage by its multiplier; only boots report one, the
		// other pieces report 0.
		for (ItemStack stack : event.getEntityLiving().func_184193_aE()) {
			// A multiplier of 0 or less is skipped, which avoids dividing by zero.
			if (stack.func_77973_b() instanceof IAntiFallDamageArmor && ((IAntiFallDamageArmor) stack.func_77973_b()).getFallDmgMultiplier() > 0) {
				// Divisions stack: base 1.0 with boots reporting 4 gives 0.25, and a second piece
				// reporting 2 would lower it further to 0.125.
				event.setDamageMultiplier(event.getDamageMultiplier() / ((IAntiFallDamageArmor) stack.func_77973_b()).getFallDmgMultiplier());
			}
		}
	}

	@SubscribeEvent
	public void onKnockBack(LivingKnockBackEvent event) {
		// The worn pieces' reductions add up and take that share off the strength, so a total of
		// 1 or more removes the knockback.
		float factor = 1.0F;
		for (ItemStack stack : event.getEntityLiving().func_184193_aE()) {
			if (stack.func_77973_b() instanceof IAntiKnockbackArmor) {
				// Two pieces reducing 0.3 each leave a factor of 0.4, so the strength is
				// multiplied by 0.4; four pieces at 0.25 each reach 0 and cancel the knockback.
				factor -= ((IAntiKnockbackArmor) stack.func_77973_b()).getKnockbackReduction();
			}
		}
		if (factor <= 0.0F) {
			event.setCanceled(true);
		}
		else {
			event.setStrength(event.getStrength() * factor);
		}
	}

	@SubscribeEvent
	public void onAnvilChanged(AnvilUpdateEvent event) {
		// Repair applies only when the config allows it, the right slot holds unreal metal and the
		// left item is damaged; otherwise the anvil works normally.
		if (ConfigSHD.unreal_metal.allowAnvilRepair &&
				event.getRight().func_77973_b() == ModItems.UNREAL_METAL &&
				event.getLeft().func_77951_h()) {

			// The cost is fixed at 10 levels and one unreal metal for any damaged left item.
			event.setCost(10);
			event.setMaterialCost(1);

			ItemStack output = event.getLeft().func_77946_l();
			// Setting the damage to 0 fully repairs the output, however damaged the left item was.
			output.func_77964_b(0);
			event.setOutput(output);

		}
	}

	@SubscribeEvent
	public void onItemTossed(ItemTossEvent event) {
		if (event.getPlayer() == null || event.getEntityItem() == null) {
			return;
		}
		// Tossing is intercepted only while the binding charm is worn and the item is one that
		// ItemCharmBound marks as blocked.
		if (BaublesHandlerSHD.hasBauble(event.getPlayer(), ModItems.CHARM_BINDING, false)) {
			if (!event.getPlayer().func_184812_l_() && event.isCancelable()) {

				ItemStack stack = event.getEntityItem().func_92059_d();

				if (ItemCharmBound.isBlockedDrop(stack.func_77973_b(), event.getPlayer())) {
					ShdLogger.logger.info("charm cancelled item toss event of held item");
					EntityUtil.playSound(event.getPlayer(), ModSounds.SCEPTER_FAIL);

					// Cancelling stops the drop, so the stack taken from the tossed entity must be
					// handed back below or it would be lost.
					event.setCanceled(true);

					// Armor goes straight into its own slot only when that slot is empty;
					// otherwise, and for all non-armor, the stack is given back or dropped by
					// giveItemOrDrop.
					if (stack.func_77973_b() instanceof ItemArmor && event.getPlayer().func_184582_a(((ItemArmor) stack.func_77973_b()).func_185083_B_()).func_190926_b()) {

						//if the player has an armor of the same type, continue with the drop order, otherwise force equip on the player
						event.getPlayer().func_184201_a(((ItemArmor) stack.func_77973_b()).func_185083_B_(), stack);

					}
					else {

						EntityUtil.giveItemOrDrop(event.getPlayer(), stack);
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void onLootingApply(LootingLevelEvent event) {
		// The true source of the damage is checked, so a kill with a player's arrow also counts.
		if (event.getDamageSource().func_76346_g() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.getDamageSource().func_76346_g();
			if (BaublesHandlerSHD.hasBauble(player, ModItems.RING_LOOTING, true)) {

				// The ring adds one level on top of the weapon's own looting, so Looting II
				// becomes 3.
				event.setLootingLevel(event.getLootingLevel() + 1);
			}
		}
	}

	@SubscribeEvent
	public void onDimensionTravel(EntityTravelToDimensionEvent event) {
		// Any entity type travelling to the configured unreal dimension ID is affected.
		if (event.getDimension() == ConfigSHD.dimensions.dimensionIdUnrealShadow &&
				event.getEntity() != null) {
			BlockPos pos = WorldProviderUnreal.getSpawnCoordinateStatic();
			// The entity's position is set to the provider's fixed spawn point, so arrival does
			// not depend on where the entity was before.
			event.getEntity().func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());

			ShdLogger.logger.info("EntityTravelToDimensionEvent unreal, changed destination coordinates");
		}
	}

	@SubscribeEvent
	public void oreRegisterEvent(OreDictionary.OreRegisterEvent event) {
		// The name check is case-sensitive, so "dustIron" is forwarded and "DustIron" is not.
		// Because this runs on every registration, dusts registered late are also added.
		if (event.getName() != null && event.getName().startsWith("dust")) {
			InitPowderMachineRecipes.addDustToRecipes(event.getName(), event.getOre());
		}
	}

	@SubscribeEvent
	public void lootLoad(LootTableLoadEvent evt) {

		if (ConfigSHD.integration.addLootToVanillaDungeonChests &&
				evt.getName().toString().equals("minecraft:chests/simple_dungeon")) {
			ShdLogger.logger.info("LootTableLoadEvent added integration for simple_dungeon");

			evt.getTable().addPool(LootTablesSHD.getIntegrationPool());
		}

	}

}
