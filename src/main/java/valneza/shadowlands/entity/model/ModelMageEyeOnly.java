/*
 * Builds a tiny three-box eye on a 16×16 texture and draws it as one part tree. The constructor
 * hangs two 1×1×1 boxes off a 1×1×3 root, so rendering only the root draws all three.
 */
package valneza.shadowlands.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelMageEyeOnly extends ModelBase {
    public ModelRenderer eyeNew;
    public ModelRenderer eBtm;
    public ModelRenderer eTop;

    public ModelMageEyeOnly() {
        this.field_78090_t = 16;
        this.field_78089_u = 16;

        // Texture offset u=9 clears the root's unwrapped 1×1×3 box, which spans 2×(3+1)=8 columns
        // from u=0.
        this.eTop = new ModelRenderer(this, 9, 0);
        this.eTop.field_78809_i = true;
        // Children are placed relative to the root's pivot, so this box sits one unit above the
        // root's middle depth slice; eBtm sits one unit below it.
        this.eTop.func_78793_a(0.0F, -1.0F, 1.0F);
        this.eTop.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);

        this.eyeNew = new ModelRenderer(this, 0, 0);
        this.eyeNew.func_78793_a(4.0F, 21.0F, -3.0F);
        this.eyeNew.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 3, 0.0F);

        this.eBtm = new ModelRenderer(this, 9, 0);
        this.eBtm.func_78793_a(0.0F, 1.0F, 1.0F);
        this.eBtm.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);

        this.eyeNew.func_78792_a(this.eTop);
        this.eyeNew.func_78792_a(this.eBtm);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.eyeNew.func_78785_a(scale);
    }

    /**
     * Render here ignores the entity and animation arguments, so null and zeros only fill the
     * signature.
     */
    public void renderBauble(float scale) {
        this.func_78088_a(null, 0, 0, 0, 0, 0, scale);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
