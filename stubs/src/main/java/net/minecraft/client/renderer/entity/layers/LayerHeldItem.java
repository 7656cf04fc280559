// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;

public class LayerHeldItem implements LayerRenderer<EntityLivingBase> {
    protected final RenderLivingBase<?> field_177206_a;

    public LayerHeldItem(RenderLivingBase<?> livingEntityRendererIn) {
        this.field_177206_a = livingEntityRendererIn;
    }

    /** Places each held stack at its arm; the stack itself is not drawn here. */
    @Override
    public void func_177141_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks,
            float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The main hand always goes to the right arm and the off hand to the left, unlike
        // Minecraft, which swaps them for a left-handed entity.
        if (!entitylivingbaseIn.func_184614_ca().func_190926_b()) {
            this.func_191361_a(EnumHandSide.RIGHT);
        }
        if (!entitylivingbaseIn.func_184586_b(EnumHand.OFF_HAND).func_190926_b()) {
            this.func_191361_a(EnumHandSide.LEFT);
        }
    }

    protected void func_191361_a(EnumHandSide handSide) {
        ((ModelBiped) this.field_177206_a.func_177087_b()).func_187073_a(0.0625F, handSide);
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
