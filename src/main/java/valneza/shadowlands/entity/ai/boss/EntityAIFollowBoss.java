/*
 * Keeps a mob near the boss it defends, taking the boss from the IBossDefender given to it. The
 * task starts once the mob is at least minDist away and keeps running while a path exists and the
 * boss is beyond maxDist. Each tick it turns the mob toward the boss and retries a path every 10
 * ticks. If no path is found and the boss is 12 or more blocks away, it moves the mob onto a free
 * block around the boss. Water cost is zeroed at start and restored at reset, so the two calls
 * must pair.
 */
package valneza.shadowlands.entity.ai.boss;

import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityAIFollowBoss extends EntityAIBase
{
    private final EntityLiving tameable;
    private final IBossDefender defender;
    private EntityLivingBase owner;
    World world;
    private final double followSpeed;
    private final PathNavigate petPathfinder;
    /**
     * Counts down to the next path attempt; it is zero at start so the first tick paths at once.
     */
    private int timeToRecalcPath;
    float maxDist, minDist;
    private float oldWaterCost;

    public EntityAIFollowBoss(EntityLiving tameableIn, IBossDefender defenderIn, double followSpeedIn, float minDistIn, float maxDistIn)
    {
        defender = defenderIn;
        tameable = tameableIn;
        world = tameableIn.field_70170_p;
        followSpeed = followSpeedIn;
        petPathfinder = tameableIn.func_70661_as();
        minDist = minDistIn;
        maxDist = maxDistIn;
        func_75248_a(3);

        if (!(tameableIn.func_70661_as() instanceof PathNavigateGround) && !(tameableIn.func_70661_as() instanceof PathNavigateFlying))
        {
            throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
        }
    }

    public boolean func_75250_a()
    {
        EntityLivingBase entitylivingbase = defender.getOwner();

        if (entitylivingbase == null)
        {
            return false;
        }
        else if (entitylivingbase instanceof EntityPlayer && ((EntityPlayer)entitylivingbase).func_175149_v())
        {
            return false;
        }
        else if (tameable.func_70068_e(entitylivingbase) < (double)(minDist * minDist))
        {
            return false;
        }
        else
        {
            this.owner = entitylivingbase;
            return true;
        }
    }

    public boolean func_75253_b()
    {
        // Stops once the boss is within maxDist or the path runs out.
        return !(petPathfinder.func_75500_f()) && tameable.func_70068_e(this.owner) > (double)(this.maxDist * this.maxDist);
    }

    public void func_75249_e()
    {
        this.timeToRecalcPath = 0;
        this.oldWaterCost = this.tameable.func_184643_a(PathNodeType.WATER);
        // Zero cost lets paths cross water; the old cost is saved first so reset can restore it.
        this.tameable.func_184644_a(PathNodeType.WATER, 0.0F);
    }

    public void func_75251_c()
    {
        this.owner = null;
        this.petPathfinder.func_75499_g();
        this.tameable.func_184644_a(PathNodeType.WATER, this.oldWaterCost);
    }

    public void func_75246_d()
    {
        this.tameable.func_70671_ap().func_75651_a(owner, 10.0F, (float)this.tameable.func_70646_bf());

        if (--this.timeToRecalcPath <= 0)
        {
            this.timeToRecalcPath = 10;

            if (!this.petPathfinder.func_75497_a(this.owner, this.followSpeed))
            {
                // Too far away and no path: teleport next to the owner
                if (!this.tameable.func_110167_bD() && !this.tameable.func_184218_aH() && tameable.func_70068_e(owner) >= 144.0D)
                {
                    // Corner of a 5 by 5 square around the boss: a boss at x 10.3 gives i = 8,
                    // covering x 8 to 12, and k is the boss's floored feet height.
                    int i = MathHelper.func_76128_c(this.owner.field_70165_t) - 2;
                    int j = MathHelper.func_76128_c(this.owner.field_70161_v) - 2;
                    int k = MathHelper.func_76128_c(this.owner.func_174813_aQ().field_72338_b);

                    for (int l = 0; l <= 4; ++l)
                    {
                        for (int i1 = 0; i1 <= 4; ++i1)
                        {
                            // Only the 16 outer cells are tried, never the 3 by 3 core, and the
                            // first cell that passes wins.
                            if ((l < 1 || i1 < 1 || l > 3 || i1 > 3) && this.isTeleportFriendlyBlock(i, j, k, l, i1))
                            {
                                // Lands at the cell centre with the current yaw and pitch, then
                                // drops the failed path.
                                this.tameable.func_70012_b((double)((float)(i + l) + 0.5F), (double)k, (double)((float)(j + i1) + 0.5F), this.tameable.field_70177_z, this.tameable.field_70125_A);
                                this.petPathfinder.func_75499_g();
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Arguments run x, z, y. The block below the cell must report a SOLID down face and allow this
     * mob to spawn, and the two blocks above it must be air.
     */
    protected boolean isTeleportFriendlyBlock(int x, int z, int y, int offsetX, int offsetZ)
    {
        BlockPos blockpos = new BlockPos(x + offsetX, y - 1, z + offsetZ);
        IBlockState iblockstate = this.world.func_180495_p(blockpos);
        return iblockstate.func_193401_d(this.world, blockpos, EnumFacing.DOWN) == BlockFaceShape.SOLID && iblockstate.func_189884_a(this.tameable) && this.world.func_175623_d(blockpos.func_177984_a()) && this.world.func_175623_d(blockpos.func_177981_b(2));
    }
}
