/*
 * Armor model that adds chest rods, arm plates and a wobbling shoulder blob to a standard biped on
 * a 64×64 texture. The constructor builds each extra box and parents it: four rods to the body,
 * chestBpFlag to one rod, rails and plates to both arms, and a three-box blob stack to the left
 * arm. setRotationAngles runs the normal biped animation and then drives the blob's wobble.
 * Because the blob is a child of the left arm, the wobble rides on top of the arm's motion.
 */
package valneza.shadowlands.entity.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelShadowArmorNew extends ModelBiped {
    public ModelRenderer raPlate;
    public ModelRenderer raTop;
    public ModelRenderer laBlobMain;
    public ModelRenderer laPlate;
    public ModelRenderer laTopFr;
    public ModelRenderer laTopBk;
    public ModelRenderer laTopCent;
    public ModelRenderer laBlobTop;
    public ModelRenderer laBlobTop2;
    public ModelRenderer chestBp1;
    public ModelRenderer chestBp2;
    public ModelRenderer chestBp3;
    public ModelRenderer chestBp4;
    public ModelRenderer chestBpFlag;

    public ModelShadowArmorNew(float modelSize) {
        // Unlike the biped parts, every extra box here is added with zero inflation, so modelSize
        // does not enlarge them.
        super(modelSize, 0, 64, 64);
		this.laBlobTop = new ModelRenderer(this,20,47);
        this.laBlobTop.field_78809_i = true;
        this.laBlobTop.func_78793_a(1.0F, -1.0F, 0.0F);
        this.laBlobTop.func_78790_a(-1.5F, -2.5F, -1.5F, 3, 1, 3, 0.0F);
        this.chestBp3 = new ModelRenderer(this,0,41);
        this.chestBp3.func_78793_a(-3.0F, 5.0F, 3.0F);
        this.chestBp3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        // 2.2165681500327987 rad is about 127°, tilting each rod about X. The rods' pivots at z=3
        // lie behind the body's 4-deep box, which spans z -2..2.
        this.setRotateAngle(chestBp3, 2.2165681500327987F, 0.0F, 0.0F);
        this.laTopBk = new ModelRenderer(this,56,38);
        this.laTopBk.field_78809_i = true;
        this.laTopBk.func_78793_a(3.0F, -4.0F, 2.5F);
        this.laTopBk.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.chestBp1 = new ModelRenderer(this,0,35);
        this.chestBp1.func_78793_a(2.0F, 6.0F, 3.0F);
        this.chestBp1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 5, 1, 0.0F);
        this.setRotateAngle(chestBp1, 2.2165681500327987F, 0.0F, 0.0F);
        this.laPlate = new ModelRenderer(this,23,34);
        this.laPlate.field_78809_i = true;
        this.laPlate.func_78793_a(4.0F, -3.5F, -3.5F);
        // This 1×5×7 box unwraps to 2×(7+1)=16 by 7+5=12, occupying u 23..39 and v 34..46. raPlate
        // reuses the same area, and the mirror flag here flips it.
        this.laPlate.func_78790_a(0.0F, 0.0F, 0.0F, 1, 5, 7, 0.0F);
        this.raTop = new ModelRenderer(this,40,38);
        this.raTop.func_78793_a(-4.0F, -4.0F, -3.5F);
        this.raTop.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 7, 0.0F);
        this.laBlobTop2 = new ModelRenderer(this,32,47);
        this.laBlobTop2.field_78809_i = true;
        this.laBlobTop2.func_78793_a(1.5F, -2.0F, 0.5F);
        this.laBlobTop2.func_78790_a(-1.5F, -2.5F, -1.5F, 2, 1, 2, 0.0F);
        this.chestBpFlag = new ModelRenderer(this,8,35);
        // As a child of chestBp2, this plate shares the rod's 127° tilt, so its offset of 2 along
        // y and -6 along z is measured in the rod's rotated frame.
        this.chestBpFlag.func_78793_a(0.0F, 2.0F, -6.0F);
        this.chestBpFlag.func_78790_a(0.0F, 0.0F, 0.0F, 1, 5, 6, 0.0F);
        this.raPlate = new ModelRenderer(this,23,34);
        this.raPlate.func_78793_a(-5.0F, -3.5F, -3.5F);
        this.raPlate.func_78790_a(0.0F, 0.0F, 0.0F, 1, 5, 7, 0.0F);
        this.laTopCent = new ModelRenderer(this,42,47);
        this.laTopCent.field_78809_i = true;
        this.laTopCent.func_78793_a(3.0F, -4.0F, -2.5F);
        this.laTopCent.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 5, 0.0F);
        this.chestBp4 = new ModelRenderer(this,0,41);
        this.chestBp4.func_78793_a(-4.0F, 8.0F, 3.0F);
        this.chestBp4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.setRotateAngle(chestBp4, 2.2165681500327987F, 0.0F, 0.0F);
        this.laTopFr = new ModelRenderer(this,56,38);
        this.laTopFr.field_78809_i = true;
        this.laTopFr.func_78793_a(3.0F, -4.0F, -3.5F);
        this.laTopFr.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.laBlobMain = new ModelRenderer(this,0,47);
        this.laBlobMain.field_78809_i = true;
        this.laBlobMain.func_78793_a(2.5F, -5.0F, 0.0F);
        this.laBlobMain.func_78790_a(-1.5F, -2.5F, -2.5F, 5, 5, 5, 0.0F);
        // This 5° Z tilt holds only until the first setRotationAngles call, which overwrites both
        // X and Z on every call.
        this.setRotateAngle(laBlobMain, 0.0F, 0.0F, 0.08726646259971647F);
        this.chestBp2 = new ModelRenderer(this,0,35);
        this.chestBp2.func_78793_a(-1.0F, 4.0F, 3.0F);
        this.chestBp2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 7, 1, 0.0F);
        this.setRotateAngle(chestBp2, 2.2165681500327987F, 0.0F, 0.0F);
        this.laBlobMain.func_78792_a(this.laBlobTop);
        this.field_78115_e.func_78792_a(this.chestBp3);
        this.field_178724_i.func_78792_a(this.laTopBk);
        this.field_78115_e.func_78792_a(this.chestBp1);
        this.field_178724_i.func_78792_a(this.laPlate);
		this.field_178724_i.func_78792_a(this.laTopCent);
        this.field_178723_h.func_78792_a(this.raTop);
        this.laBlobMain.func_78792_a(this.laBlobTop2);
        this.chestBp2.func_78792_a(this.chestBpFlag);
        this.field_178723_h.func_78792_a(this.raPlate);
        this.field_78115_e.func_78792_a(this.chestBp4);
        this.field_178724_i.func_78792_a(this.laTopFr);
        this.field_178724_i.func_78792_a(this.laBlobMain);
        this.field_78115_e.func_78792_a(this.chestBp2);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		// Slow circular wobble of the shoulder blob
		float blobFactor = 0.16F;
		// Radius 0.16 rad (about 9.2°) and angle ageInTicks/7 make X and Z trace a circle with a
		// period of 2π×7 ≈ 44 ticks. At age 0, X=0.16 and Z=0; near age 11, X≈0 and Z≈0.16. Y
		// keeps its value.
		this.laBlobMain.field_78795_f = MathHelper.func_76134_b(ageInTicks / 7.0F) * blobFactor;
		this.laBlobMain.field_78808_h = MathHelper.func_76126_a(ageInTicks / 7.0F) * blobFactor;
	}

}
