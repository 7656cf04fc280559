/*
 * Shared logic for key items that open a portal, where each subclass picks the frame block, the
 * inner block and the repair material. On the server, a use first tries to fill an existing empty
 * frame through trySpawnPortal. Failing that, buildPortal places a fresh 4-wide, 5-tall frame
 * lined up with the player's facing and asks BlockPortalBase to fill it. A key for which
 * isKeyBroken holds refuses to work, plays a fail sound and shows a tooltip naming the
 * getRepairItem material, which func_82789_a also accepts for repair.
 */
package valneza.shadowlands.items.key;

import valneza.shadowlands.blocks.portal.BlockPortalBase;
import valneza.shadowlands.blocks.portal.PortalSize;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

public abstract class ItemKeyBase extends Item {

    /**
     * The three values subclasses supply feed PortalSize, buildPortal, the tooltip and the repair
     * check.
     */
    abstract Block getFrame();

    abstract Block getInner();

    @Nonnull
    abstract ItemStack getRepairItem();

    /**
     * Subclasses pass a fixed durability here: 3 for the Nether key and 4 for the unreal key.
     */
    public ItemKeyBase(int durability) {
        func_77656_e(durability);
    }

    /**
     * A key is broken when these two stack values are equal; this gates both the tooltip warning
     * and every use in func_180614_a.
     */
    protected boolean isKeyBroken(ItemStack stack) {
        return stack.func_77952_i() == stack.func_77958_k();
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.UNCOMMON;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack) {
        return true;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // The broken warning is added before the general description, so it appears first.
        if(isKeyBroken(stack)) {
            tooltip.add(LangFile.format("desc.dimension_key_broken.0", getRepairItem().func_82833_r()));
        }
        tooltip.add(LangFile.translate("desc.dimension_key.0"));

    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack heldItem = player.func_184586_b(hand);
        // The check comes before the client/server split, so both sides play the fail sound and
        // return FAIL.
        if(isKeyBroken(heldItem)) {
            worldIn.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, ModSounds.SCEPTER_FAIL,
                    SoundCategory.PLAYERS, 1.1F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + 0.5F);
            return EnumActionResult.FAIL;
        }
        if (!worldIn.field_72995_K) {
            // The & 3 keeps direction in 0..3 even when the expression is negative; buildPortal
            // lays the frame along z for 1 and 3, and along x for 0 and 2.
            int direction = MathHelper.func_76128_c((double) (player.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
            EnumActionResult result = buildPortal(worldIn, pos, direction, this.getInner().func_176223_P(),this.getFrame().func_176223_P());
            // Only a successful build plays the sound and applies func_77972_a to the held stack;
            // a FAIL leaves the key as it was.
            if (result == EnumActionResult.SUCCESS) {
                worldIn.func_184133_a(null, pos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
                heldItem.func_77972_a(1, player);
            }
            return result;
        } else {
            return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
        }
    }

    /**
     * Returns FAIL only when the 4-by-5 area is blocked; otherwise it returns SUCCESS, whatever
     * the final BlockPortalBase.trySpawnPortal call does.
     */
    private EnumActionResult buildPortal(World world, BlockPos pos, int direction, IBlockState inner, IBlockState frame) {
        // An existing empty frame beside the clicked block takes priority, so no new frame is
        // built next to it.
        if (trySpawnPortal(world, pos.func_177984_a())) {
            return EnumActionResult.SUCCESS;
        }
        boolean clear = true;
        if (direction == 1 || direction == 3) {
            // If all four cells of the clicked row, offsets -1 to 2, pass func_176200_f, pos is
            // moved by func_177977_b before the area check, and the whole frame is then placed
            // relative to the moved position.
            for (int z = -1; z < 3; z++) {
                if (!world.func_180495_p(pos.func_177982_a(0, 0, z)).func_177230_c().func_176200_f(world, pos.func_177982_a(0, 0, z))) {
                    clear = false;
                }
            }
            if (clear) pos = pos.func_177977_b();
            // All 20 cells from y 1 to 5 must pass func_176200_f; one failure returns FAIL before
            // any block is set, so no partial frame is left behind.
            for (int y = 1; y < 6; y++) {
                for (int z = -1; z < 3; z++) {
                    if (!world.func_180495_p(pos.func_177982_a(0, y, z)).func_177230_c().func_176200_f(world, pos.func_177982_a(0, y, z))) {
                        return EnumActionResult.FAIL;
                    }
                }
            }
            // Fourteen frame blocks: a bottom row at y 1 across offsets -1..2, side columns at
            // offsets -1 and 2 for y 2..5, and top blocks at offsets 0 and 1 on y 5. This leaves a
            // 2-wide, 3-tall opening at offsets 0..1 and y 2..4.
            world.func_175656_a(pos.func_177982_a(0,1,0), frame);
            world.func_175656_a(pos.func_177982_a(0,1,1), frame);
            world.func_175656_a(pos.func_177982_a(0,1,2), frame);
            world.func_175656_a(pos.func_177982_a(0,1,-1), frame);
            world.func_175656_a(pos.func_177982_a(0,2,-1), frame);
            world.func_175656_a(pos.func_177982_a(0,3,-1), frame);
            world.func_175656_a(pos.func_177982_a(0,4,-1), frame);
            world.func_175656_a(pos.func_177982_a(0,5,-1), frame);
            world.func_175656_a(pos.func_177982_a(0,2,2), frame);
            world.func_175656_a(pos.func_177982_a(0,3,2), frame);
            world.func_175656_a(pos.func_177982_a(0,4,2), frame);
            world.func_175656_a(pos.func_177982_a(0,5,2), frame);
            world.func_175656_a(pos.func_177982_a(0,5,0), frame);
            world.func_175656_a(pos.func_177982_a(0,5,1), frame);
            // (0,2,1) is one of the opening's cells, which is why it is passed to BlockPortalBase.
            BlockPortalBase.trySpawnPortal(world, pos.func_177982_a(0, 2, 1), getInner(), getFrame());
        } else {
            // The same checks and layout as the z branch, turned onto the x axis.
            for (int x = -1; x < 3; x++) {
                if (!world.func_180495_p(pos.func_177982_a(x, 0, 0)).func_177230_c().func_176200_f(world, pos.func_177982_a(x, 0, 0))) {
                    clear = false;
                }
            }
            if (clear) pos = pos.func_177977_b();
            for (int y = 1; y < 6; y++) {
                for (int x = -1; x < 3; x++) {
                    if (!world.func_180495_p(pos.func_177982_a(x, y, 0)).func_177230_c().func_176200_f(world, pos.func_177982_a(x, y, 0))) {
                        return EnumActionResult.FAIL;
                    }
                }
            }
            world.func_175656_a(pos.func_177982_a(0,1,0), frame);
            world.func_175656_a(pos.func_177982_a(1,1,0), frame);
            world.func_175656_a(pos.func_177982_a(2,1,0), frame);
            world.func_175656_a(pos.func_177982_a(-1,1,0), frame);
            world.func_175656_a(pos.func_177982_a(-1,2,0), frame);
            world.func_175656_a(pos.func_177982_a(-1,3,0), frame);
            world.func_175656_a(pos.func_177982_a(-1,4,0), frame);
            world.func_175656_a(pos.func_177982_a(-1,5,0), frame);
            world.func_175656_a(pos.func_177982_a(2,2,0), frame);
            world.func_175656_a(pos.func_177982_a(2,3,0), frame);
            world.func_175656_a(pos.func_177982_a(2,4,0), frame);
            world.func_175656_a(pos.func_177982_a(2,5,0), frame);
            world.func_175656_a(pos.func_177982_a(0,5,0), frame);
            world.func_175656_a(pos.func_177982_a(1,5,0), frame);
            BlockPortalBase.trySpawnPortal(world, pos.func_177982_a(1, 2, 0), getInner(), getFrame());
        }
        return EnumActionResult.SUCCESS;
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        ItemStack mat = getRepairItem();
        // Any stack that matches the repair material under the non-strict OreDictionary comparison
        // repairs the key; an empty material falls through to the default rule.
        if (!mat.func_190926_b() && OreDictionary.itemMatches(mat, repair, false)) {
            return true;
        } else {
            return super.func_82789_a(toRepair, repair);
        }
    }

    /**
     * Tries an X-axis frame first, then a Z-axis one, and fills the first one PortalSize finds
     * valid with no portal blocks inside. A frame that already holds portal blocks does not count,
     * and false means neither axis qualified.
     */
    public boolean trySpawnPortal(World worldIn, BlockPos pos) {
        // Try X Portal
        PortalSize size1 = new PortalSize(worldIn, pos, EnumFacing.Axis.X, getInner(), getFrame());
        if (size1.isValid() && size1.portalBlockCount == 0) {
            size1.placePortalBlocks();
            return true;
        } else {
            // Try Z Portal
            PortalSize size2 = new PortalSize(worldIn, pos, EnumFacing.Axis.Z, getInner(), getFrame());
            if (size2.isValid() && size2.portalBlockCount == 0) {
                size2.placePortalBlocks();
                return true;
            }
        }
        return false;
    }
}
