// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.client.renderer.block.statemap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.util.ResourceLocation;

public class StateMap extends StateMapperBase {
    private final List<IProperty> ignored;

    private StateMap(List<IProperty> ignored) {
        this.ignored = ignored;
    }

    public List<IProperty> getIgnored() {
        return ignored;
    }

    @Override
    protected ModelResourceLocation func_178132_a(IBlockState state) {
        // Always gives the variant normal and never reads the ignored list; Minecraft builds the
        // variant from the state's properties that are not ignored.
        ResourceLocation name = state.func_177230_c().getRegistryName();
        return new ModelResourceLocation(name, "normal");
    }

    public static class Builder {
        private final List<IProperty> ignored = new ArrayList<>();

        public Builder func_178442_a(IProperty... ignores) {
            ignored.addAll(Arrays.asList(ignores));
            return this;
        }

        public StateMap func_178441_a() {
            return new StateMap(ignored);
        }
    }
}
