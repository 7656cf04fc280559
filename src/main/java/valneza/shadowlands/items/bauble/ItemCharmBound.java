/*
 * When worn at death, this charm saves the dying player's armor, offhand, main inventory and
 * baubles in static maps keyed by UUID, then hands them back on respawn. handleKeepInventory
 * spends the charm's single use through attemptDamageItem and drops any stash left over from an
 * earlier death. It then moves copies of every stack into a fresh InventoryPlayer and a bauble
 * list, emptying the player's own slots. returnStoredItems puts them back slot by slot and gives
 * displaced stacks to the player, while dropStoredItems throws a leftover stash on the ground
 * instead.
 */
package valneza.shadowlands.items.bauble;

import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.LangFile;
import valneza.shadowlands.util.ShdLogger;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.util.DamageSource;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Charm that keeps the player's inventory and baubles through one death
 */
public class ItemCharmBound extends ItemBaseCharm {

    /**
     * Saved main, armor and offhand stacks per player UUID. An entry exists only from
     * handleKeepInventory until returnStoredItems or dropStoredItems removes it.
     */
    private static final Map<UUID, InventoryPlayer> playerKeepsMap = new HashMap<>();
    /**
     * Bauble stacks per player UUID, indexed by slot number. They are added during the same death
     * as playerKeepsMap but removed independently of it.
     */
    private static final Map<UUID, NonNullList<ItemStack>> playerKeepsMapBaubles = new HashMap<>();

    public ItemCharmBound() {
        // A max damage of 1 makes the charm good for one saved death. attemptDamageItem raises
        // damage from 0 to 1, after which damage equals max and later deaths are not covered.
        this.func_77656_e(1);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Refuses field_185307_s at the enchanting table and leaves every other enchantment to the
        // inherited check.
        if(enchantment == Enchantments.field_185307_s) return false;
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    public static boolean isBlockedDrop(Item item, EntityPlayer player){
        // True for a sword, tool or bow while the main-hand slot is empty, or for armor while that
        // armor's own equipment slot is empty.
        return ((item instanceof ItemSword || item instanceof ItemTool || item instanceof ItemBow) && player.func_184614_ca().func_190926_b())
                || (item instanceof ItemArmor && player.func_184582_a(((ItemArmor) item).func_185083_B_()).func_190926_b());
    }

    @Override
    public boolean reducesSource(DamageSource entityDamageSource){
        // Reduces only the mod's unreal and meteor damage, as judged by ModDamage.
        return ModDamage.isUnrealDamage(entityDamageSource) || ModDamage.isMeteorDamage(entityDamageSource);
    }

    @Override
    public int getRequiredEnergy(){
        return 2;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn){
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        LangFile.addTranslationWithNewline(tooltip, "desc.charm_bound.0");
        // Remaining uses are max damage minus current damage: 1 before the charm saves a death, 0
        // after.
        tooltip.add(LangFile.toolTipAttributePlus(0, stack.func_77958_k() - stack.func_77952_i(), "dpKeepInventory"));
        addConsumeHint(tooltip, stack);
        tooltip.add(LangFile.toolTipAttributePlus(2, this.getDamageReduction(stack), "dpArmorPercentUnrealReduction"));
    }

    public void onWornTick(ItemStack stack, EntityLivingBase player) {
        // Every 80 ticks, strips the unreality potion if the charm holds enough energy for one
        // activation. The energy is only checked here, never spent.
        if (player.field_70173_aa % 80 == 0 && getEnergy(stack) >= getActualRequiredEnergy(stack) && player.func_70644_a(ModPotions.POTION_UNREALITY)) {
            player.func_184589_d(ModPotions.POTION_UNREALITY);
        }
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.CHARM;
    }

    //Damage an equipped charm of binding; false if there is none or it is already used up
    private static boolean attemptDamageItem(EntityPlayer player) {
        final IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
        // Only charm-type slots are searched. The first slot holding a binding charm decides the
        // result, even if another binding charm sits in a later slot.
        for (int slotID : BaubleType.CHARM.getValidSlots()) {
            ItemStack stack = handler.getStackInSlot(slotID);
            if (stack.func_77973_b() == ModItems.CHARM_BINDING) {
                // A charm whose damage equals its max no longer protects. Otherwise one point of
                // damage is applied with the player as the owner.
                if (stack.func_77952_i() == stack.func_77958_k()) {
                    return false;
                } else {
                    stack.func_77972_a(1, player);
                }
                return true;
            }
        }
        return false;
    }

    public static void handleKeepInventory(LivingDeathEvent event, EntityLivingBase entityTarget) {
        // Bails out unless the config allows this, the entity is a non-fake player, and the
        // world's keepInventory rule is off, since vanilla already keeps items under that rule.
        if (ConfigSHD.items.allowKeepInventoryRealityBound && (entityTarget instanceof EntityPlayer)) {
            EntityPlayer player = (EntityPlayer) entityTarget;
            if (player instanceof FakePlayer) return;
            if (player.field_70170_p.func_82736_K().func_82766_b("keepInventory")) return;
            //if we have a charm of binding, then...
            if (attemptDamageItem(player)) {
                // The earlier stash is dropped before anything new is stored, so the put calls
                // below never overwrite an unreturned stash.
                ShdLogger.logger.info("Player died with charm of binding - keepInventory enabled");
                //First drop previously saved items, then allocate a new inventory
                dropStoredItems(player);
                //allocate
                InventoryPlayer keepInventory = new InventoryPlayer(null);
                UUID playerUUID = player.func_110124_au();
                // Each helper copies a slot into keepInventory and then empties the player's slot,
                // so the emptied slots have nothing left to drop.
                keepAllArmor(player, keepInventory);
                keepOffHand(player, keepInventory);
                //now, the main inventory
                for (int i = 0; i < player.field_71071_by.field_70462_a.size(); i++) {
                    // Indices line up one to one because both sides are InventoryPlayer main lists
                    // of the same size.
                    keepInventory.field_70462_a.set(i, player.field_71071_by.field_70462_a.get(i).func_77946_l());
                    player.field_71071_by.field_70462_a.set(i, ItemStack.field_190927_a);
                }
                //a charm as the cursor stack marks the stored inventory
                keepInventory.func_70437_b(new ItemStack(ModItems.CHARM_BINDING));
                //baubles
                playerKeepsMapBaubles.put(playerUUID, keepBaubles(player));

                // Both maps now hold this death's stash under the same UUID until one of the
                // return or drop methods removes them.
                playerKeepsMap.put(playerUUID, keepInventory);
            }
        }
    }

    private static void keepAllArmor(EntityPlayer player, InventoryPlayer keepInventory) {
        for (int i = 0; i < player.field_71071_by.field_70460_b.size(); i++) {
            // Moves each armor stack into the same index of the stash and leaves an empty stack
            // behind.
            keepInventory.field_70460_b.set(i, player.field_71071_by.field_70460_b.get(i).func_77946_l());
            player.field_71071_by.field_70460_b.set(i, ItemStack.field_190927_a);
        }
    }

    private static void keepOffHand(EntityPlayer player, InventoryPlayer keepInventory) {
        for (int i = 0; i < player.field_71071_by.field_184439_c.size(); i++) {
            // Same copy-then-clear step for the offhand list.
            keepInventory.field_184439_c.set(i, player.field_71071_by.field_184439_c.get(i).func_77946_l());
            player.field_71071_by.field_184439_c.set(i, ItemStack.field_190927_a);
        }
    }

    //Move all baubles out of their slots into a list
    private static NonNullList<ItemStack> keepBaubles(EntityPlayer player){
        final IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
        // Sized to the current slot count. returnBaubles checks that the count still matches
        // before placing stacks by index.
        NonNullList<ItemStack> kept = NonNullList.func_191197_a(baubles.getSlots(), ItemStack.field_190927_a);
        for(int i = 0; i < baubles.getSlots(); i++ ){
            kept.set(i, baubles.getStackInSlot(i).func_77946_l());
            baubles.setStackInSlot(i, ItemStack.field_190927_a);
        }
        return kept;
    }

    //Drop previous inventory as dropped item entities, don't drop if no inv was initialized
    public static void dropStoredItems(EntityPlayer player) {
        // remove both fetches and clears the entry, so a stash can be dropped or returned at most
        // once.
        InventoryPlayer keepInventory = playerKeepsMap.remove(player.func_110124_au());
        if (keepInventory != null) {
            ShdLogger.logger.warn("Dropping inventory items previously held in reserve for player {}", player.func_70005_c_());
            // The stash was built with a null owner, so it is bound to the player first, because
            // dropping everything spawns items at the owner.
            keepInventory.field_70458_d = player;
            //drop everything at the player
            keepInventory.func_70436_m();
        }
        NonNullList<ItemStack> baubles = playerKeepsMapBaubles.remove(player.func_110124_au());
        if(baubles != null){
            ShdLogger.logger.warn("Dropping baubles previously held in reserve for player {}", player.func_70005_c_());
            for(ItemStack itemStack: baubles){
                if(!itemStack.func_190926_b()) {
                    // Empty stacks are skipped. The true flag scatters each drop around the
                    // player.
                    player.func_146097_a(itemStack, true, false);
                }
            }
        }
    }

    //Return previous inventory to the player
    public static void returnStoredItems(EntityPlayer player) {
        InventoryPlayer keepInventory = playerKeepsMap.remove(player.func_110124_au());
        if (keepInventory != null) {
            ShdLogger.logger.info("Player {} respawned and received items held in storage", player.func_70005_c_());

            // Holds stacks already sitting in a target slot, so restoring a saved stack never
            // overwrites and loses them.
            NonNullList<ItemStack> displaced = NonNullList.func_191196_a();
            //Replace each item in player's inventory, make sure to move items that were on slot in the way
            //armor
            for (int i = 0; i < player.field_71071_by.field_70460_b.size(); i++) {
                ItemStack kept = keepInventory.field_70460_b.get(i);
                if (!kept.func_190926_b()) {
                    // List.set returns the previous element, which is how the slot's old occupant
                    // is captured.
                    ItemStack existing = player.field_71071_by.field_70460_b.set(i, kept);
                    if (!existing.func_190926_b()) {
                        displaced.add(existing);
                    }
                }
            }
            //offhand
            for (int i = 0; i < player.field_71071_by.field_184439_c.size(); i++) {
                ItemStack kept = keepInventory.field_184439_c.get(i);
                if (!kept.func_190926_b()) {
                    ItemStack existing = player.field_71071_by.field_184439_c.set(i, kept);
                    if (!existing.func_190926_b()) {
                        displaced.add(existing);
                    }
                }
            }
            //inventory
            for (int i = 0; i < player.field_71071_by.field_70462_a.size(); i++) {
                ItemStack kept = keepInventory.field_70462_a.get(i);
                if (!kept.func_190926_b()) {
                    ItemStack existing = player.field_71071_by.field_70462_a.set(i, kept);
                    if (!existing.func_190926_b()) {
                        displaced.add(existing);
                    }
                }
            }
            //Give displaced items back to the player, may drop
            for (ItemStack extra : displaced) {
                // Runs only after all three loops, so saved stacks reclaim their original slots
                // before displaced ones fill what is left. giveItemToPlayer drops whatever does
                // not fit.
                ItemHandlerHelper.giveItemToPlayer(player, extra);
            }
            //Play a sound if the stored inventory carries a cursor stack
            if(!keepInventory.func_70445_o().func_190926_b()){
                EntityUtil.playSound(player, ModSounds.DCP_HEAL_SPAM2);
            }
            // Sends a green chat message telling the player the saved items were returned.
            player.func_146105_b(new TextComponentString(TextFormatting.GREEN+LangFile.translate("entity_msg.keep_inventory")), false);
        }

        //Bauble handling
        NonNullList<ItemStack> baubles = playerKeepsMapBaubles.remove(player.func_110124_au());
        if(baubles != null){
            returnBaubles(player, baubles);
        }
    }

    //Put stored baubles back into their slots, giving displaced ones to the player
    private static void returnBaubles(EntityPlayer player, NonNullList<ItemStack> items){
        final IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
        // If the stored count differs from the current slot count (for example, 7 saved stacks
        // against 8 slots), index placement would misalign, so every saved stack is handed to the
        // player instead.
        if(items.size() != baubles.getSlots()){
            ShdLogger.logger.warn("The list size doesn't equal amount of bauble slots, wtf did you do?");
            giveItems(player, items);
            return;
        }
        NonNullList<ItemStack> displaced = NonNullList.func_191196_a();
        for (int i = 0; i < baubles.getSlots(); i++) {
            ItemStack kept = items.get(i);
            if (!kept.func_190926_b()) {
                // The old stack is read before setStackInSlot because the handler's setter does
                // not return it.
                ItemStack existing = baubles.getStackInSlot(i);
                baubles.setStackInSlot(i, kept);
                if (!existing.func_190926_b()) {
                    displaced.add(existing);
                }
            }
        }
        // Displaced baubles go into the inventory, or onto the ground if there is no room.
        giveItems(player, displaced);
    }

    private static void giveItems(EntityPlayer player, NonNullList<ItemStack> items){
        for (ItemStack stack : items) {
            // Each stack goes through ItemHandlerHelper, which inserts into the inventory and
            // drops what does not fit.
            ItemHandlerHelper.giveItemToPlayer(player, stack);
        }
    }
}
