package valneza.shadowlands.entity.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * Tile entity of an energy source block. Altar and generator scans flag it on the server; the
 * flag is sent to the clients, where the block shows one particle and clears it.
 */
public class TileEntityEnergySource extends TileEntity
{
	private boolean needsParticle;

	public boolean needsParticle()
	{
		return this.needsParticle;
	}

	public void setNeedsParticle(boolean needsParticle)
	{
		this.needsParticle = needsParticle;
		// Each flag set on the server is sent to the clients again.
		if (needsParticle && this.field_145850_b != null && !this.field_145850_b.field_72995_K)
		{
			IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
			this.field_145850_b.func_184138_a(this.field_174879_c, state, state, 3);
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		this.needsParticle = compound.func_74767_n("NeedsParticle");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);
		compound.func_74757_a("NeedsParticle", this.needsParticle);
		return compound;
	}

	@Nullable
	@Override
	public SPacketUpdateTileEntity func_189518_D_()
	{
		return new SPacketUpdateTileEntity(this.field_174879_c, 0, this.func_189517_E_());
	}

	@Override
	public NBTTagCompound func_189517_E_()
	{
		return this.func_189515_b(new NBTTagCompound());
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
	{
		this.func_145839_a(pkt.func_148857_g());
	}
}
