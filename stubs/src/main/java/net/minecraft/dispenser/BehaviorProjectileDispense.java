// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.dispenser;

import net.minecraft.block.BlockDispenser;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Does not override the dispense sound, so it plays world event 1000, unlike Minecraft, where this
 * class plays the projectile-launch event 1002 instead.
 */
public abstract class BehaviorProjectileDispense extends BehaviorDefaultDispenseItem {
    /** Spawns the projectile 0.7 blocks in front of the dispenser, shoots it along the facing and uses one item. */
    @Override
    public ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
        World world = source.func_82618_k();
        EnumFacing facing = source.func_189992_e().func_177229_b(BlockDispenser.field_176441_a);
        IPosition position = new PositionImpl(source.func_82615_a() + 0.7D * facing.func_82601_c(),
                source.func_82617_b() + 0.7D * facing.func_96559_d(), source.func_82616_c() + 0.7D * facing.func_82599_e());
        IProjectile projectile = func_82499_a(world, position, stack);
        projectile.func_70186_c(facing.func_82601_c(), facing.func_96559_d() + 0.1F, facing.func_82599_e(), func_82500_b(), func_82498_a());
        world.func_72838_d((Entity) projectile);
        stack.func_190918_g(1);
        return stack;
    }

    protected abstract IProjectile func_82499_a(World worldIn, IPosition position, ItemStack stackIn);

    protected float func_82498_a() {
        return 6.0F;
    }

    protected float func_82500_b() {
        return 1.1F;
    }
}
