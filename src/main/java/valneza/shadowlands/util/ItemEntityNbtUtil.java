package valneza.shadowlands.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * Stores one entity in an item stack's tag: its registry name under ContainedEntityRL and its
 * data under ContainedEntityNBT.
 */
public class ItemEntityNbtUtil {

    private static final String KEY_ENTITY_RL = "ContainedEntityRL";
    private static final String KEY_ENTITY_NBT = "ContainedEntityNBT";

    /**
     * Writes the entity into the stack. Fails when the stack already holds an entity or the
     * entity's type has no registry name; the entity itself is not removed here.
     */
    public static boolean storeEntityToNBT(ItemStack stack, Entity entity, @Nullable EntityPlayer player) {
        if (hasStoredEntity(stack)) {
            return false;
        }
        ResourceLocation entityId = EntityList.func_191301_a(entity);
        if (entityId == null) {
            ShdLogger.logger.warn("Cannot store entity without registry name: " + entity.func_70005_c_());
            return false;
        }
        NBTTagCompound tag = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
        tag.func_74778_a(KEY_ENTITY_RL, entityId.toString());
        tag.func_74782_a(KEY_ENTITY_NBT, entity.func_189511_e(new NBTTagCompound()));
        stack.func_77982_d(tag);
        ShdLogger.logger.info("Stored entity " + entityId + (player != null ? " for " + player.func_70005_c_() : ""));
        return true;
    }

    /**
     * A new entity made from the stored data, not yet in the world; null when none is stored. It
     * gets a new UUID, since the same data may be released more than once.
     */
    @Nullable
    public static Entity getStoredEntity(ItemStack stack, World world, @Nullable EntityPlayer player) {
        if (!hasStoredEntity(stack)) {
            return null;
        }
        NBTTagCompound tag = stack.func_77978_p();
        Entity entity = EntityList.func_188429_b(new ResourceLocation(tag.func_74779_i(KEY_ENTITY_RL)), world);
        if (entity == null) {
            ShdLogger.logger.error("Stored entity not found: " + tag.func_74779_i(KEY_ENTITY_RL));
            return null;
        }
        entity.func_70020_e(tag.func_74775_l(KEY_ENTITY_NBT));
        entity.func_184221_a(MathHelper.func_188210_a());
        return entity;
    }

    /**
     * The stored entity's name, or the "nothing stored" text.
     */
    public static String getStoredEntityName(ItemStack stack, @Nullable World world) {
        if (!hasStoredEntity(stack)) {
            return LangFile.translate("desc.transport_tame.1");
        }
        if (world != null) {
            Entity entity = getStoredEntity(stack, world, null);
            if (entity != null) {
                return entity.func_70005_c_();
            }
        }
        return stack.func_77978_p().func_74779_i(KEY_ENTITY_RL);
    }

    private static boolean hasStoredEntity(ItemStack stack) {
        return stack.func_77942_o() && stack.func_77978_p().func_74764_b(KEY_ENTITY_RL);
    }
}
