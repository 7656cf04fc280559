// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelSnowMan extends ModelBase {
    private final java.util.List<ModelRenderer> parts = new java.util.ArrayList<>();

    public ModelSnowMan() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        part(0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, -0.5F, 0.0F, 4.0F, 0.0F);
        part(32, 0, -1.0F, 0.0F, -1.0F, 12, 2, 2, -0.5F, 0.0F, 6.0F, 0.0F);
        part(32, 0, -1.0F, 0.0F, -1.0F, 12, 2, 2, -0.5F, 0.0F, 6.0F, 0.0F);
        part(0, 16, -5.0F, -10.0F, -5.0F, 10, 10, 10, -0.5F, 0.0F, 13.0F, 0.0F);
        part(0, 36, -6.0F, -12.0F, -6.0F, 12, 12, 12, -0.5F, 0.0F, 24.0F, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch, float scale) {
        // No angles are set, so both arm boxes sit together; Minecraft's snow man turns its head
        // and body and sets the arms to either side.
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
