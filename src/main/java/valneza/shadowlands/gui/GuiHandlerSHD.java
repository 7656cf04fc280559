/*
 * Maps numeric GUI IDs to the objects Forge needs when a screen opens. getServerGuiElement builds
 * the server-side container and getClientGuiElement builds the matching client screen. The two
 * switches must stay in step for each ID, because each client screen builds its own container of
 * the same type. For block GUIs x, y and z form a block position whose tile entity is cast to the
 * expected type; for the chest entity GUI, x is an entity ID instead.
 */
package valneza.shadowlands.gui;

import valneza.shadowlands.entity.base.EntityTCChestGOLEM;
import valneza.shadowlands.entity.tileentity.ContainerAltarCenter;
import valneza.shadowlands.entity.tileentity.ContainerCharger;
import valneza.shadowlands.entity.tileentity.ContainerEnergyGenerator;
import valneza.shadowlands.entity.tileentity.ContainerFreezingMachine;
import valneza.shadowlands.entity.tileentity.ContainerGolemInventory;
import valneza.shadowlands.entity.tileentity.ContainerPowderMachine;
import valneza.shadowlands.entity.tileentity.ContainerRepairUnreal;
import valneza.shadowlands.entity.tileentity.TileEntityAltarCenter;
import valneza.shadowlands.entity.tileentity.TileEntityCharger;
import valneza.shadowlands.entity.tileentity.TileEntityEnergyGenerator;
import valneza.shadowlands.entity.tileentity.TileEntityFreezingMachine;
import valneza.shadowlands.entity.tileentity.TileEntityPowderMachine;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandlerSHD implements IGuiHandler
{
    
    /**
     * Both sides share these IDs, so a new GUI needs a constant here plus a case in each switch.
     */
    public static final int GUI_ALTAR_CENTER         = 1;
    public static final int GUI_ORGANIC_GOLEM         = 2;
    public static final int GUI_FREEZING_MACHINE         = 3;
    public static final int GUI_ENERGY_GENERATOR         = 4;
    public static final int GUI_ANVIL         = 5;
    public static final int GUI_POWDER_MACHINE         = 6;
    public static final int GUI_CHARGER         = 7;
    
    
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        switch (ID) {
        case GUI_ALTAR_CENTER:
            // The cast throws ClassCastException if another kind of tile entity is at the
            // position; an empty position passes null on to the container.
            return new ContainerAltarCenter(player.field_71071_by, (TileEntityAltarCenter) world.func_175625_s(new BlockPos(x,y,z)));
        case GUI_ORGANIC_GOLEM:
            {
            // x carries the entity ID of the golem
            EntityTCChestGOLEM chestEntity = (EntityTCChestGOLEM)world.func_73045_a(x);
            // An unknown entity ID fails at once with an exception instead of building a container
            // with no chest; the cast above also throws if the entity is of another type.
            if (chestEntity == null)
                throw new IllegalArgumentException("x has to be the ID of the entity");
            // The server container also receives the player itself, which the client screen does
            // not.
            return new ContainerGolemInventory(player.field_71071_by, chestEntity.getGolemChest(), chestEntity, player);
            }
        case GUI_FREEZING_MACHINE:
            return new ContainerFreezingMachine(player.field_71071_by, (TileEntityFreezingMachine) world.func_175625_s(new BlockPos(x,y,z)));
        case GUI_ENERGY_GENERATOR:
            return new ContainerEnergyGenerator(player.field_71071_by, (TileEntityEnergyGenerator) world.func_175625_s(new BlockPos(x,y,z)));
        case GUI_ANVIL:
            // This GUI uses no tile entity; the container takes the world and position directly.
            return new ContainerRepairUnreal(player.field_71071_by, world, new BlockPos(x,y,z), player);
        case GUI_POWDER_MACHINE:
            return new ContainerPowderMachine(player.field_71071_by, (TileEntityPowderMachine) world.func_175625_s(new BlockPos(x,y,z)));
        case GUI_CHARGER:
            return new ContainerCharger(player.field_71071_by, (TileEntityCharger) world.func_175625_s(new BlockPos(x,y,z)));
        default:
            // Unknown IDs return null, so no container is created.
            return null;
        }
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        switch (ID) {
        case GUI_ALTAR_CENTER:
            // Same lookups as the server side; each screen builds its own container from these
            // arguments.
            return new GuiAltarCenter(player.field_71071_by, (TileEntityAltarCenter) world.func_175625_s(new BlockPos(x,y,z)));
        case GUI_ORGANIC_GOLEM:
            {
            // Here x is again an entity ID, and the cast throws if that entity is not an
            // EntityTCChestGOLEM.
            EntityTCChestGOLEM chestEntity = (EntityTCChestGOLEM)world.func_73045_a(x);
            if (chestEntity == null)
                throw new IllegalArgumentException("x has to be the ID of the entity");
            return new GuiGolemInventory(player.field_71071_by, chestEntity.getGolemChest(), chestEntity);
            }
        case GUI_FREEZING_MACHINE:
            return new GuiFreezingMachine(player.field_71071_by, (TileEntityFreezingMachine) world.func_175625_s(new BlockPos(x,y,z)));
        case GUI_ENERGY_GENERATOR:
            return new GuiEnergyGenerator(player.field_71071_by, (TileEntityEnergyGenerator) world.func_175625_s(new BlockPos(x,y,z)));
        case GUI_ANVIL:
            // The client screen for this ID gets only the player inventory and the world, with no
            // position.
            return new GuiAnvilUnreal(player.field_71071_by, world);
        case GUI_POWDER_MACHINE:
            return new GuiPowderMachine(player.field_71071_by, (TileEntityPowderMachine) world.func_175625_s(new BlockPos(x,y,z)));
        case GUI_CHARGER:
            return new GuiCharger(player.field_71071_by, (TileEntityCharger) world.func_175625_s(new BlockPos(x,y,z)));
        default:
            // Unknown IDs return null, matching the server side.
            return null;
        }
    }

}
