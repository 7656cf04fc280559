// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ResourceLocation;

public class Items {
    public static final Item field_190931_a = create("air", new Item());
    public static final Item field_151042_j = create("iron_ingot", new Item());
    public static final Item field_151043_k = create("gold_ingot", new Item());
    public static final Item field_191525_da = create("iron_nugget", new Item());
    public static final Item field_151044_h = create("coal", new Item());
    public static final Item field_151045_i = create("diamond", new Item());
    public static final Item field_151166_bC = create("emerald", new Item());
    public static final Item field_151128_bU = create("quartz", new Item());
    public static final Item field_151041_m = create("wooden_sword", new ItemSword(Item.ToolMaterial.WOOD));
    public static final Item field_151052_q = create("stone_sword", new ItemSword(Item.ToolMaterial.STONE));
    public static final Item field_151040_l = create("iron_sword", new ItemSword(Item.ToolMaterial.IRON));
    public static final Item field_151010_B = create("golden_sword", new ItemSword(Item.ToolMaterial.GOLD));
    public static final Item field_151048_u = create("diamond_sword", new ItemSword(Item.ToolMaterial.DIAMOND));
    public static final Item field_151038_n = create("wooden_shovel", new ItemSpade(Item.ToolMaterial.WOOD));
    public static final Item field_151051_r = create("stone_shovel", new ItemSpade(Item.ToolMaterial.STONE));
    public static final Item field_151039_o = create("wooden_pickaxe", new ItemPickaxe(Item.ToolMaterial.WOOD));
    public static final Item field_151050_s = create("stone_pickaxe", new ItemPickaxe(Item.ToolMaterial.STONE));
    public static final Item field_151053_p = create("wooden_axe", new ItemAxe(Item.ToolMaterial.WOOD, 6.0F, -3.2F));
    public static final Item field_151049_t = create("stone_axe", new ItemAxe(Item.ToolMaterial.STONE, 9.0F, -3.2F));
    /**
     * The game gives the fishing rod, seeds, ender pearl, potions, buckets and books classes of
     * their own; here each is a plain Item.
     */
    public static final Item field_151112_aM = create("fishing_rod", new Item().func_77656_e(64).func_77625_d(1));
    public static final Item field_151014_N = create("wheat_seeds", new Item());
    public static final Item field_151015_O = create("wheat", new Item());
    public static final Item field_151054_z = create("bowl", new Item());
    /**
     * Plain food here; the game's golden apple also grants effects when eaten and has an enchanted
     * variant.
     */
    public static final Item field_151153_ao = create("golden_apple", new ItemFood(4, 1.2F, false).func_77848_i());
    /**
     * The game's chorus fruit also teleports whoever eats it; this one is plain food.
     */
    public static final Item field_185161_cS = create("chorus_fruit", new ItemFood(4, 0.3F, false).func_77848_i());
    public static final Item field_151061_bv = create("ender_eye", new Item());
    public static final Item field_151079_bi = create("ender_pearl", new Item().func_77625_d(16));
    public static final Item field_151065_br = create("blaze_powder", new Item());
    public static final Item field_151075_bm = create("nether_wart", new Item());
    public static final Item field_151156_bN = create("nether_star", new Item());
    public static final Item field_151069_bo = create("glass_bottle", new Item());
    public static final Item field_151068_bn = create("potion", new Item().func_77625_d(1));
    public static final Item field_185155_bH = create("splash_potion", new Item().func_77625_d(1));
    public static final Item field_185156_bI = create("lingering_potion", new Item().func_77625_d(1));
    public static final Item field_151133_ar = create("bucket", new Item().func_77625_d(16));
    public static final Item field_151131_as = create("water_bucket", new Item().func_77625_d(1).func_77642_a(field_151133_ar));
    public static final Item field_151122_aG = create("book", new Item());
    public static final Item field_151099_bA = create("writable_book", new Item().func_77625_d(1));
    public static final Item field_151164_bB = create("written_book", new Item().func_77625_d(16));
    public static final Item field_151134_bR = create("enchanted_book", new Item().func_77625_d(1));
    public static final Item field_151116_aA = create("leather", new Item());
    public static final Item field_179555_bs = create("rabbit_hide", new Item());
    public static final Item field_151123_aH = create("slime_ball", new Item());
    public static final Item field_151141_av = create("saddle", new Item().func_77625_d(1));
    public static final Item field_151125_bZ = create("diamond_horse_armor", new Item().func_77625_d(1));
    public static final Item field_151144_bL = create("skull", new Item());
    public static final Item field_151160_bD = create("item_frame", new Item());
    public static final Item field_185158_cP = create("end_crystal", new Item());

    private static Item create(String name, Item item) {
        // The translation key is the registry name, unlike the game's, such as ingotIron for
        // iron_ingot.
        return item.func_77655_b(name).setRegistryName(new ResourceLocation("minecraft", name));
    }
}
