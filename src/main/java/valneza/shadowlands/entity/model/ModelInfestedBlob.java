/*
 * Builds a static stepped mound model on a 128x48 texture: a 14x6x14 core cube with five square
 * layers parented to it. Three layers narrowing through 12, 10 and 8 sit on the core's negative-Y
 * face, and two of 12 and 10 sit on the opposite face. Each layer is offset by (14 - width) / 2,
 * so the 8-wide layer sits at 3, which keeps every layer centred on the core. Drawing the core
 * draws all the layers.
 */
package valneza.shadowlands.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelInfestedBlob extends ModelBase {
	public ModelRenderer bp3cent;
	public ModelRenderer bp1;
	public ModelRenderer bp2;
	public ModelRenderer bt1;
	public ModelRenderer bt2;
	public ModelRenderer bt3;

	public ModelInfestedBlob() {
		this.field_78090_t = 128;
		this.field_78089_u = 48;
		this.bp1 = new ModelRenderer(this, 42, 0);
		this.bp1.func_78793_a(2.0F, 5.0F, 2.0F);
		this.bp1.func_78790_a(0.0F, 0.0F, 0.0F, 10, 1, 10, 0.0F);
		this.bt1 = new ModelRenderer(this, 44, 14);
		this.bt1.func_78793_a(1.0F, -4.0F, 1.0F);
		this.bt1.func_78790_a(0.0F, 0.0F, 0.0F, 12, 1, 12, 0.0F);
		this.bt3 = new ModelRenderer(this, 0, 20);
		this.bt3.func_78793_a(3.0F, -6.0F, 3.0F);
		this.bt3.func_78790_a(0.0F, 0.0F, 0.0F, 8, 1, 8, 0.0F);
		this.bp3cent = new ModelRenderer(this, 0, 0);
		// This point places the whole model, since every layer's rotation point is measured from
		// it once attached.
		this.bp3cent.func_78793_a(-3.0F, -9.0F, -3.0F);
		this.bp3cent.func_78790_a(0.0F, -3.0F, 0.0F, 14, 6, 14, 0.0F);
		this.bt2 = new ModelRenderer(this, 80, 14);
		this.bt2.func_78793_a(2.0F, -5.0F, 2.0F);
		this.bt2.func_78790_a(0.0F, 0.0F, 0.0F, 10, 1, 10, 0.0F);
		this.bp2 = new ModelRenderer(this, 70, 0);
		this.bp2.func_78793_a(1.0F, 3.0F, 1.0F);
		this.bp2.func_78790_a(0.0F, 0.0F, 0.0F, 12, 2, 12, 0.0F);
		this.bp3cent.func_78792_a(this.bp1);
		this.bp3cent.func_78792_a(this.bt1);
		this.bp3cent.func_78792_a(this.bt3);
		this.bp3cent.func_78792_a(this.bt2);
		this.bp3cent.func_78792_a(this.bp2);
	}

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
		// The entity and animation arguments are ignored, so the model never animates.
		this.bp3cent.func_78785_a(scale);
	}

	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
