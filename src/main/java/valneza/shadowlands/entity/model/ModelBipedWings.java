/*
 * Draws a pair of flat wing panels on a 16x16 texture. func_78087_a sets each wing's pivot and
 * angles from ageInTicks, so that the wings swing back and forth as mirror images. func_78088_a
 * then draws both wings at the given scale. The two bauble methods reach the same pair of calls
 * without an entity, and the angles must be set before drawing for the animation to show.
 */
package valneza.shadowlands.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelBipedWings extends ModelBase {

    public ModelRenderer wingRight;
    public ModelRenderer wingLeft;
	
	public ModelBipedWings() 
	{
		// Both wings use UV offset 0,0 on this 16x16 texture, so they sample the same image
		// region.
		field_78090_t = 16;
	    field_78089_u = 16;

	    wingRight = new ModelRenderer(this, 0, 0);
		wingRight.func_78793_a(2F, 0F, 2F);
	    // A box 0 wide, 8 tall and 6 deep is a flat plane; starting at y -4 centres it vertically
	    // on the pivot.
	    wingRight.func_78790_a(0F, -4F, 0F, 0, 8, 6, 0F);
	    // These are 30-degree yaws, mirrored per side, but func_78087_a overwrites both the yaw
	    // and the pivot every time it runs.
	    setRotateAngle(wingRight, 0F, -0.5235988F, 0F);
	    wingLeft = new ModelRenderer(this, 0, 0);
	    wingLeft.func_78793_a(-2F, 0F, 2F);
	    wingLeft.func_78790_a(0F, -4F, 0F, 0, 8, 6, 0F);
	    setRotateAngle(wingLeft, 0F, 0.5235988F, 0F);
	}
	
	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) 
	{
      wingRight.func_78785_a(f5);
      wingLeft.func_78785_a(f5);
	}	
    
    public void renderByBauble(float partialTicks) {
     // The entity is null, and the argument becomes the last parameter, which func_78088_a uses as
     // the render scale.
     this.func_78088_a(null, 0, 0, 0, 0, 0, partialTicks);
    }
    
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) 
	{
	    modelRenderer.field_78795_f = x;
	    modelRenderer.field_78796_g = y;
	    modelRenderer.field_78808_h = z;
	}
	
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount,
			float ageInTicks, float netHeadYaw, float headPitch,
			float scaleFactor, Entity entityIn) 
	{
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw,
				headPitch, scaleFactor, entityIn);

        // Pivots are reset on every call, moving the wings from the constructor's x ±2, y 0 to y
        // -1 while keeping z at 2.
        this.wingRight.field_78798_e = 2F;
        this.wingLeft.field_78798_e = 2F;
        this.wingRight.field_78797_d = -1.0F;
        this.wingLeft.field_78797_d = -1.0F;
	      
	      // Wings flap slowly back and forth over time, mirrored on each side
	      this.wingRight.field_78796_g = 0.47123894F + MathHelper.func_76134_b(ageInTicks * 0.8F) * 3.1415927F * 0.05F;
	      // The right yaw is 0.471 rad plus 0.157 times cos(0.8 × ageInTicks), so it swings
	      // between about 0.314 and 0.628 rad and repeats every 7.85 ticks. At ageInTicks 0 it is
	      // 0.628.
	      this.wingLeft.field_78796_g = -this.wingRight.field_78796_g;
	      // A roll of ±0.1745 rad (10 degrees) tilts each wing outward, mirrored per side.
	      this.wingLeft.field_78808_h = -0.17453292F;
	      this.wingRight.field_78808_h = 0.17453292F;
	}

    public void setRotationAnglesBauble(float partialTicks) {
    	// The argument is fed in as ageInTicks, and it is the only input the wing angles read.
    	func_78087_a(0,0,partialTicks,0,0,0,null);
    }
}
