/*
 * Two-state, furnace-style block for a TileEntityPowderMachine, with its horizontal FACING stored
 * in metadata. setState swaps between the lit and unlit powder machine blocks. The static
 * keepInventory flag stops the swap's breakBlock from dropping the items, and the original tile
 * entity is then restored at the same position. A renamed item names the inventory, lit instances
 * glow and smoke at the front, and this class drops and picks as the unlit machine.
 */
package valneza.shadowlands.blocks.machine;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.entity.tileentity.TileEntityPowderMachine;
import valneza.shadowlands.gui.GuiHandlerSHD;
import valneza.shadowlands.init.ModBlocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Furnace-like machine grinding items into powder. The lit and unlit machines are two blocks,
 * swapped by setState while the machine burns.
 */
public class BlockPowderMachine extends BlockContainer {

    /**
     * Vanilla horizontal facing: north, south, west or east only.
     */
    public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

    /**
     * True only while setState swaps the block, so the inventory is not dropped by the swap.
     */
    protected static boolean keepInventory;

    /**
     * True for the lit block instance; it turns on the light level and the smoke.
     */
    private final boolean isBurning;

    public BlockPowderMachine(boolean isBurning) {
        super(Material.field_151576_e);
        this.isBurning = isBurning;
        // Starts facing north; getStateForPlacement sets the real side.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
        this.func_149711_c(3.5F);
        if (isBurning) {
            // The light level becomes (int)(15 × 0.875) = 13.
            this.func_149715_a(0.875F);
        }
    }

    /**
     * Swaps between lit and unlit blocks while keeping FACING and the existing tile entity.
     */
    public static void setState(boolean active, World worldIn, BlockPos pos) {
        IBlockState currentState = worldIn.func_180495_p(pos);
        TileEntity tileEntity = worldIn.func_175625_s(pos);
        // Raised before the state change, because replacing the block calls breakBlock on the old
        // one, which checks this flag.
        keepInventory = true;

        Block target = active ? ModBlocks.POWDER_MACHINE_LIT : ModBlocks.POWDER_MACHINE;
        // Flag 3 notifies neighbours and clients. Copying FACING keeps the front where it was: a
        // lit machine facing west turns into the unlit one facing west.
        worldIn.func_180501_a(pos, target.func_176223_P().func_177226_a(FACING, currentState.func_177229_b(FACING)), 3);

        // Reset at once, so breaking the block later still drops its contents.
        keepInventory = false;

        // The old tile entity was removed with the old block; validate revives it and
        // setTileEntity puts it back at pos in place of any new one.
        if (tileEntity != null) {
            tileEntity.func_145829_t();
            worldIn.func_175690_a(pos, tileEntity);
        }
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (!worldIn.field_72995_K && worldIn.func_175625_s(pos) instanceof TileEntityPowderMachine) {
            playerIn.openGui(ShadowLandsMod.instance, GuiHandlerSHD.GUI_POWDER_MACHINE, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        // Returned on both sides so the held item is not used by the same click.
        return true;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        // Every new tile entity here is made with false.
        return new TileEntityPowderMachine(false);
    }

    /**
     * The front faces the player who places the machine.
     */
    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // Turns the front towards the placer: a player looking east gets a machine facing west.
        return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
    }

    /**
     * A renamed item names the machine's inventory.
     */
    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // Only an item with a custom display name changes the inventory name.
        if (stack.func_82837_s()) {
            TileEntity tileEntity = worldIn.func_175625_s(pos);
            if (tileEntity instanceof TileEntityPowderMachine) {
                ((TileEntityPowderMachine) tileEntity).setCustomInventoryName(stack.func_82833_r());
            }
        }
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        // Skipped during a setState swap. On a real break a powder machine tile entity spills its
        // items before super removes it.
        if (!keepInventory) {
            TileEntity tileEntity = worldIn.func_175625_s(pos);
            if (tileEntity instanceof TileEntityPowderMachine) {
                InventoryHelper.func_180175_a(worldIn, pos, (TileEntityPowderMachine) tileEntity);
            }
        }
        super.func_180663_b(worldIn, pos, state);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Lit and unlit machines both drop the unlit machine.
        return Item.func_150898_a(ModBlocks.POWDER_MACHINE);
    }

    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        // Pick-block also yields the unlit machine, whichever variant is clicked.
        return new ItemStack(ModBlocks.POWDER_MACHINE);
    }

    /**
     * Smoke rises from the front of a lit machine.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // Only the lit instance smokes; this runs on the client each random display tick.
        if (this.isBurning) {
            EnumFacing front = stateIn.func_177229_b(FACING);
            // Facing north gives a z offset of -1, so the smoke sits at x + 0.5, z - 0.02, just
            // past the front face, and y stays in the bottom 6/16.
            double x = pos.func_177958_n() + 0.5D + front.func_82601_c() * 0.52D;
            double y = pos.func_177956_o() + rand.nextDouble() * 6.0D / 16.0D;
            double z = pos.func_177952_p() + 0.5D + front.func_82599_e() * 0.52D;
            worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x, y, z, 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    /**
     * The meta is the facing's index (north 2, south 3, west 4, east 5).
     */
    @Override
    public IBlockState func_176203_a(int meta) {
        EnumFacing facing = EnumFacing.func_82600_a(meta);
        // Meta 0 and 1 mean down and up, which FACING cannot hold, so both become north.
        if (facing.func_176740_k() == EnumFacing.Axis.Y) {
            facing = EnumFacing.NORTH;
        }
        return this.func_176223_P().func_177226_a(FACING, facing);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Always 2 to 5 here, which getStateFromMeta maps back to the same facing.
        return state.func_177229_b(FACING).func_176745_a();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // FACING is the only property, matching the meta mapping above.
        return new BlockStateContainer(this, new IProperty[] {FACING});
    }
}
