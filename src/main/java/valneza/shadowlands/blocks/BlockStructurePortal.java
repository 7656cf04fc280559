/*
 * Drops a shadow brick ingot, refuses silk harvest and adds one translated tooltip line. The
 * static teleportIfClose scans a box of space above or below a player for portal magnet blocks and
 * sends the player to the nearest one through GROUND_TP. A player needs func_184812_l_ to be true
 * or the faded-essence flag in their data capability. The whole search runs only when
 * field_72995_K is false. Every skipped path returns false.
 */
package valneza.shadowlands.blocks;

import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.capability.player_data.DefaultPlayerDataHandler;
import valneza.shadowlands.capability.player_data.IPlayerDataHandler;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.util.LangFile;
import valneza.shadowlands.util.ShadowTeleporting;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockStructurePortal extends Block {
    public BlockStructurePortal() {
        super(Material.field_151592_s, MapColor.field_151645_D);
        this.func_149711_c(0.5F);
        this.func_149672_a(SoundType.field_185853_f);
    }

    public static boolean teleportIfClose(World world, EntityPlayer player) {
        // When field_72995_K is true, the method does nothing and falls through to the final
        // false.
        if (!world.field_72995_K) {
            // Determining player access
            boolean flagFadedEssence = false;
            if (player.func_184812_l_()) {
                flagFadedEssence = true;
            } else {
                IPlayerDataHandler handler = CapabilityPlayerData.getHandler(player);
                // A player without a data handler keeps the default false and is refused.
                if (handler != null) {
                    flagFadedEssence = handler.getBooleanValue(DefaultPlayerDataHandler.ID_FADED_ESSENCE);
                }
            }
            // Returning if player has no access
            if (!flagFadedEssence) return false;
            BlockPos start;
            BlockPos end;
            // Searching below when sneaking, above otherwise
            if (player.func_70093_af()) {
                // Sneaking scans vertical offsets -90 to -2, and the other branch scans 2 to 90.
                // Offsets -1 through 1 are never searched in either case. The horizontal span
                // -8..8 inclusive is 17 blocks each way.
                start = player.func_180425_c().func_177982_a(-8, -90, -8);
                end = player.func_180425_c().func_177982_a(8, -2, 8);
            } else {
                start = player.func_180425_c().func_177982_a(-8, 2, -8);
                end = player.func_180425_c().func_177982_a(8, 90, 8);
            }
            // Setting up checking
            Iterable<BlockPos> posIterable = BlockPos.func_177980_a(start, end);
            List<BlockPos> candidates = new ArrayList<>();
            // Adding positions to list
            for (BlockPos pos : posIterable) {
                // The match is by identity with the magnet's default state, so a magnet in any
                // other state is not counted.
                if (world.func_180495_p(pos) == ModBlocks.PORTAL_MAGNET.func_176223_P()) {
                    candidates.add(pos);
                }
            }
            if (!candidates.isEmpty()) {
                // -1 means no candidate has been seen yet, so the first candidate is always taken
                // whatever its distance.
                double minimumDistance = -1;
                BlockPos closestPosition = player.func_180425_c();
                // Looking for closest magnet
                for (BlockPos candidate : candidates) {
                    double distance = candidate.func_177951_i(player.func_180425_c());
                    // Because the test is strictly less-than, a tie keeps the candidate found
                    // earlier in the scan.
                    if (minimumDistance == -1 || distance < minimumDistance) {
                        minimumDistance = distance;
                        closestPosition = candidate;
                    }
                }
                // The magnet's position passes through func_177984_a before teleporting. The
                // result is whatever GROUND_TP reports.
                return ShadowTeleporting.GROUND_TP.teleportTo(player, closestPosition.func_177984_a());
            }
        }
        // This is also the result when the box holds no magnet.
        return false;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return ModItems.SHADOW_BRICK_INGOT;
    }

    @Override
    public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
        return false;
    }

    @Override
    public void func_190948_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced) {
        super.func_190948_a(stack, player, tooltip, advanced);
        // One translated line is added after anything the parent adds.
        tooltip.add(LangFile.translate("desc.structure_portal.0"));
    }


}
