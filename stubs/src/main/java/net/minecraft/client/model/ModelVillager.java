// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelVillager extends ModelBase {
    private final java.util.List<ModelRenderer> parts = new java.util.ArrayList<>();

    public ModelVillager(float scale) {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        // Unlike Minecraft's villager, no nose or robe box is built, the arms are one untilted
        // box, and head and legs get no angles.
        part(0, 0, -4.0F, -10.0F, -4.0F, 8, 10, 8, scale, 0.0F, 0.0F, 0.0F);
        part(16, 20, -4.0F, 0.0F, -3.0F, 8, 12, 6, scale, 0.0F, 0.0F, 0.0F);
        part(44, 22, -8.0F, -2.0F, -2.0F, 16, 4, 4, scale, 0.0F, 3.0F, -1.0F);
        part(0, 22, -2.0F, 0.0F, -2.0F, 4, 12, 4, scale, -2.0F, 12.0F, 0.0F);
        part(0, 22, -2.0F, 0.0F, -2.0F, 4, 12, 4, scale, 2.0F, 12.0F, 0.0F);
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
