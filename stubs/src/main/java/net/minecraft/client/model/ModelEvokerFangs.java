// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelEvokerFangs extends ModelBase {
    private final java.util.List<ModelRenderer> parts = new java.util.ArrayList<>();

    public ModelEvokerFangs() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        part(0, 0, 0.0F, 0.0F, 0.0F, 10, 12, 10, 0.0F, -5.0F, 22.0F, -5.0F);
        part(40, 0, 0.0F, 0.0F, 0.0F, 4, 14, 8, 0.0F, 1.5F, 22.0F, -4.0F);
        part(40, 0, 0.0F, 0.0F, 0.0F, 4, 14, 8, 0.0F, -1.5F, 22.0F, 4.0F);
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch, float scale) {
        // The jaws get no angles here; Minecraft's fangs open and close them from limbSwing and
        // turn the lower jaw half a turn.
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
