/*
 * Backs a fixed portal block that remembers one optional destination, a dimension and block
 * position, persists it in NBT and pushes it to clients when set. teleportToDestination is the
 * entry point: a portal without a destination clears its own position, otherwise an entity that
 * passes the cooldown and ShadowTeleporting checks is moved, changing dimension first if needed,
 * to the block beside the destination in the portal's facing direction. Afterwards afterTeleport
 * starts a 60-tick cooldown here and on the portal at the destination, and each tick counts it
 * down.
 */
package valneza.shadowlands.entity.tileentity;

import valneza.shadowlands.dimension.NonPortalTeleporter;
import valneza.shadowlands.dimension.UniversalTeleporter;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.ShadowTeleporting;
import valneza.shadowlands.util.ShdLogger;

import javax.annotation.Nullable;

import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3i;

public class TileEntityShadowPortalFix extends TileEntity implements ITickable {

    /**
     * Mutable holder of a target dimension and coordinates; fromCompound and addToCompound share
     * four int keys written straight into the tile's own compound.
     */
    public static class PortalPosition {
        private int targetDimension;
        private int targetX;
        private int targetY;
        private int targetZ = 0;

        public PortalPosition(int targetDimension, int targetX, int targetY, int targetZ) {
            this.targetDimension = targetDimension;
            this.targetX = targetX;
            this.targetY = targetY;
            this.targetZ = targetZ;
        }

        public PortalPosition(int targetDimension, Vec3i pos) {
            this(targetDimension, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }

        public int getTargetDimension() {
            return targetDimension;
        }

        public void setTargetDimension(int targetDimension) {
            this.targetDimension = targetDimension;
        }

        public int getTargetX() {
            return targetX;
        }

        public void setTargetX(int targetX) {
            this.targetX = targetX;
        }

        public int getTargetY() {
            return targetY;
        }

        public void setTargetY(int targetY) {
            this.targetY = targetY;
        }

        public int getTargetZ() {
            return targetZ;
        }

        public void setTargetZ(int targetZ) {
            this.targetZ = targetZ;
        }

        public BlockPos getBlockPos() {
            return new BlockPos(targetX, targetY, targetZ);
        }

        public static PortalPosition fromCompound(NBTTagCompound compound) {
            return new PortalPosition(
                    compound.func_74762_e("TargetDimensionID"),
                    compound.func_74762_e("DestX"),
                    compound.func_74762_e("DestY"),
                    compound.func_74762_e("DestZ")
            );
        }

        public void addToCompound(NBTTagCompound compound) {
            compound.func_74768_a("TargetDimensionID", this.targetDimension);
            compound.func_74768_a("DestX", this.targetX);
            compound.func_74768_a("DestY", this.targetY);
            compound.func_74768_a("DestZ", this.targetZ);
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("{\"PortalPosition\":{");
            sb.append("\"targetDimension\":\"").append(targetDimension).append('\"');
            sb.append(", \"targetX\":\"").append(targetX).append('\"');
            sb.append(", \"targetY\":\"").append(targetY).append('\"');
            sb.append(", \"targetZ\":\"").append(targetZ).append('\"');
            sb.append("}}");
            return sb.toString();
        }

    }

    //null if no destination has been set
    private PortalPosition destinationPortal = null;

    private int cooldown;

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // A destination exists only if an int tag (type 3) named TargetDimensionID is present;
        // otherwise it is null.
        destinationPortal = compound.func_150297_b("TargetDimensionID", 3) ? PortalPosition.fromCompound(compound) : null;
        cooldown =  compound.func_74762_e("CooldownTP");
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        if(hasTargetPosition())
            destinationPortal.addToCompound(compound);

        compound.func_74768_a("CooldownTP", cooldown);

        return compound;
    }

    /**
     * Any new value, null included, is pushed to clients and the tile is marked for saving through
     * sendUpdates.
     */
    public void setDestinationPortal(PortalPosition destinationPortal) {
        this.destinationPortal = destinationPortal;
        sendUpdates();
    }

    public boolean hasTargetPosition() {
        return destinationPortal != null;
    }

    /**
     * Precondition: hasTargetPosition must be true, since a null destination has no position to
     * read.
     */
    public BlockPos getTargetPosition() {
        return destinationPortal.getBlockPos();
    }

    @Override
    public void func_73660_a() {
        if(cooldown>0)
            --cooldown;
    }

    /**
     * Starts the cooldown here and, if a portal tile is found at the destination in the target
     * dimension, there too, so neither end teleports again for 60 ticks; a missing partner is only
     * logged.
     */
    public void afterTeleport() {
        startCooldown();
        TileEntity found = EntityUtil.getTileEntityDimensionAware(field_145850_b, destinationPortal.getBlockPos(), destinationPortal.getTargetDimension());
        TileEntityShadowPortalFix otherTE = found instanceof TileEntityShadowPortalFix ? (TileEntityShadowPortalFix) found : null;
        if(otherTE != null) {
            otherTE.startCooldown();
        } else {
            ShdLogger.logger.warn("unable to set cooldown for other portal that should be at " + destinationPortal);
        }
    }

    public boolean hasCooldown() {
        return cooldown > 0;
    }

    public void startCooldown() {
        cooldown = 60; //3 seconds
    }

    public void onLoad() {
        cooldown = 0;
    }

    //value is facing of block entity is on, NOT DESTINATION
    public BlockPos getActualTargetPosition(EnumFacing value) {
        // Offsets one block from the destination toward the given facing, e.g. destination (10,
        // 64, 10) facing NORTH gives (10, 64, 9); UP or DOWN logs a warning and returns the
        // destination itself.
        switch(value) {
            case NORTH:
                return getTargetPosition().func_177982_a(0, 0, -1);
            case SOUTH:
                return getTargetPosition().func_177982_a(0, 0, 1);
            case WEST:
                return getTargetPosition().func_177982_a(-1, 0, 0);
            case EAST:
                return getTargetPosition().func_177982_a(1, 0, 0);
            default:
                ShdLogger.logger.warn("invalid call of getActualTargetPosition, value="+value);
                return getTargetPosition();
        }
    }

    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        // Client sync carries the full saved compound, destination and cooldown included.
        return new SPacketUpdateTileEntity(this.field_174879_c, 3, func_189517_E_());
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        return func_189515_b(new NBTTagCompound());
    }

    private void sendUpdates() {
        field_145850_b.func_175704_b(field_174879_c, field_174879_c);
        // The current block state is passed as both old and new, so only the tile data changes.
        field_145850_b.func_184138_a(field_174879_c, getState(), getState(), 3);
        field_145850_b.func_180497_b(field_174879_c, this.func_145838_q(),0,0);
        func_70296_d();
    }

    private IBlockState getState() {
        return field_145850_b.func_180495_p(field_174879_c);
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        super.onDataPacket(net, pkt);
        // Applies the received compound through handleUpdateTag so the client copy gains the
        // destination.
        handleUpdateTag(pkt.func_148857_g());
    }

    /**
     * Does nothing while cooling down or when canBeTeleported rejects the entity.
     */
    public void teleportToDestination(EntityLivingBase entityToTp, IBlockState state, PropertyDirection facing) {
        if(!hasTargetPosition()) {
            this.field_145850_b.func_175698_g(this.field_174879_c);
        } else if(!hasCooldown() && ShadowTeleporting.canBeTeleported(entityToTp)){
            BlockPos actualTargetPosition = getActualTargetPosition(state.func_177229_b(facing));
            int targetDim = destinationPortal.getTargetDimension();
            // A refused dimension change still calls afterTeleport, so the warning repeats at most
            // once per cooldown window rather than on every contact.
            if(targetDim != entityToTp.field_71093_bK) {
                //require player
                if(!ConfigSHD.dimensions.allowFixedPortalsToChangeDimension) {
                    ShdLogger.logger.warn("fixed-portal: forbidden by config! see allowFixedPortalsToChangeDimension!");
                    afterTeleport();
                    return;
                } else if(!(entityToTp instanceof EntityPlayer)) {
                    ShdLogger.logger.warn("fixed-portal: inter-dimensional portals only work for players to avoid misplacement");
                    afterTeleport();
                    return;
                }

                //change dims
                ShdLogger.logger.info("fixed-portal: changing dimension of entity to allow for a teleport");
                // The entity first enters the target dimension; teleportTo below then places it at
                // the computed position there.
                UniversalTeleporter.changeDimensionPlayerAware(entityToTp, targetDim, new NonPortalTeleporter(entityToTp.func_184102_h().func_71218_a(targetDim)));
            }
            if(ShadowTeleporting.INV_DIM_CHANGE_FIX.teleportTo(entityToTp, actualTargetPosition)) {
                ShdLogger.logger.info("fixed-portal: success, dest="+actualTargetPosition);
            } else {
                ShdLogger.logger.error("fixed-portal: failed to teleport " + entityToTp.func_70005_c_() + " to " + this.destinationPortal + " their position is " + entityToTp.func_180425_c());
            }
            // Runs on success and failure alike, so a failed teleport also starts both cooldowns.
            afterTeleport();
        }
    }
}
