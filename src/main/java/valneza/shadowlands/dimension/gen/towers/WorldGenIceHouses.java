package valneza.shadowlands.dimension.gen.towers;

import valneza.shadowlands.dimension.gen.StructureFromNBT;
import valneza.shadowlands.entity.entities.EntityIceVillager;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.ShdLogger;
import valneza.shadowlands.util.StructureUtil;

import java.util.Map;
import java.util.Random;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.storage.loot.LootTableList;

/**
 * Places one of the frozen buildings of the Shadow Peaks, picked at random and turned a random
 * way, on the ground, fills the ground under it, and handles its data markers: ice villagers live
 * in them.
 */
public class WorldGenIceHouses extends WorldGenerator
{
    /** Each building is equally likely. */
    private static final String[] HOUSES = {"ice/frozen_house_1", "ice/frozen_church_2", "ice/frozen_house_3",
            "ice/frozen_fountain_4", "ice/frozen_house_5"};

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        BlockPos startPos = worldIn.func_175645_m(position);
        // No ground in this column, nothing to stand on.
        if (startPos.func_177956_o() <= 0)
            return false;

        ResourceLocation file = new ResourceLocation("shadowlands", HOUSES[rand.nextInt(HOUSES.length)]);
        Template template = StructureFromNBT.getTemplate(worldIn, file);
        if (template == null) {
            ShdLogger.logger.error("could not load structure template for ice house " + file);
            return false;
        }

        Rotation rotation = StructureUtil.randomRotation(rand);
        PlacementSettings settings = new PlacementSettings().func_186220_a(rotation);
        Map<BlockPos, String> map = StructureFromNBT.generateWithData(worldIn, startPos, settings, file);
        if (map != null) {
            for (Map.Entry<BlockPos, String> entry : map.entrySet())
                this.handleDataMarker(entry.getValue(), entry.getKey(), worldIn, rand);
        }

        // The fill is turned the same way as the building so it lies under it.
        StructureUtil.fillSizeToSolidWithRotation(worldIn, startPos, template.func_186256_a().func_177958_n(), template.func_186256_a().func_177952_p(),
                rotation, rand, r -> ModBlocks.ROBUST_SNOW.func_176223_P());

        ShdLogger.structureGen("Ice House " + file.func_110623_a(), startPos);
        return true;
    }

    /**
     * "villager" spawns an ice villager standing on the marker, "chest" places a chest with dungeon
     * loot. Unknown names place nothing.
     */
    protected void handleDataMarker(String function, BlockPos pos, World world, Random rand)
    {
        if ("villager".equals(function)) {
            EntityIceVillager villager = new EntityIceVillager(world);
            villager.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, rand.nextFloat() * 360.0F, 0.0F);
            world.func_72838_d(villager);
        } else if ("chest".equals(function)) {
            StructureUtil.generateChest(world, rand, pos, LootTableList.field_186422_d, null);
        }
    }
}
