/*
 * Builds a blocky golem model out of boxes and animates it. The constructor creates every box part
 * and gives each a texture offset, a pivot and a resting angle. It then hangs the secondary boxes
 * under six root parts, and only those roots are drawn, with their children following them.
 * Drawing first recomputes the head and leg angles from the movement and look values it receives.
 * Arm angles come from a separate method that reads an attack timer from EntityMobBase entities,
 * so they persist in the shared part fields between calls.
 */
package valneza.shadowlands.entity.model;

import valneza.shadowlands.entity.base.EntityMobBase;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client-only. The only state is the part fields below, whose angles the animation methods rewrite
 * in place.
 */
@SideOnly(Side.CLIENT)
public class ModelGoldGolem extends ModelBase {
	/**
	 * The first six fields are the roots that func_78088_a draws. Every other part is attached
	 * beneath one of them in the constructor and moves with that root.
	 */
	public ModelRenderer body;
	public ModelRenderer armleft;
	public ModelRenderer armright;
	public ModelRenderer legright;
	public ModelRenderer head;
	public ModelRenderer legleft;
	public ModelRenderer body2;
	public ModelRenderer body3;
	public ModelRenderer body4;
	public ModelRenderer body5;
	public ModelRenderer body6;
	public ModelRenderer body7;
	public ModelRenderer body8;
	public ModelRenderer body9;
	public ModelRenderer back1;
	public ModelRenderer back2;
	public ModelRenderer back3;
	public ModelRenderer back4;
	public ModelRenderer back5;
	/**
	 * al2 belongs to the left arm; ar2 and arg1 to arg3 to the right arm; lr1 and lr2 to the right
	 * leg; head2 to head4 to the head; ll1 and ll2 to the left leg.
	 */
	public ModelRenderer al2;
	public ModelRenderer arg1;
	public ModelRenderer ar2;
	public ModelRenderer arg2;
	public ModelRenderer arg3;
	public ModelRenderer lr1;
	public ModelRenderer lr2;
	public ModelRenderer head2;
	public ModelRenderer head3;
	public ModelRenderer head4;
	public ModelRenderer ll1;
	public ModelRenderer ll2;

	public ModelGoldGolem() {
		this.field_78090_t = 128;
		this.field_78089_u = 256;
		// Matching left and right pieces reuse one texture region: ll2 and lr2 both read from
		// 0,108, ll1 and lr1 from 0,90, both legs from 0,71, and al2 and ar2 from 73,17.
		this.ll2 = new ModelRenderer(this, 0, 108);
		this.ll2.field_78809_i = true;
		this.ll2.func_78793_a(-2.0F, -6.0F, -1.0F);
		this.ll2.func_78790_a(-4.0F, -3.0F, -3.0F, 9, 2, 8, 0.0F);
		// 0.08726646 radians is about 5 degrees. Each left and right pair gets opposite signs of
		// it (ll1 and ll2 negative, lr1 and lr2 positive, al2 positive, ar2 negative), so the pads
		// splay symmetrically.
		this.setRotateAngle(ll2, 0.0F, 0.0F, -0.08726646F);
		this.body2 = new ModelRenderer(this, 51, 70);
		this.body2.func_78793_a(1.0F, 12.0F, 0.0F);
		this.body2.func_78790_a(-9.0F, -2.0F, -6.0F, 18, 4, 11, 0.0F);
		this.head2 = new ModelRenderer(this, 0, 23);
		this.head2.func_78793_a(1.0F, 8.0F, 1.0F);
		this.head2.func_78790_a(-4.0F, -16.0F, -4.5F, 6, 2, 6, 0.0F);
		this.al2 = new ModelRenderer(this, 73, 17);
		this.al2.field_78809_i = true;
		this.al2.func_78793_a(9.0F, -3.5F, -3.5F);
		this.al2.func_78790_a(0.0F, 0.0F, 0.0F, 6, 1, 7, 0.0F);
		this.setRotateAngle(al2, 0.0F, 0.0F, 0.08726646F);
		this.ll1 = new ModelRenderer(this, 0, 90);
		this.ll1.field_78809_i = true;
		this.ll1.func_78793_a(-1.0F, -4.0F, -1.0F);
		this.ll1.func_78790_a(-4.0F, -3.0F, -3.0F, 8, 5, 8, 0.0F);
		this.setRotateAngle(ll1, 0.0F, 0.0F, -0.08726646F);
		this.back3 = new ModelRenderer(this, 24, 162);
		this.back3.func_78793_a(6.0F, 1.0F, 9.0F);
		this.back3.func_78790_a(0.0F, 0.0F, 0.0F, 2, 3, 1, 0.0F);
		this.body8 = new ModelRenderer(this, 22, 123);
		this.body8.func_78793_a(0.0F, -2.0F, 1.0F);
		this.body8.func_78790_a(-9.0F, -2.0F, -6.0F, 20, 2, 11, 0.0F);
		this.back1 = new ModelRenderer(this, 0, 140);
		this.back1.func_78793_a(3.0F, 0.0F, 7.0F);
		this.back1.func_78790_a(0.0F, 0.0F, 0.0F, 6, 8, 2, 0.0F);
		this.head4 = new ModelRenderer(this, 60, 0);
		this.head4.func_78793_a(1.0F, 2.0F, 8.0F);
		this.head4.func_78790_a(-4.0F, -16.0F, -4.5F, 6, 5, 1, 0.0F);
		this.body7 = new ModelRenderer(this, 97, 116);
		this.body7.field_78809_i = true;
		this.body7.func_78793_a(21.0F, -1.0F, 2.0F);
		this.body7.func_78790_a(-9.0F, -2.0F, -6.0F, 1, 7, 9, 0.0F);
		this.body = new ModelRenderer(this, 0, 40);
		this.body.func_78793_a(-1.0F, -5.0F, -1.0F);
		this.body.func_78790_a(-9.0F, -2.0F, -6.0F, 20, 12, 13, 0.0F);
		// The body tilts by 0.17453292 radians, about 10 degrees, about its x axis, and every part
		// attached to body inherits that tilt.
		this.setRotateAngle(body, 0.17453292F, 0.0F, 0.0F);
		this.back4 = new ModelRenderer(this, 24, 176);
		this.back4.func_78793_a(4.0F, -1.0F, 7.0F);
		this.back4.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
		this.body9 = new ModelRenderer(this, 36, 106);
		this.body9.func_78793_a(2.0F, -3.0F, 2.0F);
		this.body9.func_78790_a(-9.0F, -2.0F, -6.0F, 16, 1, 9, 0.0F);
		this.arg2 = new ModelRenderer(this, 90, 29);
		this.arg2.func_78793_a(-11.0F, 9.0F, -5.0F);
		this.arg2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 5, 1, 0.0F);
		this.legright = new ModelRenderer(this, 0, 71);
		this.legright.func_78793_a(-6.0F, 18.0F, 0.0F);
		this.legright.func_78790_a(-3.0F, -3.0F, -3.0F, 6, 9, 6, 0.0F);
		this.head3 = new ModelRenderer(this, 30, 23);
		this.head3.func_78793_a(1.0F, 1.0F, 1.0F);
		this.head3.func_78790_a(-4.0F, -16.0F, -4.5F, 6, 1, 8, 0.0F);
		this.back5 = new ModelRenderer(this, 24, 176);
		this.back5.func_78793_a(4.0F, 8.0F, 7.0F);
		this.back5.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
		this.armright = new ModelRenderer(this, 100, 21);
		this.armright.func_78793_a(-4.0F, -3.0F, -1.0F);
		this.armright.func_78790_a(-13.0F, -3.0F, -3.0F, 5, 14, 6, 0.0F);
		this.body3 = new ModelRenderer(this, 51, 89);
		this.body3.func_78793_a(2.0F, 16.0F, 0.0F);
		this.body3.func_78790_a(-9.0F, -2.0F, -6.0F, 16, 1, 11, 0.0F);
		this.ar2 = new ModelRenderer(this, 73, 17);
		this.ar2.func_78793_a(-14.0F, -3.5F, -3.5F);
		this.ar2.func_78790_a(0.0F, 0.0F, 0.0F, 6, 1, 7, 0.0F);
		this.setRotateAngle(ar2, 0.0F, 0.0F, -0.08726646F);
		this.legleft = new ModelRenderer(this, 0, 71);
		this.legleft.field_78809_i = true;
		this.legleft.func_78793_a(7.0F, 18.0F, 0.0F);
		this.legleft.func_78790_a(-4.0F, -3.0F, -3.0F, 6, 9, 6, 0.0F);
		this.back2 = new ModelRenderer(this, 0, 162);
		this.back2.func_78793_a(4.0F, 5.0F, 9.0F);
		this.back2.func_78790_a(0.0F, 0.0F, 0.0F, 4, 2, 1, 0.0F);
		this.lr2 = new ModelRenderer(this, 0, 108);
		this.lr2.func_78793_a(-1.0F, -6.0F, -1.0F);
		this.lr2.func_78790_a(-3.0F, -3.0F, -3.0F, 9, 2, 8, 0.0F);
		this.setRotateAngle(lr2, 0.0F, 0.0F, 0.08726646F);
		this.lr1 = new ModelRenderer(this, 0, 90);
		this.lr1.func_78793_a(-1.0F, -4.0F, -1.0F);
		this.lr1.func_78790_a(-3.0F, -3.0F, -3.0F, 8, 5, 8, 0.0F);
		this.setRotateAngle(lr1, 0.0F, 0.0F, 0.08726646F);
		this.head = new ModelRenderer(this, 19, 0);
		this.head.func_78793_a(0.0F, -3.0F, -2.0F);
		this.head.func_78790_a(-4.0F, -14.0F, -4.5F, 8, 6, 8, 0.0F);
		this.arg3 = new ModelRenderer(this, 90, 42);
		this.arg3.func_78793_a(-11.0F, 3.0F, -5.0F);
		this.arg3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.armleft = new ModelRenderer(this, 100, 47);
		this.armleft.func_78793_a(3.0F, -3.0F, 0.0F);
		this.armleft.func_78790_a(9.0F, -3.0F, -3.0F, 5, 14, 6, 0.0F);
		this.body5 = new ModelRenderer(this, 97, 93);
		this.body5.field_78809_i = true;
		this.body5.func_78793_a(20.0F, -1.0F, 1.0F);
		this.body5.func_78790_a(-9.0F, -2.0F, -6.0F, 1, 8, 11, 0.0F);
		this.body6 = new ModelRenderer(this, 97, 116);
		this.body6.func_78793_a(-2.0F, -1.0F, 2.0F);
		this.body6.func_78790_a(-9.0F, -2.0F, -6.0F, 1, 7, 9, 0.0F);
		this.body4 = new ModelRenderer(this, 97, 93);
		this.body4.func_78793_a(-1.0F, -1.0F, 1.0F);
		this.body4.func_78790_a(-9.0F, -2.0F, -6.0F, 1, 8, 11, 0.0F);
		this.arg1 = new ModelRenderer(this, 105, 1);
		this.arg1.func_78793_a(-12.0F, 4.0F, -6.0F);
		this.arg1.func_78790_a(0.0F, 0.0F, 0.0F, 3, 5, 3, 0.0F);
		// Each of the 25 secondary parts is attached to exactly one root here. A part left
		// unattached would never appear, because func_78088_a draws only the six roots.
		this.legleft.func_78792_a(this.ll2);
		this.body.func_78792_a(this.body2);
		this.head.func_78792_a(this.head2);
		this.armleft.func_78792_a(this.al2);
		this.legleft.func_78792_a(this.ll1);
		this.body.func_78792_a(this.back3);
		this.body.func_78792_a(this.body8);
		this.body.func_78792_a(this.back1);
		this.head.func_78792_a(this.head4);
		this.body.func_78792_a(this.body7);
		this.body.func_78792_a(this.back4);
		this.body.func_78792_a(this.body9);
		this.armright.func_78792_a(this.arg2);
		this.head.func_78792_a(this.head3);
		this.body.func_78792_a(this.back5);
		this.body.func_78792_a(this.body3);
		this.armright.func_78792_a(this.ar2);
		this.body.func_78792_a(this.back2);
		this.legright.func_78792_a(this.lr2);
		this.legright.func_78792_a(this.lr1);
		this.armright.func_78792_a(this.arg3);
		this.body.func_78792_a(this.body5);
		this.body.func_78792_a(this.body6);
		this.body.func_78792_a(this.body4);
		this.armright.func_78792_a(this.arg1);
	}

	/**
	 * Sets the rotation of a model part.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y,
			float z) {
		// The three values are stored directly as the part's angles about x, y and z, in radians,
		// replacing any earlier rotation rather than adding to it.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Draws the root model parts; child parts are drawn with them.
	 */
	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3,
			float f4, float f5) {
		// Angles are refreshed before any part is drawn, so this frame uses the current limb swing
		// and head turn. f5 is the scale handed to every root.
		func_78087_a(f, f1, f2, f3, f4, f5, entity);
		this.body.func_78785_a(f5);
		this.legright.func_78785_a(f5);
		this.armright.func_78785_a(f5);
		this.legleft.func_78785_a(f5);
		this.head.func_78785_a(f5);
		this.armleft.func_78785_a(f5);
	}

	/**
	 * Turns the head and swings the legs while the model is animated.
	 */
	@Override
	public void func_78087_a(float f, float f1, float f2, float f3,
			float f4, float f5, Entity entity) {
		super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		
		// Dividing by 180/pi turns the degree inputs into radians: a head yaw f3 of 90 gives about
		// 1.571.
		this.head.field_78796_g = f3 / (180F / (float) Math.PI);
		this.head.field_78795_f = f4 / (180F / (float) Math.PI);
		// Adding pi flips the cosine, so the legs swing in opposite phase, and the amplitude is f1
		// because 2.0 times 0.5 cancels. At f = 0 and f1 = 1, the left leg gets -1 radian and the
		// right leg +1. The 0.6662 factor sets how fast the swing cycles as f grows.
		this.legleft.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 2.0F * f1 * 0.5F;
		this.legright.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 2.0F * f1 * 0.5F;
	}
	
	@Override
    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks)
    {
        // Arm angles are set only for EntityMobBase entities. For any other entity they keep
        // whatever values they last held.
        if(entity instanceof EntityMobBase)
        {
        	int i = ((EntityMobBase)entity).getAttackTimer2();
        	
        	// A positive timer means an attack is playing: the right arm follows the triangle wave
        	// while the left arm keeps its walking swing.
        	if(i > 0)
        	{
        		// With a period of 10 the wave runs from 1 to -1 and back, so the angle ranges
        		// from -3.5 to -0.5. At i = 10 and partialTicks 0 the input is 10, 10 % 10 is 0,
        		// the wave gives 1, and the arm sits at -0.5. At i = 5 the wave gives -1 and the
        		// arm reaches -3.5. Subtracting partialTicks smooths the value between timer
        		// ticks.
        		this.armright.field_78795_f = -2F + 1.5F * this.fct_rotate((float)i - partialTicks, 10F);
        		this.armleft.field_78795_f = MathHelper.func_76134_b(limbSwing) * -1.0F * limbSwingAmount;
        	}
        	else
            {
                // For the walking swing, the arms use opposite signs on the same cosine, so they
                // move against each other with amplitude limbSwingAmount.
                this.armleft.field_78795_f = MathHelper.func_76134_b(limbSwing) * -1.0F * limbSwingAmount;
                this.armright.field_78795_f = MathHelper.func_76134_b(limbSwing) * 1.0F * limbSwingAmount;
            }
        }
    }
	
	// Triangle wave with period "divider", ranging from -1 to 1
	private float fct_rotate(float f, float divider)
	{
		// f % divider is folded around its midpoint and rescaled by a quarter period. With divider
		// 10, f = 0 gives (5 - 2.5) / 2.5 = 1, f = 2.5 gives 0, and f = 5 gives -1. A negative f
		// keeps its sign under Java %, so f = -2 gives 1.8, outside that range.
		return (Math.abs(f % divider - divider * 0.5F) - divider * 0.25F) / (divider * 0.25F);
	}

}
