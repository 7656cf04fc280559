/*
 * Client-side model of a small golem built from six root parts (body, head, two arms, two legs)
 * with smaller boxes attached as children, all cut from a 128 by 128 sheet. Drawing first poses
 * the parts through func_78087_a, then draws each root at the given scale, and each root carries
 * its children with it. The head follows yaw and pitch converted from degrees to radians, and the
 * legs swing with walking. Arm angles are set only in func_78086_a: a walk swing, or an attack
 * swing while the entity's attack timer is positive.
 */
package valneza.shadowlands.entity.model;

import valneza.shadowlands.entity.base.IAttackTimer;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelGolemSmall extends ModelBase
{
	private ModelRenderer arm_right;
	private ModelRenderer leg_left;
	private ModelRenderer head_1;
	private ModelRenderer body_main;
	private ModelRenderer arm_left;
	private ModelRenderer leg_right;
	private ModelRenderer a_right_p1;
	private ModelRenderer a_right_p2;
	private ModelRenderer a_right_p3;
	private ModelRenderer arm_right_u1;
	private ModelRenderer arm_right_u2;
	private ModelRenderer ll1;
	private ModelRenderer ll2;
	private ModelRenderer body_u1;
	private ModelRenderer body_u2;
	private ModelRenderer body_up1;
	private ModelRenderer a_left_p1;
	private ModelRenderer a_left_p2;
	private ModelRenderer a_left_p3;
	private ModelRenderer arm_left_u1;
	private ModelRenderer arm_left_u2;
	private ModelRenderer lr1;
	private ModelRenderer lr2;

	public ModelGolemSmall()
	{
		this.field_78090_t = 128;
		this.field_78089_u = 128;
		// Child parts take coordinates relative to their parent root, so their small offsets are
		// measured from the arm, leg or body pivot rather than from the model origin.
		this.a_left_p2 = new ModelRenderer(this, 21, 24);
		this.a_left_p2.func_78793_a(1.0F, -4.0F, -1.0F);
		this.a_left_p2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 2, 0.0F);
		this.lr1 = new ModelRenderer(this, 28, 33);
		this.lr1.func_78793_a(-1.0F, 9.0F, -1.0F);
		this.lr1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 1, 2, 0.0F);
		this.lr2 = new ModelRenderer(this, 26, 43);
		this.lr2.func_78793_a(-2.0F, 10.0F, -2.0F);
		this.lr2.func_78790_a(0.0F, 0.0F, 0.0F, 4, 2, 4, 0.0F);
		this.body_main = new ModelRenderer(this, 77, 16);
		this.body_main.func_78793_a(0.0F, -8.0F, 0.0F);
		this.body_main.func_78790_a(-7.0F, 0.0F, -4.0F, 14, 12, 8, 0.0F);
		this.a_left_p3 = new ModelRenderer(this, 21, 24);
		this.a_left_p3.func_78793_a(1.0F, -6.0F, 0.0F);
		this.a_left_p3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
		this.body_up1 = new ModelRenderer(this, 1, 70);
		this.body_up1.func_78793_a(-3.0F, -2.0F, -3.0F);
		this.body_up1.func_78790_a(0.0F, 0.0F, 0.0F, 6, 2, 6, 0.0F);
		this.arm_right_u1 = new ModelRenderer(this, 74, 4);
		this.arm_right_u1.func_78793_a(-2.0F, 9.0F, -1.0F);
		this.arm_right_u1.func_78790_a(0.0F, 0.0F, 0.0F, 3, 2, 3, 0.0F);
		this.arm_left = new ModelRenderer(this, 101, 47);
		// Only the left arm and left leg set this flag; leg_left shares its texture offset (0, 16)
		// with leg_right.
		this.arm_left.field_78809_i = true;
		this.arm_left.func_78793_a(8.0F, -5.0F, -1.0F);
		this.arm_left.func_78790_a(-1.0F, -2.0F, -2.0F, 5, 11, 5, 0.0F);
		this.a_left_p1 = new ModelRenderer(this, 8, 40);
		this.a_left_p1.func_78793_a(0.0F, -3.0F, -1.0F);
		this.a_left_p1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 1, 2, 0.0F);
		this.leg_left = new ModelRenderer(this, 0, 16);
		this.leg_left.field_78809_i = true;
		this.leg_left.func_78793_a(4.0F, 12.0F, 0.0F);
		this.leg_left.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 9, 4, 0.0F);
		// This angle is practically zero and is overwritten on every pose, because func_78087_a
		// assigns the same field of leg_left before each draw.
		this.setRotateAngle(this.leg_left, -2.480262E-16F, 0.0F, 0.0F);
		this.a_right_p2 = new ModelRenderer(this, 21, 24);
		this.a_right_p2.func_78793_a(-2.0F, -4.0F, -1.0F);
		this.a_right_p2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 2, 0.0F);
		this.arm_left_u2 = new ModelRenderer(this, 95, 4);
		this.arm_left_u2.func_78793_a(-1.0F, 11.0F, -2.0F);
		this.arm_left_u2.func_78790_a(0.0F, 0.0F, 0.0F, 5, 2, 5, 0.0F);
		this.body_u2 = new ModelRenderer(this, 42, 64);
		this.body_u2.func_78793_a(-6.0F, 12.0F, -3.0F);
		this.body_u2.func_78790_a(0.0F, 0.0F, 0.0F, 12, 4, 6, 0.0F);
		this.a_right_p3 = new ModelRenderer(this, 21, 24);
		this.a_right_p3.func_78793_a(-2.0F, -6.0F, 0.0F);
		this.a_right_p3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
		this.leg_right = new ModelRenderer(this, 0, 16);
		this.leg_right.func_78793_a(-4.0F, 12.0F, 0.0F);
		this.leg_right.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 9, 4, 0.0F);
		this.arm_left_u1 = new ModelRenderer(this, 74, 4);
		this.arm_left_u1.func_78793_a(0.0F, 9.0F, -1.0F);
		this.arm_left_u1.func_78790_a(0.0F, 0.0F, 0.0F, 3, 2, 3, 0.0F);
		this.ll2 = new ModelRenderer(this, 26, 43);
		this.ll2.func_78793_a(-2.0F, 10.0F, -2.0F);
		this.ll2.func_78790_a(0.0F, 0.0F, 0.0F, 4, 2, 4, 0.0F);
		this.body_u1 = new ModelRenderer(this, 42, 78);
		this.body_u1.func_78793_a(-5.0F, 16.0F, -3.0F);
		this.body_u1.func_78790_a(0.0F, 0.0F, 0.0F, 10, 4, 6, 0.0F);
		this.arm_right = new ModelRenderer(this, 101, 72);
		this.arm_right.func_78793_a(-9.0F, -5.0F, -1.0F);
		this.arm_right.func_78790_a(-3.0F, -2.0F, -2.0F, 5, 11, 5, 0.0F);
		this.ll1 = new ModelRenderer(this, 28, 33);
		this.ll1.func_78793_a(-1.0F, 9.0F, -1.0F);
		this.ll1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 1, 2, 0.0F);
		this.head_1 = new ModelRenderer(this, 0, 0);
		this.head_1.func_78793_a(0.0F, -10.0F, 0.0F);
		this.head_1.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.a_right_p1 = new ModelRenderer(this, 8, 40);
		this.a_right_p1.func_78793_a(-2.0F, -3.0F, -1.0F);
		this.a_right_p1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 1, 2, 0.0F);
		this.arm_right_u2 = new ModelRenderer(this, 95, 4);
		this.arm_right_u2.func_78793_a(-3.0F, 11.0F, -2.0F);
		this.arm_right_u2.func_78790_a(0.0F, 0.0F, 0.0F, 5, 2, 5, 0.0F);
		// Attaching must finish before any draw, since func_78088_a draws only the roots and
		// relies on them to draw these children; a part left unattached here would never appear.
		this.arm_left.func_78792_a(this.a_left_p2);
		this.leg_right.func_78792_a(this.lr1);
		this.leg_right.func_78792_a(this.lr2);
		this.arm_left.func_78792_a(this.a_left_p3);
		this.body_main.func_78792_a(this.body_up1);
		this.arm_right.func_78792_a(this.arm_right_u1);
		this.arm_left.func_78792_a(this.a_left_p1);
		this.arm_right.func_78792_a(this.a_right_p2);
		this.arm_left.func_78792_a(this.arm_left_u2);
		this.body_main.func_78792_a(this.body_u2);
		this.arm_right.func_78792_a(this.a_right_p3);
		this.arm_left.func_78792_a(this.arm_left_u1);
		this.leg_left.func_78792_a(this.ll2);
		this.body_main.func_78792_a(this.body_u1);
		this.leg_left.func_78792_a(this.ll1);
		this.arm_right.func_78792_a(this.a_right_p1);
		this.arm_right.func_78792_a(this.arm_right_u2);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{

		// Posing comes first so the draw calls below use this frame's angles rather than the
		// previous frame's.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// Only roots are drawn here; head_1 has no children, and every other part is reached
		// through its root.
		this.body_main.func_78785_a(scale);
		this.arm_left.func_78785_a(scale);
		this.leg_left.func_78785_a(scale);
		this.leg_right.func_78785_a(scale);
		this.arm_right.func_78785_a(scale);
		this.head_1.func_78785_a(scale);
	}

	/**
	 * Overwrites all three angles at once, so any earlier value on the part is lost.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn)
    {
        // The superclass runs first so the assignments below take precedence over anything it
        // sets.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
        // Dividing by 180/π converts degrees to radians, e.g. a yaw of 90 gives about 1.571.
        this.head_1.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
        this.head_1.field_78795_f = headPitch / (180F / (float)Math.PI);
        // The 2.0F and 0.5F cancel, so the swing's peak equals limbSwingAmount; the added π shifts
        // the left leg's phase away from the right leg's so they alternate.
        this.leg_left.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        this.leg_right.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
       
    }
	
	@Override
	public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks)
	{
		// Entities without an attack timer leave both arm angles as they were last set.
		if (entity instanceof IAttackTimer)
		{
            int i = ((IAttackTimer)entity).getAttackTimer2();

            if (i > 0)
            {
            	// With period 10, i = 10 and partialTicks 0 gives fct_rotate = 1 and an angle of
            	// -0.5, while i = 5 gives -1 and an angle of -3.5; both arms get the same value,
            	// so they swing together.
            	this.arm_right.field_78795_f = -2.0F + 1.5F * this.fct_rotate((float)i - partialTicks, 10.0F);
            	this.arm_left.field_78795_f = -2.0F + 1.5F * this.fct_rotate((float)i - partialTicks, 10.0F);
            }
            else
            {
            	// The opposite signs mirror the arms, and the swing grows with limbSwingAmount,
            	// reaching zero when the entity stands still.
            	this.arm_left.field_78795_f = MathHelper.func_76134_b(limbSwing) * -1.0F * limbSwingAmount;
            	this.arm_right.field_78795_f = MathHelper.func_76134_b(limbSwing) * 1.0F * limbSwingAmount;
            	
            }

        }
	}
	
	/** Triangle wave of the given period, swinging between -1 and 1. */
	private float fct_rotate(float value, float period)
    {
        // Java's % keeps the sign of value, so the -1 to 1 range holds only for non-negative
        // input. Worked for period 10: value 0 gives (5 - 2.5) / 2.5 = 1, value 2.5 gives 0, and
        // value 5 gives -1, before rising back to 1 at value 10.
        return (Math.abs(value % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
    }
}
