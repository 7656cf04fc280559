/*
 * Models a goggle frame as one part tree on a 24×12 texture. The constructor builds nine boxes,
 * makes bCenter the root and attaches the other eight to it. Render draws only bCenter, so any
 * move or rotation of bCenter carries the whole frame. renderBauble renders without an entity.
 */
package valneza.shadowlands.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelNVGlasses extends ModelBase {
    public ModelRenderer bCenter;
    public ModelRenderer eyeLeft;
    public ModelRenderer eyeRight;
    public ModelRenderer bTop;
    public ModelRenderer bLeft;
    public ModelRenderer bRight;
    public ModelRenderer bBottom;
    public ModelRenderer dLeft;
    public ModelRenderer dRight;

    public ModelNVGlasses() {
        // The widest unwrapped box, bTop at u=6 with size 8×1×1, needs 2×(1+8)=18 columns and ends
        // exactly at u=24.
        this.field_78090_t = 24;
        this.field_78089_u = 12;

        this.bBottom = new ModelRenderer(this, 6, 6);
        this.bBottom.func_78793_a(-2.0F, 2.0F, 0.0F);
        this.bBottom.func_78790_a(0.0F, 0.0F, 0.0F, 6, 1, 1, 0.0F);

        this.bCenter = new ModelRenderer(this, 0, 4);
        this.bCenter.func_78793_a(4.0F, 18.0F, 1.0F);
        this.bCenter.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 1, 0.0F);
        // Rotating the root by π/2 (90°) about Y turns the whole frame sideways, because every
        // child inherits the root's rotation.
        this.setRotateAngle(bCenter, 0.0F, 1.5707963267948966F, 0.0F);

        this.bTop = new ModelRenderer(this, 6, 6);
        // Child offsets are in the root's local space. bTop runs 8 units from x=-3 to x=5,
        // spanning bRight at x=-3 through bLeft at x=4 (1 wide, ending at 5). The lenses cover
        // -2..0 and 2..4, with the 2-wide root box between them.
        this.bTop.func_78793_a(-3.0F, -1.0F, 0.0F);
        this.bTop.func_78790_a(0.0F, 0.0F, 0.0F, 8, 1, 1, 0.0F);

        this.bLeft = new ModelRenderer(this, 7, 0);
        this.bLeft.func_78793_a(4.0F, 0.0F, 0.0F);
        this.bLeft.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);

        this.dLeft = new ModelRenderer(this, 12, 0);
        this.dLeft.func_78793_a(3.0F, -2.0F, 0.0F);
        this.dLeft.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);

        this.eyeRight = new ModelRenderer(this, 0, 0);
        this.eyeRight.field_78809_i = true;
        // The mirror flag flips the texture on the right-hand parts, which share their texture
        // offsets with their left counterparts.
        this.eyeRight.func_78793_a(-2.0F, 0.0F, 0.3F);
        this.eyeRight.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 1, 0.0F);

        this.dRight = new ModelRenderer(this, 12, 0);
        this.dRight.field_78809_i = true;
        this.dRight.func_78793_a(-2.0F, -2.0F, 0.0F);
        this.dRight.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);

        this.eyeLeft = new ModelRenderer(this, 0, 0);
        this.eyeLeft.func_78793_a(2.0F, 0.0F, 0.3F);
        this.eyeLeft.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 1, 0.0F);

        this.bRight = new ModelRenderer(this, 7, 0);
        this.bRight.field_78809_i = true;
        this.bRight.func_78793_a(-3.0F, 0.0F, 0.0F);
        this.bRight.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);

        this.bCenter.func_78792_a(this.bBottom);
        this.bCenter.func_78792_a(this.bTop);
        this.bCenter.func_78792_a(this.bLeft);
        this.bCenter.func_78792_a(this.dLeft);
        this.bCenter.func_78792_a(this.eyeRight);
        this.bCenter.func_78792_a(this.dRight);
        this.bCenter.func_78792_a(this.eyeLeft);
        this.bCenter.func_78792_a(this.bRight);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.bCenter.func_78785_a(scale);
    }

    public void renderBauble(float scale) {
        this.func_78088_a(null, 0, 0, 0, 0, 0, scale);
    }

    // Rotation helper
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
