/*
 * Stacks three templates: unreal_boss_btm at the func_175645_m result, unreal_p1 at (0, 8, 0) from
 * it, and unreal_boss_top a further (-4, 8, -4) on. The second and third hand their markers to
 * handleDataMarker with count 2 and -1. Boss markers are handled here and all others fall back to
 * WorldGenUnrealTower. A 5 by 5 UNREAL_BRICK fill from baseStart ends generation.
 */
package valneza.shadowlands.dimension.gen.unreal;

import valneza.shadowlands.dimension.gen.StructureFromNBT;
import valneza.shadowlands.entity.entities.EntityRealityCrystal;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.ShdLogger;
import valneza.shadowlands.util.StructureUtil;

import java.util.Map;
import java.util.Random;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.template.PlacementSettings;

public class WorldGenUnrealBoss extends WorldGenUnrealTower
{
    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        String bottom = "unreal/unreal_boss_btm";
        String top = "unreal/unreal_boss_top";
        String regular = "unreal/unreal_p1";
        BlockPos baseStart = worldIn.func_175645_m(position);

        BlockPos startPos = new BlockPos(baseStart);
        // Uses generate rather than generateWithData, so markers in the bottom template are never
        // dispatched.
        StructureFromNBT
                .generate(worldIn, startPos, new PlacementSettings(), new ResourceLocation("shadowlands", bottom));

        startPos = startPos.func_177982_a(0, 8, 0);
        Map<BlockPos, String> mapRegular = StructureFromNBT
                .generateWithData(worldIn, startPos, new PlacementSettings(), new ResourceLocation("shadowlands", regular));

        if (mapRegular != null) {
            for (Map.Entry<BlockPos, String> entry : mapRegular.entrySet()) {
                String s = entry.getValue();
                this.handleDataMarker(s, entry.getKey(), worldIn, rand, 2);
            }
        }

        // startPos still holds the middle piece's position, so this offset is relative to it, not
        // to baseStart.
        startPos = startPos.func_177982_a(-4, 8, -4);

        Map<BlockPos, String> map = StructureFromNBT.generateWithData(worldIn, startPos, new PlacementSettings(),
                                                                      new ResourceLocation("shadowlands", top));

        if (map != null) {
            for (Map.Entry<BlockPos, String> entry : map.entrySet()) {
                String s = entry.getValue();
                this.handleDataMarker(s, entry.getKey(), worldIn, rand, -1);
            }
        }

        int fillSize = 5;
        // fillSize is used for both sizes, and the lambda ignores its Random.
        StructureUtil.fillSizeToSolidWithRotation(worldIn, baseStart, fillSize, fillSize, Rotation.NONE, rand, (r) -> {
            return ModBlocks.UNREAL_BRICK.func_176223_P();
        });

        ShdLogger.structureGen("Unreal Boss", position);
        return true;
    }

    /**
     * count is unused for the three boss markers; any other name goes to super with count
     * unchanged.
     */
    @Override
    protected void handleDataMarker(String function, BlockPos pos, World worldIn, Random rand, int count)
    {
        if ("summonBoss".equals(function)) {
            worldIn.func_175656_a(pos, ModBlocks.UNREAL_FRAGMENT_COLLECT.func_176223_P());

        } else if ("bossTeleportBlock".equals(function) || "bossFragmentCollector".equals(function)) {
            this.func_175903_a(worldIn, pos, ModBlocks.PORTALFRAME_UNREAL.func_176223_P());

            // The crystal is spawned at the marker's first and third coordinates plus 0.5 and its
            // second plus 1, after func_175903_a sets the frame. Each matching marker adds its own
            // crystal.
            EntityRealityCrystal crystal = new EntityRealityCrystal(worldIn, pos.func_177958_n() + 0.5F,
                                                                    pos.func_177956_o() + 1,
                                                                    pos.func_177952_p() + 0.5F);

            worldIn.func_72838_d(crystal);
        } else {
            super.handleDataMarker(function, pos, worldIn, rand, count);
        }
    }

}
