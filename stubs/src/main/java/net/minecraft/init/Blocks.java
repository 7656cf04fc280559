// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.init;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockCompressedPowered;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.BlockMobSpawner;
import net.minecraft.block.BlockHugeMushroom;
import net.minecraft.block.BlockNetherrack;
import net.minecraft.block.BlockOre;
import net.minecraft.block.BlockPortal;
import net.minecraft.block.BlockStone;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;

public class Blocks {
    // Blocks with no item of their own: technical ones, and those placed by another item (seeds, redstone, skull).
    private static final Set<String> WITHOUT_ITEM = new HashSet<String>(Arrays.asList("air", "water", "lava", "fire",
            "portal", "end_portal", "redstone_wire", "wheat", "potatoes", "nether_wart", "skull"));

    public static final Block field_150350_a = make("air", new BlockAir(), 0.0F, 0.0F);
    public static final Block field_150348_b = make("stone", new BlockStone(), 1.5F, 0.0F).func_149752_b(10.0F);
    /**
     * Many blocks here, such as water, fire, TNT and furnace, are plain Block with a material,
     * while the game gives them their own classes and behaviour.
     */
    public static final Block field_150346_d = make("dirt", new Block(Material.field_151578_c), 0.5F, 0.0F);
    public static final Block field_150345_g = make("sapling", new BlockBush(), 0.0F, 0.0F);
    public static final Block field_150357_h = make("bedrock", new Block(Material.field_151576_e), -1.0F, 0.0F).func_149752_b(6000000.0F);
    public static final Block field_150355_j = make("water", new Block(Material.field_151586_h), 100.0F, 0.0F);
    public static final Block field_150353_l = make("lava", new Block(Material.field_151587_i), 100.0F, 1.0F);
    public static final Block field_150354_m = make("sand", new Block(Material.field_151595_p), 0.5F, 0.0F);
    public static final Block field_150351_n = make("gravel", new Block(Material.field_151595_p), 0.6F, 0.0F);
    public static final Block field_150352_o = make("gold_ore", new BlockOre(), 3.0F, 0.0F);
    public static final Block field_150366_p = make("iron_ore", new BlockOre(), 3.0F, 0.0F);
    public static final Block field_150365_q = make("coal_ore", new BlockOre(), 3.0F, 0.0F);
    public static final Block field_150360_v = make("sponge", new Block(Material.field_151583_m), 0.6F, 0.0F);
    public static final Block field_150359_w = make("glass", new Block(Material.field_151592_s), 0.3F, 0.0F);
    public static final Block field_150369_x = make("lapis_ore", new BlockOre(), 3.0F, 0.0F);
    public static final Block field_150368_y = make("lapis_block", new Block(Material.field_151573_f), 3.0F, 0.0F);
    public static final BlockDispenser field_150367_z = make("dispenser", new BlockDispenser(), 3.5F, 0.0F);
    public static final Block field_150321_G = make("web", new Block(Material.field_151569_G), 4.0F, 0.0F);
    public static final Block field_150330_I = make("deadbush", new BlockBush(), 0.0F, 0.0F);
    public static final Block field_150331_J = make("piston", new Block(Material.field_76233_E), 0.5F, 0.0F);
    public static final Block field_150325_L = make("wool", new Block(Material.field_151580_n), 0.8F, 0.0F);
    public static final Block field_150340_R = make("gold_block", new Block(Material.field_151573_f), 3.0F, 0.0F);
    public static final Block field_150339_S = make("iron_block", new Block(Material.field_151573_f), 5.0F, 0.0F);
    public static final Block field_150335_W = make("tnt", new Block(Material.field_151590_u), 0.0F, 0.0F);
    public static final Block field_150342_X = make("bookshelf", new Block(Material.field_151575_d), 1.5F, 0.0F);
    public static final Block field_150341_Y = make("mossy_cobblestone", new Block(Material.field_151576_e), 2.0F, 0.0F);
    /**
     * Only stone, bedrock and the two end portal blocks get an explicit blast resistance here; the
     * game also gives obsidian, the enchanting table and the anvil 2000.
     */
    public static final Block field_150343_Z = make("obsidian", new Block(Material.field_151576_e), 50.0F, 0.0F);
    public static final Block field_150480_ab = make("fire", new Block(Material.field_151581_o), 0.0F, 1.0F);
    public static final BlockChest field_150486_ae = make("chest", new BlockChest(BlockChest.Type.BASIC), 2.5F, 0.0F);
    public static final Block field_150488_af = make("redstone_wire", new Block(Material.field_151594_q), 0.0F, 0.0F);
    public static final Block field_150482_ag = make("diamond_ore", new BlockOre(), 3.0F, 0.0F);
    public static final Block field_150484_ah = make("diamond_block", new Block(Material.field_151573_f), 5.0F, 0.0F);
    public static final Block field_150462_ai = make("crafting_table", new Block(Material.field_151575_d), 2.5F, 0.0F);
    public static final Block field_150464_aj = make("wheat", new BlockCrops(), 0.0F, 0.0F);
    public static final Block field_150458_ak = make("farmland", new Block(Material.field_151578_c), 0.6F, 0.0F);
    public static final Block field_150460_al = make("furnace", new Block(Material.field_151576_e), 3.5F, 0.0F);
    public static final Block field_150442_at = make("lever", new Block(Material.field_151594_q), 0.5F, 0.0F);
    public static final Block field_150456_au = make("stone_pressure_plate", new Block(Material.field_151576_e), 0.5F, 0.0F);
    public static final Block field_150450_ax = make("redstone_ore", new Block(Material.field_151576_e), 3.0F, 0.0F);
    public static final Block field_150429_aA = make("redstone_torch", new Block(Material.field_151594_q), 0.0F, 0.5F);
    public static final Block field_150432_aD = make("ice", new Block(Material.field_151588_w), 0.5F, 0.0F);
    public static final Block field_150433_aE = make("snow", new Block(Material.field_151596_z), 0.2F, 0.0F);
    public static final Block field_150435_aG = make("clay", new Block(Material.field_151571_B), 0.6F, 0.0F);
    public static final Block field_150423_aK = make("pumpkin", new Block(Material.field_151572_C), 1.0F, 0.0F);
    public static final Block field_150424_aL = make("netherrack", new BlockNetherrack(), 0.4F, 0.0F);
    public static final Block field_150425_aM = make("soul_sand", new Block(Material.field_151595_p), 0.5F, 0.0F);
    public static final Block field_150426_aN = make("glowstone", new Block(Material.field_151592_s), 0.3F, 1.0F);
    public static final BlockPortal field_150427_aO = make("portal", new BlockPortal(), -1.0F, 0.75F);
    public static final Block field_150428_aP = make("lit_pumpkin", new Block(Material.field_151572_C), 1.0F, 1.0F);
    public static final Block field_150419_aX = make("red_mushroom_block", new BlockHugeMushroom(Material.field_151575_d, MapColor.field_151645_D), 0.2F, 0.0F);
    public static final Block field_150391_bh = make("mycelium", new Block(Material.field_151577_b), 0.6F, 0.0F);
    public static final Block field_150385_bj = make("nether_brick", new Block(Material.field_151576_e), 2.0F, 0.0F);
    public static final Block field_150386_bk = make("nether_brick_fence", new Block(Material.field_151576_e), 2.0F, 0.0F);
    public static final Block field_150388_bm = make("nether_wart", new Block(Material.field_151585_k), 0.0F, 0.0F);
    public static final Block field_150381_bn = make("enchanting_table", new Block(Material.field_151576_e), 5.0F, 0.0F);
    public static final Block field_150382_bo = make("brewing_stand", new Block(Material.field_151573_f), 0.5F, 0.125F);
    public static final Block field_150383_bp = make("cauldron", new Block(Material.field_151573_f), 2.0F, 0.0F);
    public static final Block field_150384_bq = make("end_portal", new Block(Material.field_151567_E), -1.0F, 1.0F).func_149752_b(6000000.0F);
    public static final Block field_150378_br = make("end_portal_frame", new Block(Material.field_151576_e), -1.0F, 0.125F).func_149752_b(6000000.0F);
    public static final Block field_150377_bs = make("end_stone", new Block(Material.field_151576_e), 3.0F, 0.0F);
    public static final Block field_150379_bu = make("redstone_lamp", new Block(Material.field_151591_t), 0.3F, 0.0F);
    public static final Block field_150477_bB = make("ender_chest", new Block(Material.field_151576_e), 22.5F, 0.5F);
    public static final Block field_150475_bE = make("emerald_block", new Block(Material.field_151573_f), 5.0F, 0.0F);
    public static final Block field_150461_bJ = make("beacon", new Block(Material.field_151592_s), 3.0F, 1.0F);
    public static final Block field_150469_bN = make("potatoes", new Block(Material.field_151585_k), 0.0F, 0.0F);
    public static final Block field_150465_bP = make("skull", new Block(Material.field_151594_q), 1.0F, 0.0F);
    public static final Block field_150467_bQ = make("anvil", new Block(Material.field_151574_g), 5.0F, 0.0F);
    public static final BlockChest field_150447_bR = make("trapped_chest", new BlockChest(BlockChest.Type.TRAP), 2.5F, 0.0F);
    public static final Block field_150445_bS = make("light_weighted_pressure_plate", new Block(Material.field_151573_f), 0.5F, 0.0F);
    public static final Block field_150443_bT = make("heavy_weighted_pressure_plate", new Block(Material.field_151573_f), 0.5F, 0.0F);
    public static final Block field_150451_bX = make("redstone_block", new BlockCompressedPowered(Material.field_151573_f, MapColor.field_151656_f), 5.0F, 0.0F);
    public static final Block field_150438_bZ = make("hopper", new Block(Material.field_151573_f), 3.0F, 0.0F);
    public static final Block field_150371_ca = make("quartz_block", new Block(Material.field_151576_e), 0.8F, 0.0F);
    public static final Block field_150409_cd = make("dropper", new BlockDispenser(), 3.5F, 0.0F);
    public static final Block field_150407_cf = make("hay_block", new Block(Material.field_151577_b), 0.5F, 0.0F);
    public static final Block field_150402_ci = make("coal_block", new Block(Material.field_151576_e), 5.0F, 0.0F);
    public static final Block field_150403_cj = make("packed_ice", new Block(Material.field_151598_x), 0.5F, 0.0F);
    public static final Block field_180399_cE = make("slime", new Block(Material.field_151571_B), 0.0F, 0.0F);
    public static final Block field_180398_cJ = make("sea_lantern", new Block(Material.field_151592_s), 0.3F, 1.0F);
    public static final Block field_180395_cM = make("red_sandstone", new Block(Material.field_151576_e), 0.8F, 0.0F);
    public static final Block field_185766_cS = make("chorus_flower", new Block(Material.field_151585_k), 0.4F, 0.0F);
    public static final Block field_185767_cT = make("purpur_block", new Block(Material.field_151576_e), 1.5F, 0.0F);
    public static final Block field_150474_ac = make("mob_spawner", new BlockMobSpawner(), 5.0F, 0.0F);
    public static final Block field_189877_df = make("magma", new Block(Material.field_151576_e), 0.5F, 0.2F);
    public static final Block field_189880_di = make("bone_block", new Block(Material.field_151576_e), 2.0F, 0.0F);
    public static final Block field_189881_dj = make("structure_void", new Block(Material.field_189963_J), 0.0F, 0.0F);
    public static final Block field_190985_dt = make("silver_shulker_box", new Block(Material.field_151576_e), 2.0F, 0.0F);
    public static final Block field_192435_dJ = make("silver_glazed_terracotta", new Block(Material.field_151576_e), 1.4F, 0.0F);

    // Names the block "minecraft:<name>", gives it its hardness and light, and its item block under the same name.
    private static <T extends Block> T make(String name, T block, float hardness, float light) {
        block.setRegistryName(new ResourceLocation("minecraft", name));
        // Uses the registry name as translation key; the game's keys often differ, such as
        // workbench for crafting_table or crops for wheat.
        block.func_149663_c(name);
        block.func_149711_c(hardness);
        block.func_149715_a(light);
        if (!WITHOUT_ITEM.contains(name)) {
            new ItemBlock(block).setRegistryName(block.getRegistryName());
        }
        return block;
    }
}
