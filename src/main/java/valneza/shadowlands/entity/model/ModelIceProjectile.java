/*
 * Builds a small static model from one 6x6x6 core cube and four thin square plates, on a 32x32
 * texture. The plates are children of the core and are stacked on two opposite faces. Each plate
 * is offset by (6 - width) / 2, so a 2-wide plate sits at 2, which keeps every plate centred.
 * Drawing renders only the core, and the plates turn and draw with it.
 */
package valneza.shadowlands.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelIceProjectile extends ModelBase {
	public ModelRenderer bp3cent;
	public ModelRenderer bp1;
	public ModelRenderer bp2;
	public ModelRenderer bt1;
	public ModelRenderer bt2;

	public ModelIceProjectile() {
		this.field_78090_t = 32;
		this.field_78089_u = 32;
		this.bp3cent = new ModelRenderer(this, 0, 0);
		this.bp3cent.func_78793_a(-3.0F, 0.0F, -3.0F);
		this.bp3cent.func_78790_a(0.0F, -3.0F, 0.0F, 6, 6, 6, 0.0F);
		// 1.5707964 rad is 90 degrees, and the attached plates inherit this quarter turn about X.
		this.setRotateAngle(this.bp3cent, 1.5707964F, 0.0F, 0.0F);
		this.bp1 = new ModelRenderer(this, 18, 0);
		this.bp1.func_78793_a(2.0F, 4.0F, 2.0F);
		this.bp1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 1, 2, 0.0F);
		this.bt1 = new ModelRenderer(this, 12, 13);
		this.bt1.func_78793_a(1.0F, -4.0F, 1.0F);
		this.bt1.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);
		this.bt2 = new ModelRenderer(this, 18, 3);
		this.bt2.func_78793_a(2.0F, -5.0F, 2.0F);
		this.bt2.func_78790_a(0.0F, 0.0F, 0.0F, 2, 1, 2, 0.0F);
		this.bp2 = new ModelRenderer(this, 0, 12);
		this.bp2.func_78793_a(1.0F, 3.0F, 1.0F);
		this.bp2.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);
		// Once attached, each plate's rotation point set above is measured from the core's
		// rotation point, not from the model origin.
		this.bp3cent.func_78792_a(this.bp1);
		this.bp3cent.func_78792_a(this.bt1);
		this.bp3cent.func_78792_a(this.bt2);
		this.bp3cent.func_78792_a(this.bp2);
	}

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
		// The entity and animation arguments are ignored, so every frame draws the same fixed
		// pose.
		this.bp3cent.func_78785_a(scale);
	}

	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
