/*
 * Builds a model made of a 10x12x10 base block with two slabs on top and four fang bases at its
 * corners, each carrying a 2x8x2 spike. Every part is attached under base, so rendering base draws
 * the whole model. Each render call first recomputes the four fang bases' rotations from
 * limbSwing, and their spikes turn with them because the spikes are their children.
 */
package valneza.shadowlands.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelIceFangs extends ModelBase {
    public ModelRenderer base;
    public ModelRenderer top1;
    public ModelRenderer top2;
    public ModelRenderer fb1;
    public ModelRenderer fb2;
    public ModelRenderer fb3;
    public ModelRenderer fb4;
    public ModelRenderer ft1;
    public ModelRenderer ft2;
    public ModelRenderer ft3;
    public ModelRenderer ft4;

    public ModelIceFangs() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        // Each spike has the same pivot (0.5, -8, 0.5) relative to its fang base and spans y -8..0
        // from it. With a fang base pivot at y -5, the spike covers y -13..-5 and meets the top of
        // the fang box at y -5..-3.
        this.ft3 = new ModelRenderer(this, 43, 0);
        this.ft3.func_78793_a(0.5F, -8.0F, 0.5F);
        this.ft3.func_78790_a(0.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F);
        this.ft4 = new ModelRenderer(this, 43, 0);
        this.ft4.func_78793_a(0.5F, -8.0F, 0.5F);
        this.ft4.func_78790_a(0.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F);
        this.fb4 = new ModelRenderer(this, 30, 0);
        // The four fang bases are pivoted at x and z values of 0 or 7. Each is 3 wide, so they
        // cover 0..3 and 7..10, which are the corners of the 10-wide base.
        this.fb4.func_78793_a(7.0F, -5.0F, 7.0F);
        this.fb4.func_78790_a(0.0F, 0.0F, 0.0F, 3, 2, 3, 0.0F);
        this.base = new ModelRenderer(this, 0, 0);
        this.base.func_78793_a(0.0F, 0.0F, 0.0F);
        this.base.func_78790_a(0.0F, 0.0F, 0.0F, 10, 12, 10, 0.0F);
        this.ft1 = new ModelRenderer(this, 43, 0);
        this.ft1.func_78793_a(0.5F, -8.0F, 0.5F);
        this.ft1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F);
        this.top1 = new ModelRenderer(this, 0, 22);
        this.top1.func_78793_a(-1.0F, -1.0F, -1.0F);
        this.top1.func_78790_a(0.0F, 0.0F, 0.0F, 12, 1, 12, 0.0F);
        this.fb3 = new ModelRenderer(this, 30, 0);
        this.fb3.field_78809_i = true;
        this.fb3.func_78793_a(0.0F, -5.0F, 7.0F);
        this.fb3.func_78790_a(0.0F, 0.0F, 0.0F, 3, 2, 3, 0.0F);
        this.fb2 = new ModelRenderer(this, 30, 0);
        this.fb2.field_78809_i = true;
        this.fb2.func_78793_a(7.0F, -5.0F, 0.0F);
        this.fb2.func_78790_a(0.0F, 0.0F, 0.0F, 3, 2, 3, 0.0F);
        this.top2 = new ModelRenderer(this, 0, 35);
        this.top2.func_78793_a(0.0F, -3.0F, 0.0F);
        this.top2.func_78790_a(0.0F, 0.0F, 0.0F, 10, 2, 10, 0.0F);
        this.fb1 = new ModelRenderer(this, 30, 0);
        this.fb1.func_78793_a(0.0F, -5.0F, 0.0F);
        this.fb1.func_78790_a(0.0F, 0.0F, 0.0F, 3, 2, 3, 0.0F);
        this.ft2 = new ModelRenderer(this, 43, 0);
        this.ft2.func_78793_a(0.5F, -8.0F, 0.5F);
        this.ft2.func_78790_a(0.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F);
        this.fb3.func_78792_a(ft3);
        this.fb4.func_78792_a(ft4);
        this.base.func_78792_a(fb4);
        this.fb1.func_78792_a(ft1);
        this.base.func_78792_a(top1);
        this.base.func_78792_a(fb3);
        this.base.func_78792_a(fb2);
        this.base.func_78792_a(top2);
        this.base.func_78792_a(fb1);
        this.fb2.func_78792_a(ft2);
    }

    /**
     * Tilts the four fangs outward in proportion to limbSwing, then renders the model.
     */
    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // The angle is limbSwing * 0.30 * 15 = limbSwing * 4.5 radians, with no clamping. A
        // limbSwing of 0.1 gives 0.45 rad and a limbSwing of 1 gives 4.5 rad.
        float l2 = limbSwing * 0.30F;
        float rotationValue = l2 * 15F;

        // Each corner gets its own sign pattern on the three axes, so the four fangs turn in
        // different directions from the same magnitude.
        setRotateAngle(fb1, -rotationValue, rotationValue, rotationValue);
        setRotateAngle(fb2, -rotationValue, -rotationValue, -rotationValue);
        setRotateAngle(fb3, rotationValue, rotationValue, rotationValue);
        setRotateAngle(fb4, rotationValue, rotationValue, -rotationValue);
        // Only base is drawn directly; top1, top2, the four fang bases and their spikes are drawn
        // through it.
        this.base.func_78785_a(scale);
    }

    /**
     * Overwrites pitch, yaw and roll in radians together. render relies on this to replace the
     * previous frame's fang angles.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
