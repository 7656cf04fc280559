// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public class TileEntityMobSpawner extends TileEntity {
    private final MobSpawnerBaseLogic spawnerLogic = new MobSpawnerBaseLogic();

    public MobSpawnerBaseLogic func_145881_a() {
        return spawnerLogic;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // Only the SpawnData id survives here; Minecraft's spawner logic also saves delays,
        // counts, ranges and the full SpawnData.
        NBTTagCompound spawnData = compound.func_74775_l("SpawnData");
        spawnerLogic.func_190894_a(spawnData.func_74764_b("id") ? new ResourceLocation(spawnData.func_74779_i("id")) : null);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        NBTTagCompound spawnData = new NBTTagCompound();
        if (spawnerLogic.getEntityId() != null) {
            spawnData.func_74778_a("id", spawnerLogic.getEntityId().toString());
        }
        compound.func_74782_a("SpawnData", spawnData);
        return compound;
    }
}
