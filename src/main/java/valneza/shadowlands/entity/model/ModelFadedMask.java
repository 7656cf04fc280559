package valneza.shadowlands.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The faded mask bauble: a plate over the face with a brow ridge and a nose. Laid out in the same
 * head frame as the other head baubles here, where the face is the plane x = 4 with the eyes at
 * y 18 to 20, either side of z = 0.
 */
public class ModelFadedMask extends ModelBase {
    public ModelRenderer plate;
    public ModelRenderer brow;
    public ModelRenderer nose;

    public ModelFadedMask() {
        // The 1x8x8 plate unwraps to 18x16 texels at 0,0, the brow to 18x9 below it at 0,16 and
        // the nose to 4x3 at 20,0.
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        this.plate = new ModelRenderer(this, 0, 0);
        this.plate.func_78793_a(4.0F, 15.0F, -4.0F);
        this.plate.func_78790_a(0.0F, 0.0F, 0.0F, 1, 8, 8, 0.0F);

        this.brow = new ModelRenderer(this, 0, 16);
        this.brow.func_78793_a(1.0F, 1.0F, 0.0F);
        this.brow.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 8, 0.0F);

        this.nose = new ModelRenderer(this, 20, 0);
        this.nose.func_78793_a(1.0F, 4.0F, 3.5F);
        this.nose.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 1, 0.0F);

        // Positions of brow and nose are offsets from the plate's (4, 15, -4).
        this.plate.func_78792_a(this.brow);
        this.plate.func_78792_a(this.nose);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.plate.func_78785_a(scale);
    }

    public void renderBauble(float scale) {
        // A null entity is fine while func_78088_a reads nothing but scale.
        this.func_78088_a(null, 0, 0, 0, 0, 0, scale);
    }
}
