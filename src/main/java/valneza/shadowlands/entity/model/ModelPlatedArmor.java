/*
 * Armor model that extends the standard biped on a 64×64 texture with extra plates, all inflated
 * by modelSize: a skirt on each leg, a two-piece pauldron on each arm and a larger shell on the
 * head. Each plate is a child of a biped limb, so it follows that limb's animation, and each
 * second pauldron piece hangs off the first. setRotationAngles poses the limbs from an armor
 * stand's stored rotations when the entity is a stand, and otherwise defers to the biped
 * animation.
 */
package valneza.shadowlands.entity.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelPlatedArmor extends ModelBiped{
	
	private ModelRenderer pauldronR1;
	private ModelRenderer pauldronR2;
	/**
	 * Field initializers run after the superclass constructor, so this part is created after the
	 * 64×64 texture size has been set, just like the parts made in the constructor body.
	 */
	private ModelRenderer skirtR = new ModelRenderer(this,36,36);
	private ModelRenderer lowerHeadArmor;
	private ModelRenderer pauldronL1;
	private ModelRenderer pauldronL2;
	private ModelRenderer skirtL;

	public ModelPlatedArmor(float modelSize){
		super(modelSize, 0.0F, 64, 64);
		skirtR.func_78793_a(0.0F, 0.0F, 0.0F);
		skirtR.func_78790_a(-3.5F, -2.0F, -2.6F, 5, 5, 5, modelSize);
		// Each skirt plate tilts 15° (π/12 rad) about Z, right and left with opposite signs. The
		// left box's x range of -1.5..3.5 mirrors the right box's -3.5..1.5.
		setRotateAngle(skirtR, 0.0F, 0.0F, 0.2617993877991494F);
		skirtL = new ModelRenderer(this,36,36);
		skirtL.field_78809_i = true;
		skirtL.func_78793_a(0.0F, 0.0F, 0.0F);
		skirtL.func_78790_a(-1.5F, -2.0F, -2.5F, 5, 5, 5, modelSize);
		setRotateAngle(skirtL, 0.0F, 0.0F, -0.2617993877991494F);
		pauldronR1 = new ModelRenderer(this,0,52);
		pauldronR1.func_78793_a(0.0F, 0.0F, 0.0F);
		pauldronR1.func_78790_a(-3.5F, -2.5F, -2.5F, 5, 5, 5, modelSize);
		// Pauldron bases tilt 5° (0.0873 rad) and their outer pieces a further 10° (0.1745 rad) in
		// the same direction, because a child's rotation adds onto its parent's.
		setRotateAngle(pauldronR1, 0.0F, 0.0F, -0.08726646259971647F);
		pauldronL1 = new ModelRenderer(this,0,52);
		pauldronL1.field_78809_i = true;
		pauldronL1.func_78793_a(0.0F, 0.0F, 0.0F);
		pauldronL1.func_78790_a(-1.5F, -2.5F, -2.5F, 5, 5, 5, modelSize);
		setRotateAngle(pauldronL1, 0.0F, 0.0F, 0.08726646259971647F);
		lowerHeadArmor = new ModelRenderer(this,0,32);
		lowerHeadArmor.func_78793_a(0.0F, 0.0F, 0.0F);
		// A 9×9×9 box starting at -4.5 reaches half a unit past the 8-unit head on every side,
		// before modelSize adds more.
		lowerHeadArmor.func_78790_a(-4.5F, -8.5F, -4.5F, 9, 9, 9, modelSize);
		pauldronL2 = new ModelRenderer(this,20,52);
		pauldronL2.field_78809_i = true;
		pauldronL2.func_78793_a(-2.0F, 2.5F, 0.0F);
		// This 2×6×6 box unwraps to 2×(6+2)=16 by 6+6=12, so at 20,52 it fills u 20..36 and v
		// 52..64, ending exactly on the texture's bottom edge.
		pauldronL2.func_78790_a(-0.5F, -6.0F, -3.0F, 2, 6, 6, modelSize);
		setRotateAngle(pauldronL2, 0.0F, 0.0F, 0.17453292519943295F);
		pauldronR2 = new ModelRenderer(this,20,52);
		pauldronR2.func_78793_a(1.0F, 2.5F, 0.0F);
		pauldronR2.func_78790_a(-0.5F, -6.0F, -3.0F, 2, 6, 6, modelSize);
		setRotateAngle(pauldronR2, 0.0F, 0.0F, -0.17453292519943295F);
		field_178721_j.func_78792_a(skirtR);
		field_178722_k.func_78792_a(skirtL);
		field_178723_h.func_78792_a(pauldronR1);
		field_178724_i.func_78792_a(pauldronL1);
		field_78116_c.func_78792_a(lowerHeadArmor);
		pauldronL1.func_78792_a(pauldronL2);
		pauldronR1.func_78792_a(pauldronR2);
		
	}
	
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	/**
	 * Armor stands pose the model from their stored part rotations (degrees converted to radians);
	 * any other entity uses the default biped animation.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		if (entityIn instanceof EntityArmorStand){
			EntityArmorStand entityarmorstand = (EntityArmorStand)entityIn;
			// 0.017453292 is π/180, so a stored 90° becomes about 1.5708 rad.
			this.field_78116_c.field_78795_f = 0.017453292F * entityarmorstand.func_175418_s().func_179415_b();
			this.field_78116_c.field_78796_g = 0.017453292F * entityarmorstand.func_175418_s().func_179416_c();
			this.field_78116_c.field_78808_h = 0.017453292F * entityarmorstand.func_175418_s().func_179413_d();
			// Only the head and leg pivots are set here; the body and arm pivots keep whatever
			// values they already hold.
			this.field_78116_c.func_78793_a(0.0F, 1.0F, 0.0F);
			this.field_78115_e.field_78795_f = 0.017453292F * entityarmorstand.func_175408_t().func_179415_b();
			this.field_78115_e.field_78796_g = 0.017453292F * entityarmorstand.func_175408_t().func_179416_c();
			this.field_78115_e.field_78808_h = 0.017453292F * entityarmorstand.func_175408_t().func_179413_d();
			this.field_178724_i.field_78795_f = 0.017453292F * entityarmorstand.func_175404_u().func_179415_b();
			this.field_178724_i.field_78796_g = 0.017453292F * entityarmorstand.func_175404_u().func_179416_c();
			this.field_178724_i.field_78808_h = 0.017453292F * entityarmorstand.func_175404_u().func_179413_d();
			this.field_178723_h.field_78795_f = 0.017453292F * entityarmorstand.func_175411_v().func_179415_b();
			this.field_178723_h.field_78796_g = 0.017453292F * entityarmorstand.func_175411_v().func_179416_c();
			this.field_178723_h.field_78808_h = 0.017453292F * entityarmorstand.func_175411_v().func_179413_d();
			this.field_178722_k.field_78795_f = 0.017453292F * entityarmorstand.func_175403_w().func_179415_b();
			this.field_178722_k.field_78796_g = 0.017453292F * entityarmorstand.func_175403_w().func_179416_c();
			this.field_178722_k.field_78808_h = 0.017453292F * entityarmorstand.func_175403_w().func_179413_d();
			this.field_178722_k.func_78793_a(1.9F, 11.0F, 0.0F);
			this.field_178721_j.field_78795_f = 0.017453292F * entityarmorstand.func_175407_x().func_179415_b();
			this.field_178721_j.field_78796_g = 0.017453292F * entityarmorstand.func_175407_x().func_179416_c();
			this.field_178721_j.field_78808_h = 0.017453292F * entityarmorstand.func_175407_x().func_179413_d();
			this.field_178721_j.func_78793_a(-1.9F, 11.0F, 0.0F);
			// Copies the head's finished angles onto the headwear layer, so it must come after the
			// three head-angle lines above.
			this.func_178685_a(this.field_78116_c, this.field_178720_f);
		}else {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		}
	}
}
