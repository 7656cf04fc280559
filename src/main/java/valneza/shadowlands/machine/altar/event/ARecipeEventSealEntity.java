/*
 * Seals one nearby living entity into a tame-transporter item. executeEvent picks the entity,
 * writes it into the new stack's NBT through ItemEntityNbtUtil and removes it from the world, and
 * the altar reads that stack back through getCustomOutput. The anyEntity flag set at construction
 * widens the search from reflectable entities to any entity that EntitySealUtil does not exclude.
 * The same flag also picks the sound and the description key.
 */
package valneza.shadowlands.machine.altar.event;

import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.items.ItemTransportTame;
import valneza.shadowlands.machine.altar.IAltarRecipeEvent;
import valneza.shadowlands.util.EntitySealUtil;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.ItemEntityNbtUtil;
import valneza.shadowlands.util.ShdLogger;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * outputStack is instance state. It is written by executeEvent and read later by getCustomOutput.
 * Each execution starts it empty, so it holds a stack only when that execution sealed an entity.
 */
public class ARecipeEventSealEntity implements IAltarRecipeEvent
{
    private ItemStack outputStack = ItemStack.field_190927_a;
    private final boolean anyEntity;

    public ARecipeEventSealEntity(boolean anyEntity)
    {
        this.anyEntity = anyEntity;
    }

    @Override
    public void executeEvent(World world, BlockPos pos, EntityPlayer player ) {
        outputStack = ItemStack.field_190927_a;
        // When disabled by config, the event only logs and returns, leaving outputStack empty.
        if(ConfigSHD.items.sealedEntityBookForAltarEventDisabled) {
            ShdLogger.logger.warn("Attempted to execute disabled altar event ARecipeEventSealEntity");
            return;
        }
        // The search box is the altar's single block grown by 8 on every side, 17 blocks wide.
        // Excluded entities are rejected even when anyEntity is true.
        List<EntityLivingBase> entitiesWithinAABB = world.func_175647_a(EntityLivingBase.class, new AxisAlignedBB(pos).func_186662_g(8),

                (entity) -> {
                    if( EntitySealUtil.isEntityExcluded(entity)){
                        return false;
                    }
                    if( !anyEntity ){
                        return ARecipeEventReflected.IS_REFLECTABLE.apply(entity);
                    }
                    return true;
                }
        );

        if(!entitiesWithinAABB.isEmpty())
        {
            // Only the first entity in the list returned by the world is sealed, and any others
            // are left untouched.
            EntityLivingBase entityToSeal = entitiesWithinAABB.get(0);

            // Item Structure
            outputStack = new ItemStack(ModItems.TAME_TRANSPORTER);
            // The new stack's damage is set to its own maximum damage before the entity data is
            // stored.
            outputStack.func_77964_b(outputStack.func_77958_k());
            ItemTransportTame transportTame = (ItemTransportTame) outputStack.func_77973_b();

            // The entity is written into the stack before it is marked dead, so its data is
            // captured while it is still live in the world.
            ItemEntityNbtUtil.storeEntityToNBT(outputStack, entityToSeal, null);
            entityToSeal.func_70106_y();

            EntityUtil.playSound( entityToSeal, anyEntity ? ModSounds.TITAN_PUNCH_LONG : ModSounds.SHIELD_ACTIVATE );
        }
    }

    @Override
    public boolean doOutputItem(){
        return true;
    }

    @Override
    public ItemStack getCustomOutput(){
        return outputStack;
    }

    @Override
    public String getEventDescription() {
        return anyEntity ? "desc.altar_event.seal_all" : "desc.altar_event.seal_entity";
    }

    @Override
    public int getEnergyRequiredForSpell()
    {
        // Costs no energy, and canBeAddedToSpellHolder below keeps it out of spell holder items.
        return 0;
    }

    @Override
    public boolean canBeAddedToSpellHolder() {
        return false;
    }
}
