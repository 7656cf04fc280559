/*
 * Attaches the same goggle frame to a biped's head as a worn model. The superclass builds the
 * standard body on a 64×40 texture, and the goggle boxes use the rows from v=32 down. The
 * constructor parents them to bCenter and adds bCenter to the head, so the biped's own head render
 * draws the whole chain.
 */
package valneza.shadowlands.entity.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

public class ModelNVGlassesBiped extends ModelBiped {
    public ModelRenderer bCenter;
    public ModelRenderer eyeLeft;
    public ModelRenderer eyeRight;
    public ModelRenderer bTop;
    public ModelRenderer bLeft;
    public ModelRenderer bRight;
    public ModelRenderer bBottom;
    public ModelRenderer dLeft;
    public ModelRenderer dRight;

    public ModelNVGlassesBiped(float scale) {
        // The goggle boxes are added with zero inflation, so scale only enlarges the biped parts
        // the superclass builds.
        super(scale, 0, 64, 40);
        this.field_78090_t = 64;
        this.field_78089_u = 40;

        // Texture offsets match the standalone goggles shifted down 32 rows; for example, bTop
        // moves from 6,6 to 6,38.
        this.dRight = new ModelRenderer(this, 12, 32);
        this.dRight.field_78809_i = true;
        this.dRight.func_78793_a(-2.0F, -2.0F, 0.0F);
        this.dRight.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);

        this.bRight = new ModelRenderer(this, 7, 32);
        this.bRight.field_78809_i = true;
        this.bRight.func_78793_a(-3.0F, 0.0F, 0.0F);
        this.bRight.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);

        this.eyeRight = new ModelRenderer(this, 0, 32);
        this.eyeRight.field_78809_i = true;
        this.eyeRight.func_78793_a(-2.0F, 0.0F, 0.3F);
        this.eyeRight.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 1, 0.0F);

        this.dLeft = new ModelRenderer(this, 12, 32);
        this.dLeft.func_78793_a(3.0F, -2.0F, 0.0F);
        this.dLeft.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);

        this.bTop = new ModelRenderer(this, 6, 38);
        this.bTop.func_78793_a(-3.0F, -1.0F, 0.0F);
        this.bTop.func_78790_a(0.0F, 0.0F, 0.0F, 8, 1, 1, 0.0F);

        this.bBottom = new ModelRenderer(this, 6, 38);
        this.bBottom.func_78793_a(-2.0F, 2.0F, 0.0F);
        this.bBottom.func_78790_a(0.0F, 0.0F, 0.0F, 6, 1, 1, 0.0F);

        this.bLeft = new ModelRenderer(this, 7, 32);
        this.bLeft.func_78793_a(4.0F, 0.0F, 0.0F);
        this.bLeft.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);

        this.eyeLeft = new ModelRenderer(this, 0, 32);
        this.eyeLeft.func_78793_a(2.0F, 0.0F, 0.3F);
        this.eyeLeft.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 1, 0.0F);

        this.bCenter = new ModelRenderer(this, 0, 36);
        // Relative to the head pivot, the frame spans x=-1-3=-4 to -1+5=4, the full 8-unit head
        // width. z=-5 puts it one unit in front of the head box's front face, and unlike the
        // standalone version it gets no Y rotation.
        this.bCenter.func_78793_a(-1.0F, -6.0F, -5.0F);
        this.bCenter.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 1, 0.0F);

        this.bCenter.func_78792_a(this.dRight);
        this.bCenter.func_78792_a(this.bRight);
        this.bCenter.func_78792_a(this.eyeRight);
        this.bCenter.func_78792_a(this.dLeft);
        this.bCenter.func_78792_a(this.bTop);
        this.bCenter.func_78792_a(this.bBottom);
        this.bCenter.func_78792_a(this.bLeft);
        this.bCenter.func_78792_a(this.eyeLeft);

        // With the head as parent, the goggles turn with netHeadYaw and headPitch, and they are
        // skipped whenever the head is hidden.
        this.field_78116_c.func_78792_a(this.bCenter);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
