// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Properties keep the order they are given in, while Minecraft sorts them by name. So here the
 * order of valid states and the key order in a state's text follow the constructor's arguments.
 */
public class BlockStateContainer {
    private final Block block;
    private final List<IProperty<?>> properties;
    private final List<IBlockState> validStates = new ArrayList<>();
    private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> statesByValues = new HashMap<>();

    /**
     * This stub rejects only duplicate names, while Minecraft also rejects property names and
     * value names that contain characters other than lowercase letters, digits and underscores.
     */
    public BlockStateContainer(Block blockIn, IProperty<?>... properties) {
        this.block = blockIn;
        List<IProperty<?>> list = new ArrayList<>();
        for (IProperty<?> property : properties) {
            for (IProperty<?> other : list) {
                if (other.func_177701_a().equals(property.func_177701_a())) {
                    throw new IllegalArgumentException("Duplicate property name " + property.func_177701_a() + " in " + blockIn);
                }
            }
            list.add(property);
        }
        this.properties = Collections.unmodifiableList(list);
        addStates(0, new LinkedHashMap<IProperty<?>, Comparable<?>>());
    }

    // Builds one state per combination of property values, the first property varying slowest.
    private void addStates(int index, LinkedHashMap<IProperty<?>, Comparable<?>> values) {
        if (index == properties.size()) {
            Map<IProperty<?>, Comparable<?>> copy = Collections.unmodifiableMap(new LinkedHashMap<>(values));
            StateImplementation state = new StateImplementation(block, copy, this);
            statesByValues.put(copy, state);
            validStates.add(state);
            return;
        }
        IProperty<?> property = properties.get(index);
        for (Comparable<?> value : property.func_177700_c()) {
            values.put(property, value);
            addStates(index + 1, values);
        }
        values.remove(property);
    }

    public IBlockState func_177621_b() {
        return validStates.get(0);
    }

    private IBlockState lookup(Map<IProperty<?>, Comparable<?>> values) {
        return statesByValues.get(values);
    }

    @Override
    public String toString() {
        return "BlockStateContainer{block=" + block.getRegistryName() + ", properties=" + properties + "}";
    }

    public static class StateImplementation implements IBlockState {
        private final Block block;
        private final Map<IProperty<?>, Comparable<?>> values;
        private final BlockStateContainer container;

        protected StateImplementation(Block blockIn, Map<IProperty<?>, Comparable<?>> values, BlockStateContainer container) {
            this.block = blockIn;
            this.values = values;
            this.container = container;
        }

        @Override
        public Block func_177230_c() {
            return block;
        }

        @Override
        public Map<IProperty<?>, Comparable<?>> func_177228_b() {
            return values;
        }

        @Override
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            Comparable<?> value = values.get(property);
            if (value == null) {
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + container);
            }
            return property.func_177699_b().cast(value);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (!values.containsKey(property)) {
                throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + container);
            }
            if (!property.func_177700_c().contains(value)) {
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block.getRegistryName() + ", it is not an allowed value");
            }
            if (values.get(property).equals(value)) {
                return this;
            }
            Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
            changed.put(property, value);
            return container.lookup(changed);
        }

        @Override
        public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property) {
            T current = func_177229_b(property);
            List<T> allowed = new ArrayList<>(property.func_177700_c());
            int next = (allowed.indexOf(current) + 1) % allowed.size();
            return func_177226_a(property, allowed.get(next));
        }

        @Override
        public Material func_185904_a() {
            return block.func_149688_o(this);
        }

        @Override
        public float func_185887_b(World worldIn, BlockPos pos) {
            return block.func_176195_g(this, worldIn, pos);
        }

        @Override
        public boolean func_189884_a(Entity entityIn) {
            return block.func_189872_a(this, entityIn);
        }

        @Override
        public BlockFaceShape func_193401_d(IBlockAccess worldIn, BlockPos pos, EnumFacing facing) {
            return block.func_193383_a(worldIn, this, pos, facing);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public String toString() {
            StringBuilder sb = new StringBuilder(String.valueOf(block.getRegistryName()));
            if (!values.isEmpty()) {
                sb.append('[');
                boolean first = true;
                for (Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet()) {
                    if (!first) {
                        sb.append(',');
                    }
                    first = false;
                    IProperty property = e.getKey();
                    sb.append(property.func_177701_a()).append('=').append(property.func_177702_a(e.getValue()));
                }
                sb.append(']');
            }
            return sb.toString();
        }
    }
}
