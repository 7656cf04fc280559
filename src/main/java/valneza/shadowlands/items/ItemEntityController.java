/*
 * Lets a player pair two living entities by hitting them. The first hit stores the entity's UUID
 * in the stack's NBT as the attacker. A later hit on a different living entity passes that entity
 * to the stored attacker through func_70604_c, shows a message, and clears the stored UUID. All of
 * this runs only when the world's field_72995_K is false, the same flag the spell book uses to
 * limit energy charging to the server.
 */
package valneza.shadowlands.items;

import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.ItemNbtUtil;
import valneza.shadowlands.util.LangFile;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MultiPartEntityPart;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class ItemEntityController extends Item {

    public ItemEntityController() {
        func_77656_e(3);
        func_77625_d(1);
    }

    @Override
    public boolean func_77616_k(ItemStack stack) {
        return false;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.add(LangFile.translate("desc.entity_controller.0"));
        tooltip.add(LangFile.translate("desc.entity_controller.1"));
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {

        if (!player.field_70170_p.field_72995_K) {
            // A hit on a multi-part entity's part is redirected to the living entity held in the
            // part's field_70259_a.
            if (entity instanceof MultiPartEntityPart && ((MultiPartEntityPart) entity).field_70259_a instanceof EntityLivingBase) {
                setEntityRole(stack, player, (EntityLivingBase) ((MultiPartEntityPart) entity).field_70259_a);
            }
            if (entity instanceof EntityLivingBase) {
                setEntityRole(stack, player, entity);
            }
        }

        // Returning true on every path stops further processing of the hit, so a left click with
        // this item only assigns roles.
        return true;
    }

    /**
     * Each call ends with func_77972_a(1, player) on the stack, even when hitting the stored
     * attacker again changes nothing.
     */
    private void setEntityRole(ItemStack stack, EntityPlayer player, Entity entity) {
        EntityLivingBase attacker = getAttacker(stack, player.field_70170_p);
        // This branch runs when no UUID is stored, or when the stored one no longer resolves to a
        // living entity in this world; the hit entity then becomes the new attacker.
        if (attacker == null) {
            // setAttacker always returns true, so the attacker message is always shown here.
            if(setAttacker((EntityLivingBase) entity, stack)) {
                player.func_146105_b(new TextComponentString(TextFormatting.WHITE
                        + LangFile.translate("entity_msg.e_controller.attacker")
                        + " " + entity.func_70005_c_()), true);
            }
        } else if (entity != attacker) {
            attacker.func_70604_c((EntityLivingBase)entity);
            player.func_146105_b(new TextComponentString(TextFormatting.WHITE
                    + LangFile.translate("entity_msg.e_controller.target")
                    + " " + entity.func_70005_c_()), true);
            // Clearing the UUID restarts the cycle, so the next hit picks a fresh attacker.
            setAttacker(null, stack);
        }
        stack.func_77972_a(1, player);
    }

    private boolean setAttacker(EntityLivingBase entityLivingBase, ItemStack stack) {
        // Passing a null entity writes a null UUID, which is how the pairing is cleared.
        ItemNbtUtil.setNbtUUID(stack, "ContainedEntityUUID", entityLivingBase == null ? null : entityLivingBase.func_110124_au());
        return true;
    }

    public EntityLivingBase getAttacker(ItemStack stack, World world) {
        // Returns null when no UUID is stored, when no entity with that UUID is found, or when the
        // entity found is not living.
        UUID uniqueId = ItemNbtUtil.getNbtUUID(stack, "ContainedEntityUUID");
        if(uniqueId != null) {
            Entity e = EntityUtil.getEntityByUUID(world, Entity.class, uniqueId);
            if(e instanceof EntityLivingBase)
                return (EntityLivingBase)e;
        }
        return null;
    }

}
