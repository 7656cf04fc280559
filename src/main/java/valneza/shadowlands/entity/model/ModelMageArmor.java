package valneza.shadowlands.entity.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Mage armor: the biped armor shape with a pointed hat on the head, a short robe below the belt
 * and pads on both shoulders. The added parts hang off the biped parts, so they follow their pose.
 */
@SideOnly(Side.CLIENT)
public class ModelMageArmor extends ModelBiped {
    public ModelRenderer hatBrim;
    public ModelRenderer hat1;
    public ModelRenderer hat2;
    public ModelRenderer hatTip;
    public ModelRenderer robe;
    public ModelRenderer raPad;
    public ModelRenderer laPad;

    public ModelMageArmor(float modelSize) {
        // The biped parts use the upper 64x32 of the sheet; every added part reads rows 32 to 63.
        // They pass 0 as their inflation, so they keep their size for any modelSize.
        super(modelSize, 0, 64, 64);
        // The brim lies on top of the head box, which reaches up to y -8 - modelSize.
        this.hatBrim = new ModelRenderer(this, 0, 32);
        this.hatBrim.func_78793_a(0.0F, -8.0F - modelSize, 0.0F);
        this.hatBrim.func_78790_a(-6.0F, -1.0F, -6.0F, 12, 1, 12, 0.0F);
        // Each tier stands on the one below and is narrower.
        this.hat1 = new ModelRenderer(this, 0, 45);
        this.hat1.func_78793_a(0.0F, -1.0F, 0.0F);
        this.hat1.func_78790_a(-4.0F, -3.0F, -4.0F, 8, 3, 8, 0.0F);
        this.hat2 = new ModelRenderer(this, 32, 45);
        this.hat2.func_78793_a(0.0F, -3.0F, 0.0F);
        this.hat2.func_78790_a(-2.5F, -3.0F, -2.5F, 5, 3, 5, 0.0F);
        this.hatTip = new ModelRenderer(this, 52, 45);
        this.hatTip.func_78793_a(0.0F, -3.0F, 0.0F);
        this.hatTip.func_78790_a(-1.0F, -3.0F, -1.0F, 2, 3, 2, 0.0F);
        // -0.2618 rad is -15°: the tip bends backwards.
        this.setRotateAngle(this.hatTip, -0.2617994F, 0.0F, 0.0F);
        // The robe starts just above the belt at y 12 and hangs over the top of the legs.
        this.robe = new ModelRenderer(this, 0, 56);
        this.robe.func_78793_a(0.0F, 11.0F, 0.0F);
        this.robe.func_78790_a(-4.5F, 0.0F, -2.5F, 9, 4, 5, 0.0F);
        // Both pads read 28,56; the left one is mirrored.
        this.raPad = new ModelRenderer(this, 28, 56);
        this.raPad.func_78793_a(0.0F, 0.0F, 0.0F);
        this.raPad.func_78790_a(-4.0F, -3.0F - modelSize, -3.0F, 5, 2, 6, 0.0F);
        this.laPad = new ModelRenderer(this, 28, 56);
        this.laPad.field_78809_i = true;
        this.laPad.func_78793_a(0.0F, 0.0F, 0.0F);
        this.laPad.func_78790_a(-1.0F, -3.0F - modelSize, -3.0F, 5, 2, 6, 0.0F);

        this.field_78116_c.func_78792_a(this.hatBrim);
        this.hatBrim.func_78792_a(this.hat1);
        this.hat1.func_78792_a(this.hat2);
        this.hat2.func_78792_a(this.hatTip);
        this.field_78115_e.func_78792_a(this.robe);
        this.field_178723_h.func_78792_a(this.raPad);
        this.field_178724_i.func_78792_a(this.laPad);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
