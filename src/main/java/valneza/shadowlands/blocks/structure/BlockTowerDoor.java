/*
 * A tower door block that exists in an open or closed variant. Each placed block creates a
 * TileEntityTowerDoor carrying that open flag. The open variant has no collision box and starts a
 * cooldown on its tile entity when placed. Right-clicks are passed to the tile entity, and a
 * refusal shows the player a red message. The door is translucent, not a full cube, drops nothing,
 * and cannot be silk-harvested.
 */
package valneza.shadowlands.blocks.structure;

import valneza.shadowlands.blocks.BlockBase;
import valneza.shadowlands.entity.tileentity.TileEntityTowerDoor;
import valneza.shadowlands.util.LangFile;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockTowerDoor extends BlockBase implements ITileEntityProvider {

    /**
     * Fixed per block instance, and passed to each tile entity on creation.
     */
    private final boolean open;

    public BlockTowerDoor(boolean open) {
        super(Material.field_151576_e, 450F, 30.0F, SoundType.field_185853_f);
        this.open = open;
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {

        return new TileEntityTowerDoor(open);
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        super.func_180633_a(worldIn, pos, state, placer, stack);
        // Only the open variant starts the cooldown after placement, and only once the parent
        // placement logic has run.
        if (open) {
            TileEntityTowerDoor tileEntity = (TileEntityTowerDoor) worldIn.func_175625_s(pos);
            // The null check guards a position with no tile entity. Any other tile entity type
            // would fail the cast.
            if (tileEntity != null) {
                tileEntity.setCooldownAfterPlacement();
            }
        }
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        TileEntityTowerDoor tileEntity = (TileEntityTowerDoor) worldIn.func_175625_s(pos);
        if (tileEntity != null) {
            // Clicks are handled only on the server. When the tile entity refuses, the translated
            // red message goes to the action bar, because the second argument is true.
            if (!worldIn.field_72995_K && !tileEntity.onClickedByPlayer(player)) {
                player.func_146105_b(new TextComponentString(TextFormatting.RED + LangFile.translate("message.tower_door.0")), true);
            }
        }
        // Returns true on both sides, even when there is no tile entity, so the click always
        // counts as handled.
        return true;
    }

    @Nullable
    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        // The open door has no collision box, so entities pass through it. The closed door keeps
        // the default box.
        return open ? null : super.func_180646_a(blockState, worldIn, pos);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Drops the empty air item, so breaking the door yields nothing.
        return Items.field_190931_a;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() {
        // Translucent layer, for partly see-through textures.
        return BlockRenderLayer.TRANSLUCENT;
    }

    @Override
    protected boolean func_149700_E() {
        // Silk touch cannot harvest the door as an item.
        return false;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        // Not opaque, so neighbouring faces keep rendering against it.
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        // Not a full cube, which affects how neighbouring blocks and rendering treat its shape.
        return false;
    }
}
