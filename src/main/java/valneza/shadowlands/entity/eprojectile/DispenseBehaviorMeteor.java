/*
 * Dispenser behaviour for meteor items. Each dispense works out a launch point and direction from
 * the dispenser's facing, asks the subclass's getMeteor for the entity, spawns it and takes one
 * item. The sound hook plays a fixed world event at the dispenser instead of the default sound.
 */
package valneza.shadowlands.entity.eprojectile;

import java.util.Random;

import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.IPosition;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Fires one meteor per dispensed item out of the dispenser's front, like a fire charge: it starts
 * 0.3 blocks past the dispense position and flies along the facing with a small random spread.
 */
public abstract class DispenseBehaviorMeteor extends BehaviorDefaultDispenseItem
{
	public abstract EntityBaseMeteor getMeteor(double posX, double posY, double posZ, World world, double motionX, double motionY, double motionZ);

	@Override
	protected ItemStack func_82487_b(IBlockSource source, ItemStack stack)
	{
		EnumFacing facing = source.func_189992_e().func_177229_b(BlockDispenser.field_176441_a);
		IPosition position = BlockDispenser.func_149939_a(source);
		// Example: a facing offset of 1 on this axis moves a dispense position of 10.5 to 10.8; an
		// offset of 0 leaves the axis unchanged.
		double x = position.func_82615_a() + (double)((float)facing.func_82601_c() * 0.3F);
		double y = position.func_82617_b() + (double)((float)facing.func_96559_d() * 0.3F);
		double z = position.func_82616_c() + (double)((float)facing.func_82599_e() * 0.3F);
		World world = source.func_82618_k();
		Random random = world.field_73012_v;
		// Each motion component is the facing offset (-1, 0 or 1) plus Gaussian noise with a 0.05
		// spread, so the meteor leaves roughly along the facing axis.
		double motionX = random.nextGaussian() * 0.05D + (double)facing.func_82601_c();
		double motionY = random.nextGaussian() * 0.05D + (double)facing.func_96559_d();
		double motionZ = random.nextGaussian() * 0.05D + (double)facing.func_82599_e();
		world.func_72838_d(this.getMeteor(x, y, z, world, motionX, motionY, motionZ));
		// One item is used per meteor, and the same shrunk stack goes back to the dispenser.
		stack.func_190918_g(1);
		return stack;
	}

	@Override
	protected void func_82485_a(IBlockSource source)
	{
		source.func_82618_k().func_180498_a(null, 1018, source.func_180699_d(), 0);
	}
}
