/*
 * Server-side ticking block entity that turns random nearby blocks into infested sand, infested
 * water or robust ice. Once enough attempts or conversions build up, it replaces itself with
 * infested sand. Each tick counts the cooldown down. At zero, the tick makes one attempt weighted
 * by the freezing value at this position, updates the counters and picks a new cooldown. The
 * counters and the cooldown are saved and restored.
 */
package valneza.shadowlands.entity.tileentity;

import valneza.shadowlands.blocks.BlockInfestedSand;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.machine.generator.GeneratorLevel;
import valneza.shadowlands.machine.generator.ShadowEnergyGenerator;
import valneza.shadowlands.util.EntityUtil;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

public class TileEntityActiveInfesting extends TileEntity implements ITickable {

	
	private int infestedCount;		// number of blocks infested so far
	private int attemptCount;		// number of infesting attempt so far
	private int cooldown;
	private boolean loadedFromNBT;	// true once saved state has been read
	
	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		infestedCount = compound.func_74762_e("InfestedCountDP");
		attemptCount = compound.func_74762_e("AttemptCountDP");
		cooldown = compound.func_74762_e("InfestCooldownDP");
		loadedFromNBT = true;
	}
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		compound.func_74768_a("InfestedCountDP", infestedCount);
		compound.func_74768_a("AttemptCountDP", attemptCount);
		compound.func_74768_a("InfestCooldownDP", cooldown);
		return compound;
	}
	
	@Override
	public void func_73660_a() {
		if (this.field_145850_b.field_72995_K)
			return;
		
		if (cooldown > 0)
			cooldown--;
		// A cooldown of 0, whether read from saved data or reached by the decrement, triggers an
		// attempt on this same tick.
		if (cooldown == 0) {
			
			GeneratorLevel level = ShadowEnergyGenerator.getRadiusAndFreezing(this.field_145850_b, this.field_174879_c);
			if (this.infestNearbyArea(this.field_174879_c, this.field_145850_b.field_73012_v, level.getFreezingValue()))
				infestedCount++;
			// Grows by twice the freezing value per attempt. With a value of 2 each attempt adds
			// 4, so the threshold of 200 is passed after 51 attempts.
			attemptCount += level.getFreezingValue() * 2;
			resetCooldown();
			
			this.removeDependingOnCount(this.field_145850_b.field_73012_v);
		}
	}
	
	private void removeDependingOnCount(Random rand) {
		
		// The random bound spans 16–63. Fewer than 17 conversions never trigger removal here, and
		// 64 or more always do.
		if (attemptCount > 200 || rand.nextInt(48) + 16 < infestedCount) {
			this.field_145850_b.func_175656_a(this.field_174879_c, ModBlocks.INFESTED_SAND.func_176223_P());
		}
	}
	
	private void resetCooldown() {
		
		// Between 40 and 79 ticks.
		this.cooldown = 40 + this.field_145850_b.field_73012_v.nextInt(40);
	}
	
	public void onLoad() {
		
		// For a new block without saved state: a fixed 60-tick delay before the first attempt, with both counters zeroed.
		if (loadedFromNBT)
			return;
		cooldown = 60;
		infestedCount = 0;
		attemptCount = 0;
	}
	

	private boolean infestNearbyArea(BlockPos posStart, Random rand, int freezingValue) {

		BlockPos posToInf = posStart.func_177982_a(EntityUtil.randomPos(16, rand), EntityUtil.randomPos(16, rand), EntityUtil.randomPos(16, rand));
		IBlockState currentBlock = this.field_145850_b.func_180495_p(posToInf);
		
		// Air with air directly beneath is skipped. Air above a non-air block can still be
		// converted.
		if (currentBlock.func_177230_c().isAir(currentBlock, this.field_145850_b, posToInf) && this.field_145850_b.func_175623_d(posToInf.func_177977_b()))
			return false;
		if (currentBlock.func_177230_c() instanceof BlockInfestedSand)
			return false;
		
		// Freezes with probability freezingValue × 0.05, e.g. 20% at a value of 4. Ice is not
		// counted as an infestation.
		if (rand.nextFloat() > 1.0 - (double)freezingValue * 0.05) {
			this.field_145850_b.func_175656_a(posToInf, ModBlocks.ROBUST_ICE.func_176223_P());
			return false;
		}
		// One in eight conversions produces infested water, and the rest produce infested sand.
		if (rand.nextInt(8) == 0)
			this.field_145850_b.func_175656_a(posToInf, ModBlocks.INFESTED_WATER.func_176223_P());
		else
			this.field_145850_b.func_175656_a(posToInf, ModBlocks.INFESTED_SAND.func_176223_P());		
		
		return true;
	}
}
