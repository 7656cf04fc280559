// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Holds a block's material, properties and default state and answers block queries with defaults
 * that subclasses override. Drops go from quantity to item to spawned entity through the
 * overridable getters.
 */
public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
    @Nullable
    public static final AxisAlignedBB field_185506_k = null;

    protected final Material field_149764_J;
    protected final MapColor field_181083_K;
    protected float field_149782_v;
    protected float field_149781_w;
    protected int field_149784_t;
    /**
     * Every block starts at 255 here, while Minecraft starts at 0 when the default state is not an
     * opaque cube.
     */
    protected int field_149786_r = 255;
    protected SoundType field_149762_H = SoundType.field_185851_d;
    protected boolean field_149789_z;
    protected boolean field_149787_q = true;
    protected boolean field_149783_u;
    public float field_149765_K = 0.6F;
    protected final BlockStateContainer field_176227_L;
    private IBlockState field_176228_M;
    private CreativeTabs field_149772_a;
    private String field_149770_b;
    private String harvestTool;
    private int harvestLevel = -1;

    public Block(Material materialIn, MapColor mapColorIn) {
        this.field_149764_J = materialIn;
        this.field_181083_K = mapColorIn;
        this.field_176227_L = this.func_180661_e();
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    public Block(Material materialIn) {
        this(materialIn, materialIn.func_151565_r());
    }

    // Properties set by the mod, each setter returning this.

    public Block func_149711_c(float hardness) {
        this.field_149782_v = hardness;
        if (this.field_149781_w < hardness * 5.0F) {
            this.field_149781_w = hardness * 5.0F;
        }
        return this;
    }

    public Block func_149752_b(float resistance) {
        this.field_149781_w = resistance * 3.0F;
        return this;
    }

    public Block func_149715_a(float value) {
        this.field_149784_t = (int) (15.0F * value);
        return this;
    }

    protected Block func_149672_a(SoundType sound) {
        this.field_149762_H = sound;
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.field_149772_a = tab;
        return this;
    }

    public Block func_149663_c(String name) {
        this.field_149770_b = name;
        return this;
    }

    public Block func_149675_a(boolean shouldTick) {
        this.field_149789_z = shouldTick;
        return this;
    }

    protected Block func_149649_H() {
        this.field_149787_q = false;
        return this;
    }

    protected Block func_149713_g(int opacity) {
        this.field_149786_r = opacity;
        return this;
    }

    public void setHarvestLevel(String toolClass, int level) {
        this.harvestTool = toolClass;
        this.harvestLevel = level;
    }

    /**
     * Whether the player's held item may harvest this block: a material that needs no tool always
     * may; else the item's level for the block's harvest tool against the block's level, or, with
     * no such level, the item's own rule for the state.
     */
    public boolean canHarvestBlock(IBlockAccess world, BlockPos pos, EntityPlayer player) {
        IBlockState state = world.func_180495_p(pos);
        if (state.func_185904_a().func_76229_l()) return true;
        ItemStack stack = player.func_184614_ca();
        if (stack.func_190926_b()) return false;
        int toolLevel = harvestTool == null ? -1 : stack.func_77973_b().getHarvestLevel(stack, harvestTool, player, state);
        return toolLevel < 0 ? stack.func_77973_b().func_150897_b(state) : toolLevel >= harvestLevel;
    }

    // Plain getters.

    public Material func_149688_o(IBlockState state) {
        return field_149764_J;
    }

    public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        return field_181083_K;
    }

    public float func_176195_g(IBlockState state, World worldIn, BlockPos pos) {
        return field_149782_v;
    }

    /** What an explosion must overcome: a fifth of the resistance (a hardness of h gives h). */
    public float getExplosionResistance(World world, BlockPos pos, @Nullable Entity exploder, Explosion explosion) {
        return field_149781_w / 5.0F;
    }

    /** The redstone power this block gives towards side; none unless it is a power source. */
    public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
        return 0;
    }

    public String func_149739_a() {
        return "tile." + field_149770_b;
    }

    // Block states.

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this);
    }

    public BlockStateContainer func_176194_O() {
        return field_176227_L;
    }

    protected final void func_180632_j(IBlockState state) {
        this.field_176228_M = state;
    }

    public final IBlockState func_176223_P() {
        return field_176228_M;
    }

    public IBlockState func_176203_a(int meta) {
        return func_176223_P();
    }

    /**
     * Always gives 0 here, while Minecraft throws for a state that has properties unless a
     * subclass overrides this.
     */
    public int func_176201_c(IBlockState state) {
        return 0;
    }

    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return func_176203_a(meta);
    }

    // Shape and rendering.

    public boolean func_149662_c(IBlockState state) {
        return true;
    }

    public boolean func_149686_d(IBlockState state) {
        return true;
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return field_185505_j;
    }

    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        return func_185496_a(blockState, worldIn, pos);
    }

    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.SOLID;
    }

    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.SOLID;
    }

    public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos) {
        return field_149764_J.func_76222_j();
    }

    public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state.func_185904_a() == Material.field_151579_a;
    }

    public float getSlipperiness(IBlockState state, IBlockAccess world, BlockPos pos, @Nullable Entity entity) {
        return field_149765_K;
    }

    public boolean func_189872_a(IBlockState state, Entity entityIn) {
        return true;
    }

    /**
     * Always true here, while Forge keeps the ender dragon and the wither from destroying certain
     * blocks.
     */
    public boolean canEntityDestroy(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity) {
        return true;
    }

    // Hooks the mod's blocks override; the defaults do nothing or give the plain answer.

    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
    }

    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
    }

    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
    }

    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
    }

    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
    }

    public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {
    }

    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
    }

    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
    }

    public void func_176206_d(World worldIn, BlockPos pos, IBlockState state) {
    }

    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
    }

    public int func_149738_a(World worldIn) {
        return 10;
    }

    public void func_190948_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced) {
    }

    // Drops.

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(this);
    }

    public int func_149745_a(Random random) {
        return 1;
    }

    public int quantityDropped(IBlockState state, int fortune, Random random) {
        return func_149745_a(random);
    }

    public int func_180651_a(IBlockState state) {
        return 0;
    }

    public final void func_176226_b(World worldIn, BlockPos pos, IBlockState state, int fortune) {
        this.func_180653_a(worldIn, pos, state, 1.0F, fortune);
    }

    // Drops quantityDropped items of func_180660_a, each with the given chance, on the server.
    public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune) {
        // Unlike Forge, no harvest-drops event can change the chance or the drops.
        if (worldIn.field_72995_K) {
            return;
        }
        int count = this.quantityDropped(state, fortune, worldIn.field_73012_v);
        for (int i = 0; i < count; i++) {
            if (worldIn.field_73012_v.nextFloat() <= chance) {
                Item item = this.func_180660_a(state, worldIn.field_73012_v, fortune);
                if (item != null) {
                    func_180635_a(worldIn, pos, new ItemStack(item, 1, this.func_180651_a(state)));
                }
            }
        }
    }

    /**
     * Drops the item at the block's exact centre, while Minecraft adds a random offset, sets a
     * pickup delay and honours the doTileDrops rule.
     */
    public static void func_180635_a(World worldIn, BlockPos pos, ItemStack stack) {
        if (!worldIn.field_72995_K && !stack.func_190926_b()) {
            EntityItem entityitem = new EntityItem(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack);
            worldIn.func_72838_d(entityitem);
        }
    }

    public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) {
        return 0;
    }

    /**
     * Ignores func_180651_a, which Minecraft uses for the stack's damage value.
     */
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        return new ItemStack(this);
    }

    protected boolean func_149700_E() {
        return func_149686_d(func_176223_P()) && !(this instanceof ITileEntityProvider);
    }

    public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
        return func_149700_E();
    }

    // Plants: the plant's own soil rule decides.

    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
        // Only the bush rule applies here, while Forge also accepts soil by plant type, such as
        // sand for cactus.
        return plantable instanceof BlockBush && ((BlockBush) plantable).func_185514_i(state);
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }
}
