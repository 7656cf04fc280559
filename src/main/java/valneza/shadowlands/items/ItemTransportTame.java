/*
 * Captures a qualifying entity into an item stack on left-click and brings it back out through
 * func_77659_a. canTransport gates capture by the config flag, the seal exclusion list and the
 * entity's kind. ItemEntityNbtUtil writes the entity into the stack and reads it back, so the
 * stack holds it between the two actions. The tooltip and func_77636_d both read that same stored
 * data.
 */
package valneza.shadowlands.items;

import valneza.shadowlands.entity.base.EntityNeutralTameable;
import valneza.shadowlands.entity.base.IControllableGolem;
import valneza.shadowlands.entity.entities.EntityIceVillager;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.util.EntitySealUtil;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.ItemEntityNbtUtil;
import valneza.shadowlands.util.LangFile;
import valneza.shadowlands.util.ShdLogger;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemTransportTame extends Item
{
    public ItemTransportTame()
    {
        super();
        func_77656_e(20);
        func_77625_d(1);
    }

    private boolean canTransport(Entity input, EntityPlayer player)
    {
        // Checks run in order: with the config flag set, only EntityNeutralTameable instances get
        // past the first gate, and excluded entities are rejected before any ownership test.
        if (ConfigSHD.items.sealedEntityBookForShadowlandsOnly && !(input instanceof EntityNeutralTameable))
            return false;
        if (EntitySealUtil.isEntityExcluded(input))
            return false;
        // A tameable passes when func_152114_e holds for this player; otherwise animals and both
        // villager kinds pass only when both lookups on the cast entity return null.
        if (input instanceof EntityTameable && ((EntityTameable) input).func_152114_e(player))
            return true;
        if ((input instanceof EntityAnimal || input instanceof EntityVillager || input instanceof EntityIceVillager) && ((EntityLiving)input).func_70638_az() == null && ((EntityLiving)input).func_70643_av() == null)
            return true;
        return false;
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
    {
        // func_70106_y runs only when storeEntityToNBT reports success, so a failed store never
        // reaches it; super is called either way.
        if (canTransport(entity, player))
            if (ItemEntityNbtUtil.storeEntityToNBT(stack, entity, player))
                entity.func_70106_y();
        return super.onLeftClickEntity(stack, player, entity);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        // The golem branch takes precedence: while func_184218_aH holds and func_184187_bx is an
        // IControllableGolem, the click goes to controllerRightclick and the stored entity is not
        // spawned.
        if (playerIn.func_184218_aH() && playerIn.func_184187_bx() instanceof IControllableGolem)
        {
            ((IControllableGolem)playerIn.func_184187_bx()).controllerRightclick(playerIn, handIn);
        }
        else
        {
            spawnStoredEntity(playerIn.func_184586_b(handIn), playerIn.field_70170_p, playerIn.func_180425_c(), playerIn);
        }
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    private boolean spawnStoredEntity(ItemStack stack, World world, BlockPos pos, EntityPlayer player)
    {
        // A null result means nothing could be read back from the stack, and the method then
        // returns false without changing the stack.
        Entity eSpawn = ItemEntityNbtUtil.getStoredEntity(stack, world, player);
        if (eSpawn != null)
        {
            EntityUtil.spawnEntityPlain(eSpawn, pos);
            ShdLogger.logger.info("Summoned entity with ID " + eSpawn.func_70005_c_() + " from transporter");
            // Only when func_184812_l_ is false does the stack take one point through func_77972_a
            // and get func_77982_d(null).
            if(!player.func_184812_l_()) {
                stack.func_77972_a(1, player);
                stack.func_77982_d(null);
            }
            return true;
        }
        else return false;
    }


    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.add(LangFile.format("desc.transport_tame.0", ItemEntityNbtUtil.getStoredEntityName(stack, worldIn)));
        tooltip.add(LangFile.translate("desc.transport_tame.2"));
        tooltip.add(LangFile.translate("desc.transport_tame.3"));
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack)
    {
        // The && short-circuit keeps func_77978_p from being called when func_77942_o is false;
        // the result then depends only on the ContainedEntityRL key being present.
        return stack.func_77942_o() && stack.func_77978_p().func_74764_b("ContainedEntityRL");
    }
}
