// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.item;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's crystal, the beam target is a plain field, not synced data, and a hit only
 * removes the crystal, with no explosion or dragon-fight notice.
 */
public class EntityEnderCrystal extends Entity {
    private BlockPos beamTarget;

    public EntityEnderCrystal(World worldIn) {
        super(worldIn);
        this.func_70105_a(2.0F, 2.0F);
    }

    public EntityEnderCrystal(World worldIn, double x, double y, double z) {
        this(worldIn);
        this.func_70107_b(x, y, z);
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        if (beamTarget != null) {
            compound.func_74768_a("BeamX", beamTarget.func_177958_n());
            compound.func_74768_a("BeamY", beamTarget.func_177956_o());
            compound.func_74768_a("BeamZ", beamTarget.func_177952_p());
        }
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        if (compound.func_74764_b("BeamX")) {
            beamTarget = new BlockPos(compound.func_74762_e("BeamX"), compound.func_74762_e("BeamY"), compound.func_74762_e("BeamZ"));
        }
    }

    /** A hit that is not blocked destroys the crystal. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source) || this.field_70128_L) {
            return false;
        }
        this.func_70106_y();
        return true;
    }

    @Override
    public void func_174812_G() {
        this.func_70106_y();
    }

    public void func_184516_a(@Nullable BlockPos beamTargetIn) {
        this.beamTarget = beamTargetIn;
    }
}
