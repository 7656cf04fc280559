/*
 * A tile entity that keeps a tower door's open flag and closes the door again after a countdown. A
 * click goes through isAllowedToOpen. If it passes, openDoor sets the flag, opens every door tile
 * in the surrounding 3x3x3 cube (which spreads further from each of them) and swaps the block to
 * the open variant. Each tick while open lowers cooldownToClose, and on reaching zero the tile
 * swaps back to the closed block. The flag and the countdown are saved with the tile.
 */
package valneza.shadowlands.entity.tileentity;

import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.capability.player_data.DefaultPlayerDataHandler;
import valneza.shadowlands.capability.player_data.IPlayerDataHandler;
import valneza.shadowlands.init.ModBlocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

public class TileEntityTowerDoor extends TileEntity implements ITickable
{
	private boolean open;
	/**
	 * Ticks left before an open door closes. It is set to 120 on load and by
	 * setCooldownAfterPlacement, and openDoor leaves it as it is.
	 */
	private int cooldownToClose;
	
	public TileEntityTowerDoor() {
        super();
    }

	public TileEntityTowerDoor(boolean open) {
		super();
		this.open = open;
	}

	@Override
	public void func_73660_a()
	{
		// Both checks run in the same call, so the decrement that reaches zero also closes the
		// door. Starting from 120, the door closes on the 120th update.
		if (cooldownToClose > 0 && open)
		{
			cooldownToClose--;
		}

		if (cooldownToClose == 0 && open)
		{
			open = false;
			this.field_145850_b.func_175656_a(this.field_174879_c, ModBlocks.TOWER_DOOR.func_176223_P());
		}
	}

	public void setCooldownAfterPlacement()
	{
		cooldownToClose = 120;
	}

	public boolean onClickedByPlayer(EntityPlayer player)
	{
		if (isAllowedToOpen(player))
		{
			openDoor();
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean openDoor()
	{
		if (!open)
		{
			// The flag must be set before the neighbours are notified. The scan includes this tile
			// and its neighbours call back into it, and an already-open tile returns false, which
			// ends the spread.
			open = true;
			notifyNearbyTileEntities();
			this.field_145850_b.func_175656_a(this.field_174879_c, ModBlocks.TOWER_DOOR_OPEN.func_176223_P());
			return true;
		}
		return false;
	}

	private void notifyNearbyTileEntities()
	{
		for (int x = -1; x <= 1; x++)
		{
			for (int y = -1; y <= 1; y++)
			{
				for (int z = -1; z <= 1; z++)
				{
					TileEntity tileEntity = this.field_145850_b.func_175625_s(this.field_174879_c.func_177982_a(x, y, z));

					if (tileEntity instanceof TileEntityTowerDoor)
					{
						((TileEntityTowerDoor)tileEntity).openDoor();
					}
				}
			}
		}
	}

	private boolean isAllowedToOpen(EntityPlayer player)
	{
		if (player.func_184812_l_())
		{
			return true;
		}

		// A missing capability handler denies access, unless the player check just above has
		// already passed.
		IPlayerDataHandler props = CapabilityPlayerData.getHandler(player);

		if (props != null)
		{
			return props.getBooleanValue(DefaultPlayerDataHandler.ID_FADED_ESSENCE);
		}
		else
		{
			return false;
		}
	}

	@Override
	public void onLoad()
	{
		// Restarts the countdown at 120 whenever the tile loads.
		cooldownToClose = 120;
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);

		cooldownToClose = compound.func_74762_e("CooldownToCloseDP");
		open = compound.func_74767_n("OpenDP");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);

		compound.func_74768_a("CooldownToCloseDP", cooldownToClose);
		compound.func_74757_a("OpenDP", open);

		return compound;
	}

	public boolean isCollidable()
	{
		return !open;
	}

    public boolean isOpen()
    {
        return open;
    }

    public void setOpen(boolean open)
    {
        this.open = open;
    }
}
