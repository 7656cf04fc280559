/*
 * Releasing a charged meteor item fires a meteor from a point four blocks ahead of the player
 * toward the block the player is looking at. The release handler turns held ticks into a charge
 * and lets the Forge loose and nock events cancel or change it. Then, on the branch guarded by
 * field_72995_K, it ray-traces up to 50 blocks, builds a scaled displacement vector and passes it
 * to getProjectile as dx, dy, dz. After getProjectile returns, the handler moves the meteor to the
 * spawn point and adds it to the world.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseMeteor;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.LangFile;
import valneza.shadowlands.util.ShdLogger;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

public abstract class ItemBaseMeteorThrow extends ItemChargeable{
    /**
     * Subclasses receive the displacement already multiplied by getSpeedMultiplier; the meteor's
     * position is overwritten after this returns, so any position set here is lost.
     */
    protected abstract EntityBaseMeteor getProjectile(World world, EntityPlayer player, ItemStack stack, double dx, double dy, double dz);
    
    @Override
    protected boolean canUseItem(World worldIn, EntityPlayer playerIn, EnumHand handIn){
        return true;
    }
    
    /**
     * Scales the raw block-distance vector; with the default 120, a target 8 blocks away on x
     * gives dx 960.
     */
    protected double getSpeedMultiplier(){
        return 120D;
    }
    
    @Override
    public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft){
        if(!(entity instanceof EntityPlayer)){
            return;
        }
        EntityPlayer player = (EntityPlayer)entity;
        // Charge is the use duration minus the ticks remaining. The loose event may replace it,
        // and a negative result cancels the throw.
        int charge = this.func_77626_a(stack) - timeLeft;
        charge = ForgeEventFactory.onArrowLoose(stack, world, player, charge, true);
        if(charge < 0){
            return;
        }
        // Power under 0.1 ends the release with nothing spawned and the stack kept.
        float power = ItemBow.func_185059_b(charge);
        if((double)power < 0.1D){
            return;
        }
        // A canceled nock event also aborts before anything is spawned or consumed.
        ArrowNockEvent event = new ArrowNockEvent(player, stack, player.func_184600_cs(), world, true);
        if(MinecraftForge.EVENT_BUS.post(event)){
            return;
        }
        if(!world.field_72995_K){
            RayTraceResult rayTraceResult = EntityUtil.rayTraceServer(player, 50D, 1F);
            // With no ray-trace hit the error is logged and the method returns, so the stack is
            // not shrunk.
            if(rayTraceResult==null){
                ShdLogger.logger.error("error, no RayTraceResult for Meteor Throwable!");
                return;
            }
            BlockPos pos = rayTraceResult.func_178782_a();
            Vec3d vec3d = player.func_70676_i(1F);
            float height = 2.5F;
            // Each delta is target minus spawn point. Spawn x and z sit four blocks out along the
            // look vector, and spawn y is half the player height plus 0.5 above the feet. The
            // target y is raised by half of the 2.5 height. Example: target x 110, player x 100
            // and look x 0.5 give spawn x 102 and dx 8.
            double dx = (double)pos.func_177958_n() - (player.field_70165_t + vec3d.field_72450_a*4D);
            double dy = (double)pos.func_177956_o() + (double)height / 2D - (0.5D + player.field_70163_u + (double)(player.field_70131_O / 2.0F));
            double dz = (double)pos.func_177952_p() - (player.field_70161_v + vec3d.field_72449_c*4D);
            
            world.func_180498_a(null, 1016, new BlockPos(player), 0);
            
            dx *= getSpeedMultiplier();
            dy *= getSpeedMultiplier();
            dz *= getSpeedMultiplier();
            
            EntityBaseMeteor entityMeteor = getProjectile(world, player, stack, dx, dy, dz);
            // Must match the spawn point used for dx, dy and dz above, otherwise the meteor leaves
            // off its aimed line.
            entityMeteor.field_70165_t = player.field_70165_t + vec3d.field_72450_a*4D;
            entityMeteor.field_70163_u = player.field_70163_u + (double)(player.field_70131_O / 2.0F) + 0.5D;
            entityMeteor.field_70161_v = player.field_70161_v + vec3d.field_72449_c*4D;
            world.func_72838_d(entityMeteor);
            // Pitch is 1/(r*0.4+1.2) for r in [0,1), so it lies between about 0.63 and 0.83.
            world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, ModSounds.TITAN_PUNCH, SoundCategory.PLAYERS, 1.0F, 1.0F / (Item.field_77697_d.nextFloat() * 0.4F + 1.2F));
            // The stack shrinks by one only when func_184812_l_ is false for the player.
            if(!player.func_184812_l_()){
                stack.func_190918_g(1);
            }
        }
    }
    
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn){
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.add(LangFile.translate("desc.throwable.1"));
    }
}
