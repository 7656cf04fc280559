// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockCrops extends BlockBush implements IGrowable {
    public static final PropertyInteger field_176488_a = PropertyInteger.func_177719_a("age", 0, 7);

    public BlockCrops() {
        this.func_149711_c(0.0F);
        this.func_149649_H();
    }

    @Override
    protected boolean func_185514_i(IBlockState state) {
        return state.func_177230_c() == Blocks.field_150458_ak;
    }

    protected PropertyInteger func_185524_e() {
        return field_176488_a;
    }

    public int func_185526_g() {
        return 7;
    }

    protected int func_185527_x(IBlockState state) {
        return state.func_177229_b(this.func_185524_e()).intValue();
    }

    public IBlockState func_185528_e(int age) {
        return this.func_176223_P().func_177226_a(this.func_185524_e(), Integer.valueOf(age));
    }

    public boolean func_185525_y(IBlockState state) {
        return this.func_185527_x(state) >= this.func_185526_g();
    }

    // Grows one age step at a time in light 9 or more, with a chance that rises with the soil's growth chance.
    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        super.func_180650_b(worldIn, pos, state, rand);
        // Unlike Forge's crop, this stub fires no crop-growth events around the growth roll, and
        // it also stops when the block's state changed during the bush check.
        if (worldIn.func_180495_p(pos) != state || worldIn.func_175671_l(pos.func_177984_a()) < 9) {
            return;
        }
        int age = this.func_185527_x(state);
        if (age < this.func_185526_g()) {
            float chance = func_180672_a(this, worldIn, pos);
            if (rand.nextInt((int) (25.0F / chance) + 1) == 0) {
                worldIn.func_180501_a(pos, this.func_185528_e(age + 1), 2);
            }
        }
    }

    public void func_176487_g(World worldIn, BlockPos pos, IBlockState state) {
        int age = Math.min(this.func_185527_x(state) + 2 + worldIn.field_73012_v.nextInt(4), this.func_185526_g());
        worldIn.func_180501_a(pos, this.func_185528_e(age), 2);
    }

    // 1 for the block itself, plus 3 for a soil block beneath that holds it and 0.75 for each
    // of the eight soil blocks around that one that would.
    protected static float func_180672_a(Block blockIn, World worldIn, BlockPos pos) {
        float chance = 1.0F;
        BlockPos below = pos.func_177977_b();
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                BlockPos soilPos = below.func_177982_a(dx, 0, dz);
                IBlockState soil = worldIn.func_180495_p(soilPos);
                // Minecraft gives 3 and 0.75 only for fertile soil and 1 and 0.25 for other soil
                // that holds the crop, then halves the total when the same crop grows in rows on
                // both axes or diagonally. This stub counts any such soil as fertile and never
                // halves, so nine blocks of dry farmland give 10 here, where Minecraft gives 4
                // before any halving.
                if (blockIn instanceof BlockBush && soil.func_177230_c().canSustainPlant(soil, worldIn, soilPos, EnumFacing.UP, (BlockBush) blockIn)) {
                    chance += (dx == 0 && dz == 0) ? 3.0F : 0.75F;
                }
            }
        }
        return chance;
    }

    protected Item func_149866_i() {
        return Items.field_151014_N;
    }

    protected Item func_149865_P() {
        return Items.field_151015_O;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return this.func_185525_y(state) ? this.func_149865_P() : this.func_149866_i();
    }

    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        return new ItemStack(this.func_149866_i());
    }

    @Override
    public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient) {
        return !this.func_185525_y(state);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state) {
        return true;
    }

    @Override
    public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state) {
        this.func_176487_g(worldIn, pos, state);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_185528_e(meta);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return this.func_185527_x(state);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176488_a});
    }
}
