package valneza.shadowlands.machine.merchant;

import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.ranged.ItemScepterUpgradable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;

public class IceMerchantScepters {

	/**
	 * Shared registry of the scepters the merchant can offer; fillOneRecipe picks from it.
	 */
	private static final List<ItemScepterUpgradable> SCEPTERS = new ArrayList<ItemScepterUpgradable>();

	public static void addScepter(ItemScepterUpgradable scepter) {
		Objects.requireNonNull(scepter);

		SCEPTERS.add(scepter);
	}

	/**
	 * SCEPTERS must hold at least one entry, because rand.nextInt(0) throws on an empty list.
	 */
	public static void fillOneRecipe(MerchantRecipeList buyingList, Random rand){
		buyingList.add(getScepterRecipe(new ItemStack(SCEPTERS.get(rand.nextInt(SCEPTERS.size())))));
	}

	public static List<ItemScepterUpgradable> getScepters() {
		// Returns the live list itself, so changes made through it affect later trades.
		return SCEPTERS;
	}

	private static MerchantRecipe getScepterRecipe(ItemStack scepter){
		ItemStack stackUpgraded = getUpgraded(scepter);
		// The arguments 0 and 1 are the uses so far and the maximum uses, so this trade can be
		// made once before it locks.
		return new MerchantRecipe(scepter, new ItemStack(ModItems.UPGRADE_SCEPTER, 1), stackUpgraded, 0, 1);
	}

	public static ItemStack getUpgraded(ItemStack scepter){
		ItemStack stackUpgraded = scepter.func_77946_l();
		((ItemScepterUpgradable)stackUpgraded.func_77973_b()).setUpgraded(stackUpgraded, true);
		return stackUpgraded;
	}

}
