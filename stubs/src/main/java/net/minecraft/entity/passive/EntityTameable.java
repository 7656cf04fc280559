// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import java.util.UUID;

public abstract class EntityTameable extends EntityAnimal {
    protected EntityAISit field_70911_d;
    private UUID ownerId;
    private boolean tamed;
    private boolean sitting;

    public EntityTameable(World world) {
        super(world);
    }

    /** The owner (empty when none) and the sitting state are saved; a saved owner makes the animal tamed. */
    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74778_a("OwnerUUID", ownerId == null ? "" : ownerId.toString());
        compound.func_74757_a("Sitting", sitting);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        String owner = compound.func_74779_i("OwnerUUID");
        if (!owner.isEmpty()) {
            try {
                this.ownerId = UUID.fromString(owner);
                this.tamed = true;
            } catch (IllegalArgumentException e) {
                this.tamed = false;
            }
        }
        boolean sit = compound.func_74767_n("Sitting");
        if (field_70911_d != null) {
            field_70911_d.func_75270_a(sit);
        }
        this.sitting = sit;
    }

    public UUID func_184753_b() {
        return ownerId;
    }

    public void func_184754_b(UUID ownerId) {
        this.ownerId = ownerId;
    }

    public EntityLivingBase func_70902_q() {
        if (ownerId == null) {
            return null;
        }
        // Minecraft looks among the world's players by UUID; this stub scans living entities
        // within 64 blocks.
        for (EntityLivingBase entity : field_70170_p.func_72872_a(EntityLivingBase.class, func_174813_aQ().func_186662_g(64.0D))) {
            if (ownerId.equals(entity.func_110124_au())) {
                return entity;
            }
        }
        return null;
    }

    public boolean func_152114_e(EntityLivingBase entity) {
        // Minecraft compares with the found owner entity; this stub compares UUIDs only.
        return ownerId != null && ownerId.equals(entity.func_110124_au());
    }

    public boolean func_70909_n() {
        return tamed;
    }

    public void func_70903_f(boolean tamedIn) {
        this.tamed = tamedIn;
    }

    public boolean func_70906_o() {
        return sitting;
    }

    public void func_70904_g(boolean sittingIn) {
        this.sitting = sittingIn;
    }
}
