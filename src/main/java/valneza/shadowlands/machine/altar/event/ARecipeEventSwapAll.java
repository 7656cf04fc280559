/*
 * Swaps the positions of random pairs of reflectable living entities near the altar. executeEvent
 * collects up to MAX_TO_SWAP of them within RANGE, shuffles them and splits the list in half. Each
 * entity in the first half is then paired with a random one from the second half through
 * ShadowTeleporting.FLYING.swapEntities.
 */
package valneza.shadowlands.machine.altar.event;

import valneza.shadowlands.machine.altar.IAltarRecipeEvent;
import valneza.shadowlands.util.ShadowTeleporting;
import valneza.shadowlands.util.ShdLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ARecipeEventSwapAll implements IAltarRecipeEvent
{
    public static final int MAX_TO_SWAP = 12;
    public static final int RANGE = 18;

    @Override
    public void executeEvent(World world, BlockPos pos, EntityPlayer player)
    {
        List<EntityLivingBase> allEntities = world.func_175647_a(EntityLivingBase.class, new AxisAlignedBB(pos).func_186662_g(RANGE), ARecipeEventReflected.IS_REFLECTABLE);
        // The cap is applied before the shuffle, so with more than 12 candidates the event keeps
        // the first 12 in the world's order, not a random 12.
        allEntities = allEntities.stream().limit(MAX_TO_SWAP).collect(Collectors.toList());

        //Shuffle
        Collections.shuffle(allEntities);

        // With n entities the halves hold n/2 and n - n/2. For example, 5 entities give 2 and 3,
        // so one entity stays put, and with 0 or 1 entities the loop never runs.
        List<EntityLivingBase> swapPart1 = new ArrayList<>(allEntities.subList(0, allEntities.size() / 2));
        List<EntityLivingBase> swapPart2 = new ArrayList<>(allEntities.subList(allEntities.size() / 2, allEntities.size()));

        for (EntityLivingBase swap1 : swapPart1)
        {
            // Each pass removes one entity from the second half, which never falls below the
            // number of first-half entities still to pair, so nextInt always gets a positive
            // bound.
            EntityLivingBase swap2 = swapPart2.remove(world.field_73012_v.nextInt(swapPart2.size()));
            ShadowTeleporting.FLYING.swapEntities(swap1, swap2);
            ShdLogger.logger.info("ARecipeEventSwapAll swapped "+swap1.func_70005_c_()+" and "+swap2.func_70005_c_());
        }
    }

    @Override
    public boolean doOutputItem()
    {
        return false;
    }

    @Override
    public String getEventDescription()
    {
        return "desc.altar_event.swap_all";
    }

    @Override
    public int getEnergyRequiredForSpell()
    {
        return 230;
    }
}
