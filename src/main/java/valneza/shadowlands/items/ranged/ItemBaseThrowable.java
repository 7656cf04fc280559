/*
 * Releasing a charged throwable item launches the subclass's projectile along the player's look
 * direction. The release handler turns held ticks into a charge, lets the Forge loose and nock
 * events cancel it, and converts it to power with the bow helper. Then, on the branch guarded by
 * field_72995_K, it shoots at power times three, marks full-power throws critical, applies
 * getPickupStatus, spawns the projectile, plays a sound and shrinks the stack unless
 * func_184812_l_ holds.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

public abstract class ItemBaseThrowable extends ItemChargeable{
    protected abstract EntityBaseProjectile getProjectile(World world, EntityPlayer player, ItemStack stack);
    
    @Override
    protected boolean canUseItem(World worldIn, EntityPlayer playerIn, EnumHand handIn){
        return true;
    }
    
    /**
     * Defaults to ALLOWED; subclasses override it to change whether the thrown projectile can be
     * picked up.
     */
    protected EntityArrow.PickupStatus getPickupStatus(){
        return EntityArrow.PickupStatus.ALLOWED;
    }
    
    @Override
    public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft){
        if(!(entity instanceof EntityPlayer)){
            return;
        }
        EntityPlayer player = (EntityPlayer)entity;
        // Held ticks come from the use duration minus timeLeft; the loose event may change them,
        // and a negative value cancels.
        int charge = this.func_77626_a(stack) - timeLeft;
        charge = ForgeEventFactory.onArrowLoose(stack, world, player, charge, true);
        if(charge < 0){
            return;
        }
        // Power under 0.1 ends the release with nothing thrown and the stack intact.
        float power = ItemBow.func_185059_b(charge);
        if((double)power < 0.1D){
            return;
        }
        ArrowNockEvent event = new ArrowNockEvent(player, stack, player.func_184600_cs(), world, true);
        if(MinecraftForge.EVENT_BUS.post(event)){
            return;
        }
        if(!world.field_72995_K){
            EntityBaseProjectile entityProj = this.getProjectile(world, player, stack);
            // Speed is three times the power, so a full-power throw leaves at 3.0 with inaccuracy
            // 1.
            entityProj.shoot(player, player.field_70125_A, player.field_70177_z, 0.0F, power * 3.0F, 1F);
            if(power==1.0F){
                entityProj.setIsCritical(true);
            }
            // Set after getProjectile, so this value replaces any pickup status the subclass chose
            // there.
            entityProj.pickupStatus = this.getPickupStatus();
            world.func_72838_d(entityProj);
            world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F, 1.0F / (Item.field_77697_d.nextFloat() * 0.4F + 1.2F));
            if(!player.func_184812_l_()){
                stack.func_190918_g(1);
            }
        }
    }
    
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn){
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.add(LangFile.translate("desc.throwable.0"));
    }
}
