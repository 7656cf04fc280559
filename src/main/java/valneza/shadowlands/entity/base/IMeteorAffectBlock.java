/*
 * Lets a block type define how a meteor impact changes one position, and provides a static helper
 * that applies it around an impact point. The helper returns at once unless the shooter is a
 * player or the mob-griefing event allows the change. It then walks one octant of offsets, skips
 * those whose squared length is past the radius, and mirrors each kept offset into all eight sign
 * combinations.
 */
package valneza.shadowlands.entity.base;

import valneza.shadowlands.util.StructureUtil;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public interface IMeteorAffectBlock {
	
	void setMeteorBlock(World world, BlockPos pos, Random random);

	static void affectSurrounding(int radiusIn, BlockPos posIn, World worldIn, Random randomIn, IMeteorAffectBlock iMeteorAffectBlock, EntityLivingBase shootingEntity) {
		if (!(shootingEntity instanceof EntityPlayer) && !ForgeEventFactory.getMobGriefingEvent(worldIn, shootingEntity)) {
			return;
		}
		// For a non-negative radiusIn this equals radiusIn; a radius of 3 gives d0 = 9, so only
		// offsets with a lengthSq of 9 or less are kept.
		int radius = (int) (radiusIn + 0.5);
		double d0 = radius * radius;
		int ceilRadius = (int)Math.ceil((double)radius);
		for (int i = 0; i <= ceilRadius; i++) {
			for (int j = 0; j <= ceilRadius; j++) {
				for (int k = 0; k <= ceilRadius; k++) {
					double dSq = StructureUtil.lengthSq(i, j, k);
					if (dSq > d0) {
						continue;
					}
					// Offsets with a zero coordinate map to the same position under several sign
					// flips, so setMeteorBlock runs more than once there; the centre itself gets
					// eight calls.
					iMeteorAffectBlock.setMeteorBlock(worldIn, posIn.func_177982_a(i, j, k), randomIn);
					iMeteorAffectBlock.setMeteorBlock(worldIn, posIn.func_177982_a(-i, j, k), randomIn);
					iMeteorAffectBlock.setMeteorBlock(worldIn, posIn.func_177982_a(i, -j, k), randomIn);
					iMeteorAffectBlock.setMeteorBlock(worldIn, posIn.func_177982_a(i, j, -k), randomIn);
					iMeteorAffectBlock.setMeteorBlock(worldIn, posIn.func_177982_a(-i, -j, k), randomIn);
					iMeteorAffectBlock.setMeteorBlock(worldIn, posIn.func_177982_a(i, -j, -k), randomIn);
					iMeteorAffectBlock.setMeteorBlock(worldIn, posIn.func_177982_a(-i, j, -k), randomIn);
					iMeteorAffectBlock.setMeteorBlock(worldIn, posIn.func_177982_a(-i, -j, -k), randomIn);
				}
			}
		}
	}
}
