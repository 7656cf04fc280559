// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelGhast extends ModelBase {
    private final java.util.List<ModelRenderer> parts = new java.util.ArrayList<>();

    public ModelGhast() {
        part(0, 0, -8.0F, -8.0F, -8.0F, 16, 16, 16, 0.0F, 0.0F, 8.0F, 0.0F);
        for (int i = 0; i < 9; i++) {
            // Tentacles here are all 9 long on an even grid and never wave; Minecraft's have
            // seeded random lengths and sway with age.
            part(0, 0, -1.0F, 0.0F, -1.0F, 2, 9, 2, 0.0F, ((i % 3) - 1) * 5.0F, 15.0F, ((i / 3) - 1) * 5.0F);
        }
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch, float scale) {
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
        for (ModelRenderer part : this.parts) {
            part.func_78785_a(scale);
        }
    }

    protected final ModelRenderer part(int u, int v, float x, float y, float z, int dx, int dy, int dz, float size, float px,
            float py, float pz) {
        ModelRenderer renderer = new ModelRenderer(this, u, v);
        renderer.func_78790_a(x, y, z, dx, dy, dz, size);
        renderer.func_78793_a(px, py, pz);
        this.parts.add(renderer);
        return renderer;
    }
}
