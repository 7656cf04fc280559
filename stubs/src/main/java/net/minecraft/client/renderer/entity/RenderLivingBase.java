// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
    protected ModelBase field_77045_g;
    protected List<LayerRenderer<T>> field_177097_h = new ArrayList<>();

    public RenderLivingBase(RenderManager renderManagerIn, ModelBase modelBaseIn, float shadowSizeIn) {
        super(renderManagerIn);
        this.field_77045_g = modelBaseIn;
        this.field_76989_e = shadowSizeIn;
    }

    @SuppressWarnings("unchecked")
    public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer) {
        return this.field_177097_h.add((LayerRenderer<T>) layer);
    }

    public ModelBase func_177087_b() {
        return this.field_77045_g;
    }

    /** The host's order without drawing: hooks, model pose and render, then the layers. */
    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        float ageInTicks = entity.field_70173_aa + partialTicks;
        float scale = 0.0625F;
        this.func_77041_b(entity, partialTicks);
        this.field_77045_g.func_78086_a(entity, 0.0F, 0.0F, partialTicks);
        // Limb swing, swing amount, head yaw and head pitch are always passed as 0, here and to
        // each layer, unlike Minecraft, which works them out from the entity's movement and look.
        this.field_77045_g.func_78087_a(0.0F, 0.0F, ageInTicks, 0.0F, 0.0F, scale, entity);
        this.func_77030_a(entity, 1.0F, partialTicks);
        if (this.func_180548_c(entity)) {
            this.field_77045_g.func_78088_a(entity, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F, scale);
        }
        for (LayerRenderer<T> layer : this.field_177097_h) {
            layer.func_177141_a(entity, 0.0F, 0.0F, partialTicks, ageInTicks, 0.0F, 0.0F, scale);
        }
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    protected void func_77041_b(T entitylivingbaseIn, float partialTickTime) {
    }

    protected int func_77030_a(T entitylivingbaseIn, float lightBrightness, float partialTickTime) {
        return 0;
    }

    protected float func_77037_a(T entityLivingBaseIn) {
        return 90.0F;
    }
}
