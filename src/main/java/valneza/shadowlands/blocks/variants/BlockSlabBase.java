package valneza.shadowlands.blocks.variants;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The shared body of the mod's slabs. Half holds a lower or upper half slab, Double two halves
 * merged; both drop and pick as the half slab that getHalfSlab names.
 */
public abstract class BlockSlabBase extends BlockSlab
{

	/**
	 * Slabs of one kind have a single variant.
	 */
	public static final PropertyEnum<Variant> VARIANT = PropertyEnum.func_177709_a("variant", Variant.class);

	public BlockSlabBase(Material material, MapColor color, float hardness)
	{
		super(material, color);
		IBlockState state = this.field_176227_L.func_177621_b();
		if (!this.func_176552_j())
		{
			state = state.func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM);
		}
		this.func_180632_j(state.func_177226_a(VARIANT, Variant.DEFAULT));
		this.func_149711_c(hardness);
		// Half slabs take the light of their neighbours.
		this.field_149783_u = !this.func_176552_j();
	}

	@Override
	public String func_150002_b(int meta)
	{
		return this.func_149739_a();
	}

	@Override
	public IProperty<?> func_176551_l()
	{
		return VARIANT;
	}

	@Override
	public Comparable<?> func_185674_a(ItemStack stack)
	{
		return Variant.DEFAULT;
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return Item.func_150898_a(this.getHalfSlab());
	}

	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
	{
		return new ItemStack(this.getHalfSlab());
	}

	/**
	 * Bit 8 marks the upper half of a half slab; a double slab stores nothing.
	 */
	@Override
	public IBlockState func_176203_a(int meta)
	{
		IBlockState state = this.func_176223_P().func_177226_a(VARIANT, Variant.DEFAULT);
		if (!this.func_176552_j())
		{
			state = state.func_177226_a(field_176554_a, (meta & 8) == 0 ? BlockSlab.EnumBlockHalf.BOTTOM : BlockSlab.EnumBlockHalf.TOP);
		}
		return state;
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		if (!this.func_176552_j() && state.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.TOP)
		{
			return 8;
		}
		return 0;
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return this.func_176552_j() ? new BlockStateContainer(this, new IProperty[] {VARIANT}) : new BlockStateContainer(this, new IProperty[] {field_176554_a, VARIANT});
	}

	/** The half slab that this slab drops and picks as. */
	protected abstract Block getHalfSlab();

	public enum Variant implements IStringSerializable
	{
		DEFAULT;

		@Override
		public String func_176610_l()
		{
			return "default";
		}
	}
}
