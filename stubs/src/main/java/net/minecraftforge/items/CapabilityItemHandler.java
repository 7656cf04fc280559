// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.items;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

/** The item handler capability, registered when this class is first used. */
public class CapabilityItemHandler {
    @CapabilityInject(IItemHandler.class)
    public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = null;

    static {
        CapabilityManager.INSTANCE.injectInto(CapabilityItemHandler.class);
        // The storage and the default factory both throw here; Forge's storage saves slots to NBT
        // and its default instance is an ItemStackHandler.
        CapabilityManager.INSTANCE.register(IItemHandler.class, new Capability.IStorage<IItemHandler>() {
            @Override
            public NBTBase writeNBT(Capability<IItemHandler> capability, IItemHandler instance, EnumFacing side) {
                throw new UnsupportedOperationException("item handlers are saved by their owner");
            }

            @Override
            public void readNBT(Capability<IItemHandler> capability, IItemHandler instance, EnumFacing side, NBTBase nbt) {
                throw new UnsupportedOperationException("item handlers are saved by their owner");
            }
        }, () -> {
            throw new UnsupportedOperationException("no default item handler");
        });
    }
}
