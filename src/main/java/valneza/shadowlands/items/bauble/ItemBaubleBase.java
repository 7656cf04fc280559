/*
 * Shared base for the mod's bauble items: single-item stacks, epic rarity with a glint, a tooltip
 * line showing energy, and sounds on equip and unequip. Right-clicking on the server copies the
 * held stack into the first empty bauble slot that accepts it. The hand is then cleared unless the
 * player's field_75098_d capability flag is set, and onEquipped fires for the newly filled slot.
 * Subclasses fix the slot type, the capacity and the behaviour while worn.
 */
package valneza.shadowlands.items.bauble;

import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.LangFile;

import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class ItemBaubleBase extends Item implements IEnergyItemMutable, IBauble {

    public ItemBaubleBase() {
        func_77625_d(1);
    }

    public int func_77619_b() {
        return 1;
    }

    public boolean func_77616_k(ItemStack stack) {
        // Whether any bauble can be enchanted is decided only by the allowCharmsEnchanting config
        // flag.
        return ConfigSHD.items.allowCharmsEnchanting;
    }

    @Override
    public int getMaxEnergy(){
        return 1000;
    }
    
    @Override
    public boolean isAltarConsumable(){
        return false;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn){
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // Shows current and maximum energy. Subclasses call super first, so this line always comes
        // before their own lines.
        tooltip.add(LangFile.format("desc.living_energy.1", this.getEnergy(stack), this.getMaxEnergy()));
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.EPIC;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack) {
        return true;
    }

    //inherited from IBauble
    public void onEquipped(ItemStack itemstack, EntityLivingBase player) {
        // The equip pitch (1.9) is a little lower than the unequip pitch (2.0), so the two actions
        // sound different.
        player.func_184185_a(SoundEvents.field_187725_r, 0.75F, 1.9F);
    }

    public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
        player.func_184185_a(SoundEvents.field_187725_r, 0.75F, 2.0F);
    }

    //Right click callback
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        // Only the server changes bauble slots. The client returns SUCCESS with the held stack
        // unchanged.
        if(!world.field_72995_K) {
            IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
            for(int i = 0; i < baubles.getSlots(); i++) {
                // A slot qualifies if it is null or empty and isItemValidForSlot accepts the held
                // stack. The break below means at most one slot is filled per click.
                if((baubles.getStackInSlot(i) == null || baubles.getStackInSlot(i).func_190926_b()) && baubles.isItemValidForSlot(i, player.func_184586_b(hand), player)) {
                    // A copy goes into the slot, so the hand has to be cleared separately. When
                    // that is skipped, the player keeps the original as well as the equipped copy.
                    baubles.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
                    if(!player.field_71075_bZ.field_75098_d)
                        player.func_184611_a(hand, ItemStack.field_190927_a);
                    onEquipped(baubles.getStackInSlot(i), player);
                    break;
                }
            }
        }

        // Returns the hand's stack as it is after the move, which is empty if the hand was
        // cleared.
        return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));

    }

}
