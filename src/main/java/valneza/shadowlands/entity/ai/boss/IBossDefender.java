/*
 * Stores a defender's boss by UUID and resolves it back to a live entity. The UUID is written to
 * and read from NBT under the key BossUUID. tryLoadOwner looks the UUID up in a given world, so
 * loadOwnerUUID must run before it for a reloaded entity. hasOwner checks only the resolved
 * entity, not the UUID.
 */
package valneza.shadowlands.entity.ai.boss;

import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.ShdLogger;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public interface IBossDefender<T extends EntityLivingBase> {
    @Nullable
    T getOwner();

    void setOwner(T guardian);

    @Nullable
    UUID getOwnerUniqueId();
    void setOwnerUniqueId(@Nullable UUID entityUUID);

    default boolean hasOwner() {
        return this.getOwner() != null;
    }

    default void writeOwnerToNbt(NBTTagCompound nbtTagCompound) {
        // Nothing is written when no UUID is set.
        if(this.getOwnerUniqueId() != null) {
            nbtTagCompound.func_186854_a("BossUUID", this.getOwnerUniqueId());
        }
    }

    default void loadOwnerUUID(NBTTagCompound nbtTagCompound) {
        UUID uuid = nbtTagCompound.func_186857_a("BossUUID");
        if(uuid == null) {
            ShdLogger.logger.error("boss uuid was null!");
        }

        // The UUID is stored even after the null case is logged.
        this.setOwnerUniqueId(uuid);
    }

    default boolean tryLoadOwner(World world, Class<T> ownerClass){
        UUID uuid = this.getOwnerUniqueId();
        if(uuid == null) {
            ShdLogger.logger.error("owner uuid was null!");
            return false;
        } else {
            T owner = EntityUtil.getEntityByUUID(world, ownerClass, uuid);
            if(owner != null) {
                this.setOwner(owner);
                // Returns true only when the lookup found an entity and it was set as owner; on
                // failure it logs and leaves the owner as it was.
                return true;
            } else {
                ShdLogger.logger.error("owner was not found!");
                return false;
            }
        }
    }
}
