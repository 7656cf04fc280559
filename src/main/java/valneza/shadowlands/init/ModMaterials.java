/*
 * Defines the mod's tool and armor materials as static constants, created through Forge's
 * EnumHelper when the class is first loaded, along with a set of string keys, and registers the
 * mod's blocks and items under Ore Dictionary names. The materials exist as soon as any field of
 * the class is touched. registerOreDictionary reads ModBlocks and ModItems at call time, so it
 * must run after those fields hold their instances. Several Ore Dictionary names get two entries,
 * so recipes keyed on shared names such as logWood accept either variant.
 */
package valneza.shadowlands.init;

import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.oredict.OreDictionary;

//This class provides constants that can be used in the ToolItems
public class ModMaterials {
	/**
	 * Arguments are name, harvest level, durability in uses, mining speed, bonus attack damage and
	 * enchantability. Level 3 matches vanilla diamond, while 2617 uses exceeds diamond's 1561.
	 */
	public static final Item.ToolMaterial TOOL_ENERGY = EnumHelper.addToolMaterial("dpenergy", 3, 2617, 15.0F, 5.0F, 30);
	/**
	 * With only 20 uses and harvest level 1, items of this material wear out quickly and mine only
	 * what stone-tier tools can.
	 */
	public static final Item.ToolMaterial TOOL_PUSHING_ROD = EnumHelper.addToolMaterial("dppushingrod", 1, 20, 1.0F, 1.0F, 1);
	public static final Item.ToolMaterial TOOL_SHADOW = EnumHelper.addToolMaterial("dpshadow", 4, 9341, 16.0F, 7.0F, 28); //Higher damage than diamond
	/**
	 * It shares harvest level 4 with TOOL_SHADOW and mines faster at 17.0, but lasts only 100 uses
	 * and adds just 1.0 damage.
	 */
	public static final Item.ToolMaterial TOOL_UNREAL = EnumHelper.addToolMaterial("dpunreal", 4, 100, 17.0F, 1.0F, 10);
	/**
	 * Level 0, 3 uses and a damage bonus of -1, so it hits below the item's base damage and breaks
	 * after three uses.
	 */
	public static final Item.ToolMaterial TOOL_SPIDER_FANGS = EnumHelper.addToolMaterial("dpWaterSpiderFangs", 0, 3, 1F, -1F, 15);
	/**
	 * It gives up mining (level 2, speed 6) for a 21.0 attack bonus and 4000 uses.
	 */
	public static final Item.ToolMaterial TOOL_TITAN = EnumHelper.addToolMaterial("dptitan", 2, 4000, 6F, 21F, 21);
	public static final Item.ToolMaterial TOOL_ORMETAL = EnumHelper.addToolMaterial("ormetal", 1, 143, 6F, 1.5F, 15);
	/**
	 * The dark variant raises every stat except enchantability: level 1 to 2, uses 143 to 408,
	 * speed 6 to 8 and damage 1.5 to 3.
	 */
	public static final Item.ToolMaterial TOOL_DARK_ORMETAL = EnumHelper.addToolMaterial("ormetaldark", 2, 408, 8F, 3F, 15);
	public static final Item.ToolMaterial TOOL_ICE_METAL = EnumHelper.addToolMaterial("dpicymetal", 1, 260, 11F, 4F, 23);

	/**
	 * Arguments are name, texture prefix for the armor layers, durability factor, protection per
	 * slot (boots, leggings, chestplate, helmet), enchantability, equip sound and toughness.
	 * Vanilla multiplies the factor by 13, 15, 16 and 11 for those slots, so a factor of 24 gives
	 * boots 312 uses and a chestplate 384.
	 */
	public static final ItemArmor.ArmorMaterial ARMOR_DARK_DEPTHS = EnumHelper.addArmorMaterial("mdpDarkDepthsArmor", "shadowlands:darkdp", 24, new int[]{2, 6, 7, 2}, 15, SoundEvents.field_187725_r, 0.0F);
	public static final ItemArmor.ArmorMaterial ARMOR_ENERGY = EnumHelper.addArmorMaterial("mdpEnergyArmor", "shadowlands:energy", 61, new int[]{3, 6, 8, 3}, 26, SoundEvents.field_187716_o, 2.5F);
	/**
	 * Unreal variants pair high protection with a durability factor of only 10 or 11, so the
	 * unreal energy chestplate lasts 160 uses against 976 for the plain energy one.
	 */
	public static final ItemArmor.ArmorMaterial ARMOR_UNREAL_ENERGY = EnumHelper.addArmorMaterial("mdpEnergyArmorUnreal", "shadowlands:unreal_energy", 10, new int[]{4, 7, 9, 4}, 41, SoundEvents.field_187716_o, 3.0F);
	public static final ItemArmor.ArmorMaterial ARMOR_SHADOW = EnumHelper.addArmorMaterial("mdpShadowArmor", "shadowlands:shadow", 115, new int[]{4, 8, 10, 4}, 25, SoundEvents.field_187716_o, 3.0F);
	/**
	 * Protection, enchantability and toughness match ARMOR_SHADOW, and only the durability factor
	 * differs, 10 against 115.
	 */
	public static final ItemArmor.ArmorMaterial ARMOR_UNREAL_SHADOW = EnumHelper.addArmorMaterial("mdpShadowArmorUnreal", "shadowlands:unreal_shadow", 10, new int[]{4, 8, 10, 4}, 25, SoundEvents.field_187716_o, 3.0F);
	public static final ItemArmor.ArmorMaterial ARMOR_MAGE = EnumHelper.addArmorMaterial("mdpMageArmor", "shadowlands:mage", 120, new int[]{3, 6, 8, 3}, 30, SoundEvents.field_187728_s, 0.0F);
	public static final ItemArmor.ArmorMaterial ARMOR_SCALE = EnumHelper.addArmorMaterial("mdpScaleArmor", "shadowlands:scale", 42, new int[]{3, 6, 8, 3}, 17, SoundEvents.field_187716_o, 2.0F);
	public static final ItemArmor.ArmorMaterial ARMOR_UNREAL_SCALE = EnumHelper.addArmorMaterial("mdpScaleArmorUnreal", "shadowlands:unreal_scale", 11, new int[]{4, 7, 9, 4}, 18, SoundEvents.field_187716_o, 2.0F);
	/**
	 * Protection totals 19 points across the set, one less than the 20 of the {3, 6, 8, 3} arrays
	 * above.
	 */
	public static final ItemArmor.ArmorMaterial ARMOR_ICE = EnumHelper.addArmorMaterial("mdpIcyMetal", "shadowlands:ice", 18, new int[]{3, 6, 7, 3}, 17, SoundEvents.field_187716_o, 0.0F);

	//Hints
	public static final String ATTRIBUTE_SCEPTER_PROJECTILE_DMG = "dpScepterProjDamage";
	/**
	 * Each constant should hold a distinct key, because two constants with the same value could
	 * not be told apart by any code that matches on the string.
	 */
	public static final String ATTRIBUTE_ENERGY_CONSUME = "dpScepterEnergyConsume";
	public static final String ATTRIBUTE_KNOCKBACK_REDUCTION = "dpArmorKnockbackReduction";
	public static final String ATTRIBUTE_FALL_DMG_REDUCTION = "dpArmorFallDmgReduction";
	public static final String ATTRIBUTE_PERCENT_DMG_REDUCTION = "dpArmorPercentDmgReduction";
	public static final String ATTRIBUTE_PERCENT_MAGIC_REDUCTION = "dpArmorPercentMagicReduction";
	public static final String ATTRIBUTE_PERCENT_ICE_RELICT_REDUCTION = "dpArmorPercentIceRelictReduction";
	public static final String ATTRIBUTE_PERCENT_UNREAL_REDUCTION = "dpArmorPercentUnrealReduction";
	public static final String ATTRIBUTE_PERCENT_ALL_BUT_MAGIC = "dpArmorPercentAllButMagic";
	public static final String ATTRIBUTE_MAGIC_DAMAGE = "dpMagicAttackDamage";
	public static final String ATTRIBUTE_EAGLE_SPEED = "dpGoldenEagleSpeed";
	public static final String ATTRIBUTE_DROPPED_ENERGY = "dpShdEnergyDropped";
	public static final String ATTRIBUTE_LOOTING = "dpLooting";
	public static final String ATTRIBUTE_SATURATION = "dpSaturation";
	public static final String ATTRIBUTE_DMG_AGAINST_UNREAL = "dpDmgAgainstUnreal";
	public static final String ATTRIBUTE_ENERGY_EFFICIENCY = "dpEnergyEfficiency";
	public static final String ATTRIBUTE_KEEP_INVENTORY = "dpKeepInventory";
	public static final String ATTRIBUTE_ESSENCE_BOTTLE = "dpExtraEssenceBottle";
	public static final String ATTRIBUTE_MAGE_EYE_REACH = "dpMageEyeReach";
	public static final String ATTRIBUTE_ICE_DAMAGE = "dpIceAttackDamage";

	//Ore dictionary entries for ores, materials, blocks and tree parts:
	public static void registerOreDictionary(){
		// Call this only after ModBlocks and ModItems are populated, since their fields are read
		// here. The shadow fragment ore block is registered under both oreBurnedShadowFragment and
		// oreShadowFragmentDP, so it matches recipes that use either name.
		OreDictionary.registerOre("oreBurnedShadowFragment", new ItemStack(ModBlocks.SHADOW_FRAGMENT_ORE));
		OreDictionary.registerOre("oreEnergyShardDP", new ItemStack(ModBlocks.SHD_ENERGY_ORE));
		OreDictionary.registerOre("oreIcemetalDP", new ItemStack(ModBlocks.ICE_ORE));
		OreDictionary.registerOre("oreUnrealShardDP", new ItemStack(ModBlocks.UNREAL_SHARD_ORE));
		OreDictionary.registerOre("oreShadowFragmentDP", new ItemStack(ModBlocks.SHADOW_FRAGMENT_ORE));

		OreDictionary.registerOre("ingotEnergyShardDP", ModItems.UN_ENERGY_SHARD);
		OreDictionary.registerOre("ingotEnergyGemGoldDP", ModItems.ENERGY_GEM_GOLD);
		OreDictionary.registerOre("ingotBurnedShadowFragment", ModItems.SHADOW_FRAGMENT_BURNED);
		OreDictionary.registerOre("ingotShadowFragmentDP", ModItems.SHADOW_FRAGMENT);
		OreDictionary.registerOre("ingotChargedEnergyDP", ModItems.CHARGED_ENERGY_SHARD);
		OreDictionary.registerOre("ingotIcemetalDP", ModItems.ICE_INGOT);
		OreDictionary.registerOre("ingotStableIceDP", ModItems.ICE_STABLE);
		OreDictionary.registerOre("ingotScaleDP", ModItems.SCALE_INGOT);
		OreDictionary.registerOre("ingotOrganicMetal", ModItems.ORMETAL_INGOT);
		OreDictionary.registerOre("ingotDarkOrganicMetal", ModItems.ORMETAL_DARK);
		OreDictionary.registerOre("ingotUnrealShardDP", ModItems.UNREAL_SHARD);

		OreDictionary.registerOre("nuggetEnergyShardDP", ModItems.UN_ENERGY_NUGGET);
		OreDictionary.registerOre("nuggetChargedEnergyDP", ModItems.CHARGED_ENERGY_NUGGET);
		OreDictionary.registerOre("nuggetIcemetalDP", ModItems.ICE_NUGGET);
		OreDictionary.registerOre("nuggetOrganicMetal", ModItems.ORMETAL_NUGGET);

		OreDictionary.registerOre("gemShadowDP", ModItems.SHADOW_GEM);

		OreDictionary.registerOre("dustEnergyShardDP", ModItems.ENERGY_POWDER);
		OreDictionary.registerOre("dustChargedEnergyDP", ModItems.CHARGED_ENERGY_POWDER);
		OreDictionary.registerOre("dustIcemetalDP", ModItems.ICE_POWDER);
		OreDictionary.registerOre("dustOrganicMetal", ModItems.ORMETAL_POWDER);
		OreDictionary.registerOre("dustDarkOrganicMetal", ModItems.DD_POWDER);

		OreDictionary.registerOre("blockChargedEnergyDP", ModBlocks.CHARGED_ENERGY_BLOCK);
		OreDictionary.registerOre("blockIcemetalDP", ModBlocks.ICE_METAL_BLOCK);
		OreDictionary.registerOre("blockEnergyGemGoldDP", ModBlocks.ENERGY_BLOCK_GOLD);
		OreDictionary.registerOre("blockOrganicMetal", ModBlocks.ORMETAL_BLOCK);
		OreDictionary.registerOre("blockDarkOrganicMetal", ModBlocks.ORMETAL_BLOCK_DARK);

		//Tree stuff
		OreDictionary.registerOre("logWood", new ItemStack(ModBlocks.LOG_UNR));
		// A second registration under an existing name adds to that name's list rather than
		// replacing the first entry, so both logs count as logWood.
		OreDictionary.registerOre("logWood", new ItemStack(ModBlocks.LOG_SHADOW));

		OreDictionary.registerOre("plankWood", new ItemStack(ModBlocks.PLANKS_SHADOW));
		OreDictionary.registerOre("plankWood", new ItemStack(ModBlocks.PLANKS_UNR));

		OreDictionary.registerOre("treeLeaves", new ItemStack(ModBlocks.LEAVE_SHADOW));
		OreDictionary.registerOre("treeLeaves", new ItemStack(ModBlocks.LEAVE_UNR));

		OreDictionary.registerOre("treeSapling", new ItemStack(ModBlocks.SAPLING_SHADOW));
		OreDictionary.registerOre("treeSapling", new ItemStack(ModBlocks.SAPLING_UNR));

		//Add sand type
		OreDictionary.registerOre("sand", ModBlocks.SHADOW_SAND);
	}
}
