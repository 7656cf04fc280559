// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.gen.structure.template;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTPrimitive;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * The blocks of a region, by position relative to its corner, with the tile entity data of those
 * that have one. A block whose data has mode DATA is a data marker: its metadata text names what
 * the structure code puts there.
 */
public class Template {
    private final List<BlockInfo> blocks = new ArrayList<BlockInfo>();
    private BlockPos size = BlockPos.field_177992_a;
    private String author = "?";

    public BlockPos func_186256_a() {
        return size;
    }

    public void func_186252_a(String authorIn) {
        this.author = authorIn;
    }

    public String func_186261_b() {
        return author;
    }

    /** Copies the blocks of the region of that size starting at startPos, air too, leaving out only toIgnore. */
    public void func_186254_a(World worldIn, BlockPos startPos, BlockPos endPos, boolean takeEntities, @Nullable Block toIgnore) {
        // takeEntities is ignored and no entities are ever copied, while Minecraft copies the
        // region's entities when it is true and clears the stored ones when it is false.
        if (endPos.func_177958_n() < 1 || endPos.func_177956_o() < 1 || endPos.func_177952_p() < 1) {
            return;
        }
        blocks.clear();
        for (int x = 0; x < endPos.func_177958_n(); ++x) {
            for (int y = 0; y < endPos.func_177956_o(); ++y) {
                for (int z = 0; z < endPos.func_177952_p(); ++z) {
                    BlockPos worldPos = startPos.func_177982_a(x, y, z);
                    IBlockState state = worldIn.func_180495_p(worldPos);
                    if (toIgnore != null && state.func_177230_c() == toIgnore) {
                        continue;
                    }
                    NBTTagCompound data = null;
                    TileEntity te = worldIn.func_175625_s(worldPos);
                    if (te != null) {
                        data = te.func_189515_b(new NBTTagCompound());
                        data.func_82580_o("x");
                        data.func_82580_o("y");
                        data.func_82580_o("z");
                    }
                    // Blocks stay in x, y, z loop order here, whereas Minecraft stores full blocks
                    // first, then blocks with tile entities, then the rest, and places them in
                    // that order.
                    blocks.add(new BlockInfo(new BlockPos(x, y, z), state, data));
                }
            }
        }
        this.size = endPos;
    }

    /** The world position of a template position, after the mirror and then the rotation of the settings. */
    public static BlockPos func_186266_a(PlacementSettings settings, BlockPos pos) {
        int x = pos.func_177958_n();
        int z = pos.func_177952_p();
        switch (settings.func_186212_b()) {
            case LEFT_RIGHT:
                z = -z;
                break;
            case FRONT_BACK:
                x = -x;
                break;
            default:
                break;
        }
        switch (settings.func_186215_c()) {
            case CLOCKWISE_90:
                return new BlockPos(-z, pos.func_177956_o(), x);
            case COUNTERCLOCKWISE_90:
                return new BlockPos(z, pos.func_177956_o(), -x);
            case CLOCKWISE_180:
                return new BlockPos(-x, pos.func_177956_o(), -z);
            default:
                return new BlockPos(x, pos.func_177956_o(), z);
        }
    }

    /**
     * Any block whose tile data has mode DATA counts here, whereas Minecraft counts only structure
     * blocks.
     */
    private static boolean isDataMarker(BlockInfo info) {
        return info.field_186244_c != null && "DATA".equals(info.field_186244_c.func_74779_i("mode"));
    }

    /** The data markers, by world position, for a placement at pos. */
    public Map<BlockPos, String> func_186258_a(BlockPos pos, PlacementSettings placementIn) {
        Map<BlockPos, String> map = new LinkedHashMap<BlockPos, String>();
        StructureBoundingBox box = placementIn.func_186213_g();
        for (BlockInfo info : blocks) {
            BlockPos worldPos = add(func_186266_a(placementIn, info.field_186242_a), pos);
            if ((box == null || box.func_175898_b(worldPos)) && isDataMarker(info)) {
                map.put(worldPos, info.field_186244_c.func_74779_i("metadata"));
            }
        }
        return map;
    }

    /**
     * Minecraft first narrows the settings' box to the chunk set on them, while this places
     * exactly as func_186260_a does.
     */
    public void func_186253_b(World worldIn, BlockPos pos, PlacementSettings placementIn) {
        func_186260_a(worldIn, pos, placementIn);
    }

    /** Sets the blocks at pos with the settings' mirror and rotation, inside their box if they have one; data markers only when structure blocks are kept. */
    public void func_186260_a(World worldIn, BlockPos pos, PlacementSettings placementIn) {
        // Entities are never placed here, whatever func_186221_e says, whereas Minecraft adds the
        // template's entities unless the settings ignore them.
        if (blocks.isEmpty() || size.func_177958_n() < 1 || size.func_177956_o() < 1 || size.func_177952_p() < 1) {
            return;
        }
        StructureBoundingBox box = placementIn.func_186213_g();
        for (BlockInfo info : blocks) {
            // With the structure-block flag set, Minecraft skips every structure block, not only
            // data markers.
            if (placementIn.func_186227_h() && isDataMarker(info)) {
                continue;
            }
            BlockPos worldPos = add(func_186266_a(placementIn, info.field_186242_a), pos);
            if (box != null && !box.func_175898_b(worldPos)) {
                continue;
            }
            // The stored state is set unchanged, whereas Minecraft also mirrors and rotates the
            // block state and the tile entity, so directional blocks can face differently here.
            if (worldIn.func_180501_a(worldPos, info.field_186243_b, 2) && info.field_186244_c != null) {
                TileEntity te = worldIn.func_175625_s(worldPos);
                if (te != null) {
                    NBTTagCompound data = info.field_186244_c.func_74737_b();
                    data.func_74768_a("x", worldPos.func_177958_n());
                    data.func_74768_a("y", worldPos.func_177956_o());
                    data.func_74768_a("z", worldPos.func_177952_p());
                    te.func_145839_a(data);
                }
            }
        }
    }

    public NBTTagCompound func_189552_a(NBTTagCompound nbt) {
        List<IBlockState> palette = new ArrayList<IBlockState>();
        NBTTagList blockList = new NBTTagList();
        for (BlockInfo info : blocks) {
            int index = palette.indexOf(info.field_186243_b);
            if (index < 0) {
                index = palette.size();
                palette.add(info.field_186243_b);
            }
            NBTTagCompound entry = new NBTTagCompound();
            entry.func_74782_a("pos", intList(info.field_186242_a.func_177958_n(), info.field_186242_a.func_177956_o(), info.field_186242_a.func_177952_p()));
            entry.func_74768_a("state", index);
            if (info.field_186244_c != null) {
                entry.func_74782_a("nbt", info.field_186244_c);
            }
            blockList.func_74742_a(entry);
        }
        NBTTagList paletteList = new NBTTagList();
        for (IBlockState state : palette) {
            paletteList.func_74742_a(writeState(state));
        }
        nbt.func_74782_a("palette", paletteList);
        nbt.func_74782_a("blocks", blockList);
        // The entities list is always written empty here, whereas Minecraft writes the entities
        // the template holds.
        nbt.func_74782_a("entities", new NBTTagList());
        nbt.func_74782_a("size", intList(size.func_177958_n(), size.func_177956_o(), size.func_177952_p()));
        nbt.func_74778_a("author", author);
        nbt.func_74768_a("DataVersion", 1343);
        return nbt;
    }

    public void func_186256_b(NBTTagCompound compound) {
        blocks.clear();
        NBTTagList sizeList = compound.func_150295_c("size", 3);
        this.size = readPos(sizeList);
        this.author = compound.func_74779_i("author");
        NBTTagList paletteList = compound.func_150295_c("palette", 10);
        List<IBlockState> palette = new ArrayList<IBlockState>();
        for (int i = 0; i < paletteList.func_74745_c(); ++i) {
            palette.add(readState(paletteList.func_150305_b(i)));
        }
        NBTTagList blockList = compound.func_150295_c("blocks", 10);
        for (int i = 0; i < blockList.func_74745_c(); ++i) {
            NBTTagCompound entry = blockList.func_150305_b(i);
            NBTTagList posList = entry.func_150295_c("pos", 3);
            BlockPos pos = readPos(posList);
            int index = entry.func_74762_e("state");
            IBlockState state = index >= 0 && index < palette.size() ? palette.get(index) : Blocks.field_150350_a.func_176223_P();
            NBTTagCompound data = entry.func_74764_b("nbt") ? entry.func_74775_l("nbt") : null;
            blocks.add(new BlockInfo(pos, state, data));
        }
    }

    private static BlockPos add(BlockPos a, BlockPos b) {
        return a.func_177982_a(b.func_177958_n(), b.func_177956_o(), b.func_177952_p());
    }

    private static BlockPos readPos(NBTTagList list) {
        int[] v = new int[3];
        for (int i = 0; i < 3 && i < list.func_74745_c(); ++i) {
            v[i] = ((NBTPrimitive) list.func_179238_g(i)).func_150287_d();
        }
        return new BlockPos(v[0], v[1], v[2]);
    }

    private static NBTTagList intList(int... values) {
        NBTTagList list = new NBTTagList();
        for (int value : values) {
            list.func_74742_a(new NBTTagInt(value));
        }
        return list;
    }

    private static NBTTagCompound writeState(IBlockState state) {
        NBTTagCompound tag = new NBTTagCompound();
        ResourceLocation name = state.func_177230_c().getRegistryName();
        tag.func_74778_a("Name", name == null ? "minecraft:air" : name.toString());
        Map<IProperty<?>, Comparable<?>> properties = state.func_177228_b();
        if (!properties.isEmpty()) {
            NBTTagCompound props = new NBTTagCompound();
            for (Map.Entry<IProperty<?>, Comparable<?>> entry : properties.entrySet()) {
                props.func_74778_a(entry.getKey().func_177701_a(), valueName(entry.getKey(), entry.getValue()));
            }
            tag.func_74782_a("Properties", props);
        }
        return tag;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String valueName(IProperty<T> property, Comparable<?> value) {
        return property.func_177702_a((T) value);
    }

    /** The state named in the palette entry; an unknown block reads as air, unknown properties keep their defaults. */
    private static IBlockState readState(NBTTagCompound tag) {
        ResourceLocation name = new ResourceLocation(tag.func_74779_i("Name"));
        Block block = ForgeRegistry.of(Block.class).getValue(name);
        if (block == null) {
            block = vanillaBlock(name);
        }
        if (block == null) {
            return Blocks.field_150350_a.func_176223_P();
        }
        IBlockState state = block.func_176223_P();
        if (tag.func_74764_b("Properties")) {
            NBTTagCompound props = tag.func_74775_l("Properties");
            Map<String, IProperty<?>> byName = new HashMap<String, IProperty<?>>();
            for (IProperty<?> property : state.func_177228_b().keySet()) {
                byName.put(property.func_177701_a(), property);
            }
            for (Map.Entry<String, IProperty<?>> entry : byName.entrySet()) {
                if (props.func_74764_b(entry.getKey())) {
                    state = withNamedValue(state, entry.getValue(), props.func_74779_i(entry.getKey()));
                }
            }
        }
        return state;
    }

    /** A block of the Blocks constants with that registry name, for vanilla blocks not in the Forge registry. */
    @Nullable
    private static Block vanillaBlock(ResourceLocation name) {
        for (Field field : Blocks.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && Block.class.isAssignableFrom(field.getType())) {
                try {
                    Block block = (Block) field.get(null);
                    if (block != null && name.equals(block.getRegistryName())) {
                        return block;
                    }
                } catch (IllegalAccessException e) {
                    return null;
                }
            }
        }
        return null;
    }

    private static <T extends Comparable<T>> IBlockState withNamedValue(IBlockState state, IProperty<T> property, String valueName) {
        Collection<T> values = property.func_177700_c();
        for (T value : values) {
            if (property.func_177702_a(value).equals(valueName)) {
                return state.func_177226_a(property, value);
            }
        }
        return state;
    }

    public static class BlockInfo {
        public final BlockPos field_186242_a;
        public final IBlockState field_186243_b;
        public final NBTTagCompound field_186244_c;

        public BlockInfo(BlockPos posIn, IBlockState stateIn, @Nullable NBTTagCompound compoundIn) {
            this.field_186242_a = posIn;
            this.field_186243_b = stateIn;
            this.field_186244_c = compoundIn;
        }
    }
}
