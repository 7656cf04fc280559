/*
 * Builds and animates a jointed box model for a living mob on a 128 by 256 texture sheet. The
 * constructor creates every part with its pivot, box, mirror flag and rest tilt. It then hangs
 * each part under one of six roots (body, head, both arms and the two leg pieces lr2 and ll2), so
 * children follow their parent's pivot and rotation. Each frame, func_78086_a sets the arm swing
 * from walking or from the mob's attack timer. func_78088_a then calls func_78087_a to aim the
 * head and swing the legs before drawing the six roots. func_78087_a never touches the arms, so
 * the arm angles written by func_78086_a survive into the draw.
 */
package valneza.shadowlands.entity.model;

import valneza.shadowlands.entity.base.EntityMobBase;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;

public class ModelGoldenGolem extends ModelBase
{
    /**
     * Of all these fields, render draws only body, armright, head, armleft, lr2 and ll2 directly.
     * Every other field is attached below one of them in the constructor, so it is drawn only
     * through that chain.
     */
    public ModelRenderer body;
    public ModelRenderer armright;
    public ModelRenderer head;
    public ModelRenderer armleft;
    public ModelRenderer lr2;
    public ModelRenderer ll2;
    public ModelRenderer bodyChild;
    public ModelRenderer bodyChild_1;
    public ModelRenderer bodyChild_2;
    public ModelRenderer bodyChild_3;
    public ModelRenderer bodyChild_4;
    public ModelRenderer bodyChild_5;
    public ModelRenderer bodyChild_6;
    public ModelRenderer bodyChild_7;
    public ModelRenderer bodyChild_8;
    public ModelRenderer bodyChild_9;
    /**
     * bp1 hangs from body and carries bp2top, bp3btm, bp4back and bp5back. Moving or tilting bp1
     * carries all four along.
     */
    public ModelRenderer bp1;
    public ModelRenderer bodyChildChild;
    public ModelRenderer bodyChildChild_1;
    public ModelRenderer bp2top;
    public ModelRenderer bp3btm;
    public ModelRenderer bp4back;
    public ModelRenderer bp5back;
    public ModelRenderer armrightChild;
    public ModelRenderer armrightChild_1;
    public ModelRenderer armrightChildChild;
    public ModelRenderer armrightChildChild_1;
    public ModelRenderer armrightChildChild_2;
    public ModelRenderer armrightChildChildChild;
    /**
     * arGun1, arGun2 and arGun3 all hang from armrightChild_1, so they inherit its 15 degree
     * backward tilt and the right arm's swing.
     */
    public ModelRenderer arGun1;
    public ModelRenderer arGun2;
    public ModelRenderer arGun3;
    public ModelRenderer headChild;
    public ModelRenderer headChild_1;
    public ModelRenderer headChild_2;
    public ModelRenderer headChild_3;
    public ModelRenderer headChild_4;
    public ModelRenderer headChild_5;
    public ModelRenderer headChild_6;
    public ModelRenderer headChildChild;
    public ModelRenderer headChildChild_1;
    public ModelRenderer headChildChild_2;
    public ModelRenderer headChildChild_3;
    public ModelRenderer armleftChild;
    public ModelRenderer armleftChild_1;
    public ModelRenderer armleftChildChild;
    public ModelRenderer armleftChildChild_1;
    public ModelRenderer armleftChildChild_2;
    public ModelRenderer armleftChildChildChild;
    /**
     * lr2Child and lr2Child_1 hang from lr2, and ll2Child and ll2Child_1 hang from ll2. Each leg's
     * lower pieces therefore swing with the leg's X angle set in func_78087_a.
     */
    public ModelRenderer lr2Child;
    public ModelRenderer lr2Child_1;
    public ModelRenderer ll2Child;
    public ModelRenderer ll2Child_1;
	
	/**
	 * All parts are built first and parented afterwards. Creation order does not matter, but every
	 * field must be assigned before the parenting block uses it, or a null child would be
	 * attached.
	 */
	public ModelGoldenGolem() 
	{
		
        // Texture sheet size, 128 wide and 256 tall; the two integers given to each new part are
        // its texture offset on this sheet.
        this.field_78090_t = 128;
        this.field_78089_u = 256;
        // Each part follows the same pattern. It is created with a texture offset, gets a pivot
        // relative to its parent (or to the model origin for roots), then gets one box given as a
        // corner offset from that pivot plus integer width, height and depth.
        headChildChild = new ModelRenderer(this, 4, 4);
        headChildChild.func_78793_a(0.0F, -3.0F, 1.0F);
        headChildChild.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        bp2top = new ModelRenderer(this, 24, 176);
        bp2top.func_78793_a(1.0F, -1.0F, 0.0F);
        bp2top.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        bodyChild_6 = new ModelRenderer(this, 22, 123);
        bodyChild_6.func_78793_a(0.0F, -2.0F, 1.0F);
        bodyChild_6.func_78790_a(-9.0F, -2.0F, -6.0F, 20, 2, 11, 0.0F);
        headChild_4 = new ModelRenderer(this, 0, 0);
        // The mirror flag flips the texture horizontally, letting this part reuse the same texture
        // area as its unflipped partner headChild_2 at offset 0,0.
        headChild_4.field_78809_i = true;
        headChild_4.func_78793_a(-4.5F, -16.0F, -5.0F);
        headChild_4.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 2, 0.0F);
        armrightChild = new ModelRenderer(this, 73, 17);
        armrightChild.func_78793_a(-14.0F, -3.5F, -3.5F);
        armrightChild.func_78790_a(0.0F, 0.0F, 0.0F, 6, 1, 7, 0.0F);
        // -0.08726646 radians is about -5 degrees. This Z tilt is never changed later, so it stays
        // as a fixed pose offset on the right shoulder piece.
        setRotateAngle(armrightChild, 0.0F, 0.0F, -0.08726646F);
        arGun3 = new ModelRenderer(this, 90, 29);
        arGun3.func_78793_a(2.0F, 8.0F, -2.0F);
        arGun3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 5, 1, 0.0F);
        armright = new ModelRenderer(this, 100, 21);
        armright.func_78793_a(-4.0F, -3.0F, 0.0F);
        armright.func_78790_a(-13.0F, -3.0F, -3.0F, 5, 14, 6, 0.0F);
        // This X angle is only a starting value. For EntityMobBase entities, func_78086_a
        // overwrites armright's X angle every frame.
        setRotateAngle(armright, -Float.MIN_VALUE, 0.0F, 0.0F);
        bp5back = new ModelRenderer(this, 0, 162);
        bp5back.func_78793_a(1.0F, 5.0F, 2.0F);
        bp5back.func_78790_a(0.0F, 0.0F, 0.0F, 4, 2, 1, 0.0F);
        bp4back = new ModelRenderer(this, 24, 162);
        bp4back.func_78793_a(3.0F, 1.0F, 2.0F);
        bp4back.func_78790_a(0.0F, 0.0F, 0.0F, 2, 3, 1, 0.0F);
        arGun1 = new ModelRenderer(this, 105, 1);
        arGun1.func_78793_a(1.0F, 3.0F, -3.0F);
        arGun1.func_78790_a(0.0F, 0.0F, 0.0F, 3, 5, 3, 0.0F);
        headChildChild_2 = new ModelRenderer(this, 4, 4);
        headChildChild_2.field_78809_i = true;
        headChildChild_2.func_78793_a(1.0F, -3.0F, 1.0F);
        headChildChild_2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        bodyChildChild = new ModelRenderer(this, 28, 143);
        bodyChildChild.field_78809_i = true;
        bodyChildChild.func_78793_a(4.5F, -3.0F, 5.0F);
        bodyChildChild.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        headChild_1 = new ModelRenderer(this, 0, 23);
        headChild_1.func_78793_a(1.0F, 8.0F, 1.0F);
        headChild_1.func_78790_a(-4.0F, -16.0F, -4.5F, 6, 2, 6, 0.0F);
        lr2 = new ModelRenderer(this, 0, 108);
        lr2.func_78793_a(-7.0F, 12.0F, -1.0F);
        lr2.func_78790_a(-3.0F, -3.0F, -3.0F, 9, 2, 8, 0.0F);
        // The Z tilt of about 5 degrees stays fixed, while the X angle is replaced every frame by
        // the leg swing in func_78087_a.
        setRotateAngle(lr2, Float.MIN_VALUE, 0.0F, 0.08726646F);
        lr2Child = new ModelRenderer(this, 0, 90);
        lr2Child.func_78793_a(0.0F, 2.0F, 0.0F);
        lr2Child.func_78790_a(-3.0F, -3.0F, -3.0F, 8, 5, 8, 0.0F);
        ll2Child = new ModelRenderer(this, 0, 71);
        ll2Child.field_78809_i = true;
        ll2Child.func_78793_a(2.0F, 6.0F, 1.0F);
        ll2Child.func_78790_a(-4.0F, -3.0F, -3.0F, 6, 9, 6, 0.0F);
        setRotateAngle(ll2Child, 0.0F, 0.0F, 0.08726646F);
        bodyChildChild_1 = new ModelRenderer(this, 28, 143);
        bodyChildChild_1.func_78793_a(-3.5F, -3.0F, 5.0F);
        bodyChildChild_1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        bp1 = new ModelRenderer(this, 0, 140);
        bp1.func_78793_a(4.0F, 0.0F, 7.0F);
        bp1.func_78790_a(0.0F, 0.0F, 0.0F, 6, 8, 2, 0.0F);
        armrightChild_1 = new ModelRenderer(this, 100, 137);
        armrightChild_1.field_78809_i = true;
        armrightChild_1.func_78793_a(-13.0F, 9.0F, -3.0F);
        armrightChild_1.func_78790_a(0.0F, 0.0F, 0.0F, 5, 10, 6, 0.0F);
        // -0.2617994 radians is about -15 degrees, a fixed backward tilt of the lower right arm
        // that also carries the arGun parts.
        setRotateAngle(armrightChild_1, -0.2617994F, 0.0F, 0.0F);
        head = new ModelRenderer(this, 19, 0);
        head.func_78793_a(0.0F, -3.0F, -2.0F);
        head.func_78790_a(-4.0F, -14.0F, -4.5F, 8, 6, 8, 0.0F);
        bodyChild_7 = new ModelRenderer(this, 97, 93);
        bodyChild_7.func_78793_a(-1.0F, -1.0F, 1.0F);
        bodyChild_7.func_78790_a(-9.0F, -2.0F, -6.0F, 1, 8, 11, 0.0F);
        ll2 = new ModelRenderer(this, 0, 108);
        ll2.field_78809_i = true;
        ll2.func_78793_a(5.0F, 12.0F, -1.0F);
        ll2.func_78790_a(-4.0F, -3.0F, -3.0F, 9, 2, 8, 0.0F);
        setRotateAngle(ll2, -Float.MIN_VALUE, 0.0F, -0.08726646F);
        armleftChildChild = new ModelRenderer(this, 0, 135);
        armleftChildChild.field_78809_i = true;
        armleftChildChild.func_78793_a(3.5F, -3.0F, 2.0F);
        armleftChildChild.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        bodyChild_5 = new ModelRenderer(this, 51, 89);
        bodyChild_5.func_78793_a(2.0F, 16.0F, 0.0F);
        bodyChild_5.func_78790_a(-9.0F, -2.0F, -6.0F, 16, 1, 11, 0.0F);
        bp3btm = new ModelRenderer(this, 24, 176);
        bp3btm.func_78793_a(1.0F, 8.0F, 0.0F);
        bp3btm.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        armrightChildChildChild = new ModelRenderer(this, 0, 130);
        armrightChildChildChild.field_78809_i = true;
        armrightChildChildChild.func_78793_a(0.0F, -4.0F, 0.0F);
        armrightChildChildChild.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        body = new ModelRenderer(this, 0, 40);
        body.func_78793_a(-1.0F, -5.0F, -1.0F);
        body.func_78790_a(-9.0F, -2.0F, -6.0F, 20, 12, 13, 0.0F);
        // 0.17453292 radians is about 10 degrees. No method changes body's angles, so the whole
        // torso and everything attached to it keep this forward lean.
        setRotateAngle(body, 0.17453292F, 0.0F, 0.0F);
        lr2Child_1 = new ModelRenderer(this, 0, 71);
        lr2Child_1.func_78793_a(1.0F, 6.0F, 1.0F);
        lr2Child_1.func_78790_a(-3.0F, -3.0F, -3.0F, 6, 9, 6, 0.0F);
        setRotateAngle(lr2Child_1, 0.0F, 0.0F, -0.08726646F);
        armleftChildChild_1 = new ModelRenderer(this, 0, 125);
        armleftChildChild_1.field_78809_i = true;
        armleftChildChild_1.func_78793_a(1.5F, -1.0F, 4.0F);
        armleftChildChild_1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 1, 2, 0.0F);
        bodyChild_9 = new ModelRenderer(this, 97, 116);
        bodyChild_9.field_78809_i = true;
        bodyChild_9.func_78793_a(21.0F, -1.0F, 2.0F);
        bodyChild_9.func_78790_a(-9.0F, -2.0F, -6.0F, 1, 7, 9, 0.0F);
        headChild_3 = new ModelRenderer(this, 0, 0);
        headChild_3.field_78809_i = true;
        headChild_3.func_78793_a(-4.5F, -16.0F, 2.0F);
        headChild_3.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 2, 0.0F);
        headChildChild_1 = new ModelRenderer(this, 4, 4);
        headChildChild_1.field_78809_i = true;
        headChildChild_1.func_78793_a(1.0F, -3.0F, 0.0F);
        headChildChild_1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        armleftChild = new ModelRenderer(this, 100, 137);
        armleftChild.func_78793_a(9.0F, 9.0F, -3.0F);
        armleftChild.func_78790_a(0.0F, 0.0F, 0.0F, 5, 10, 6, 0.0F);
        setRotateAngle(armleftChild, -0.2617994F, 0.0F, 0.0F);
        arGun2 = new ModelRenderer(this, 90, 42);
        arGun2.func_78793_a(2.0F, 2.0F, -2.0F);
        arGun2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        bodyChild = new ModelRenderer(this, 36, 106);
        bodyChild.func_78793_a(2.0F, -3.0F, 2.0F);
        bodyChild.func_78790_a(-9.0F, -2.0F, -6.0F, 16, 1, 9, 0.0F);
        bodyChild_3 = new ModelRenderer(this, 12, 151);
        bodyChild_3.func_78793_a(-2.5F, -2.0F, 7.0F);
        bodyChild_3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        ll2Child_1 = new ModelRenderer(this, 0, 90);
        ll2Child_1.field_78809_i = true;
        ll2Child_1.func_78793_a(1.0F, 2.0F, 0.0F);
        ll2Child_1.func_78790_a(-4.0F, -3.0F, -3.0F, 8, 5, 8, 0.0F);
        bodyChild_2 = new ModelRenderer(this, 51, 70);
        bodyChild_2.func_78793_a(1.0F, 12.0F, 0.0F);
        bodyChild_2.func_78790_a(-9.0F, -2.0F, -6.0F, 18, 4, 11, 0.0F);
        headChild = new ModelRenderer(this, 30, 23);
        headChild.func_78793_a(1.0F, 1.0F, 1.0F);
        headChild.func_78790_a(-4.0F, -16.0F, -4.5F, 6, 1, 8, 0.0F);
        bodyChild_1 = new ModelRenderer(this, 97, 93);
        bodyChild_1.field_78809_i = true;
        bodyChild_1.func_78793_a(20.0F, -1.0F, 1.0F);
        bodyChild_1.func_78790_a(-9.0F, -2.0F, -6.0F, 1, 8, 11, 0.0F);
        headChild_2 = new ModelRenderer(this, 0, 0);
        headChild_2.func_78793_a(2.5F, -16.0F, -5.0F);
        headChild_2.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 2, 0.0F);
        bodyChild_4 = new ModelRenderer(this, 12, 151);
        bodyChild_4.field_78809_i = true;
        bodyChild_4.func_78793_a(3.5F, -2.0F, 7.0F);
        bodyChild_4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        armrightChildChild_2 = new ModelRenderer(this, 0, 151);
        armrightChildChild_2.func_78793_a(0.5F, -2.0F, 4.5F);
        armrightChildChild_2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        headChild_6 = new ModelRenderer(this, 0, 0);
        headChild_6.func_78793_a(2.5F, -16.0F, 2.0F);
        headChild_6.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 2, 0.0F);
        armleftChildChildChild = new ModelRenderer(this, 0, 130);
        armleftChildChildChild.func_78793_a(1.0F, -4.0F, 0.0F);
        armleftChildChildChild.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        armleft = new ModelRenderer(this, 100, 47);
        armleft.func_78793_a(3.0F, -3.0F, 0.0F);
        // The box starts at x = 9 from a pivot at x = 3, placing it on the positive X side,
        // opposite armright's box at -13 from its pivot at -4.
        armleft.func_78790_a(9.0F, -3.0F, -3.0F, 5, 14, 6, 0.0F);
        setRotateAngle(armleft, Float.MIN_VALUE, 0.0F, 0.0F);
        armrightChildChild_1 = new ModelRenderer(this, 0, 125);
        armrightChildChild_1.func_78793_a(2.5F, -1.0F, 4.0F);
        armrightChildChild_1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 1, 2, 0.0F);
        headChild_5 = new ModelRenderer(this, 60, 0);
        headChild_5.func_78793_a(1.0F, 2.0F, 8.0F);
        headChild_5.func_78790_a(-4.0F, -16.0F, -4.5F, 6, 5, 1, 0.0F);
        armleftChild_1 = new ModelRenderer(this, 73, 17);
        armleftChild_1.field_78809_i = true;
        armleftChild_1.func_78793_a(9.0F, -3.5F, -3.5F);
        armleftChild_1.func_78790_a(0.0F, 0.0F, 0.0F, 6, 1, 7, 0.0F);
        setRotateAngle(armleftChild_1, 0.0F, 0.0F, 0.08726646F);
        bodyChild_8 = new ModelRenderer(this, 97, 116);
        bodyChild_8.func_78793_a(-2.0F, -1.0F, 2.0F);
        bodyChild_8.func_78790_a(-9.0F, -2.0F, -6.0F, 1, 7, 9, 0.0F);
        headChildChild_3 = new ModelRenderer(this, 4, 4);
        headChildChild_3.func_78793_a(0.0F, -3.0F, 0.0F);
        headChildChild_3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        armrightChildChild = new ModelRenderer(this, 0, 135);
        armrightChildChild.func_78793_a(1.5F, -3.0F, 2.0F);
        armrightChildChild.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        armleftChildChild_2 = new ModelRenderer(this, 0, 151);
        armleftChildChild_2.field_78809_i = true;
        armleftChildChild_2.func_78793_a(4.5F, -2.0F, 4.5F);
        armleftChildChild_2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        // From here each call attaches a child to a parent. A child's pivot is measured from its
        // parent's pivot, and it is drawn whenever the parent is drawn.
        headChild_2.func_78792_a(headChildChild);
        bp1.func_78792_a(bp2top);
        body.func_78792_a(bodyChild_6);
        head.func_78792_a(headChild_4);
        armright.func_78792_a(armrightChild);
        armrightChild_1.func_78792_a(arGun3);
        bp1.func_78792_a(bp5back);
        bp1.func_78792_a(bp4back);
        armrightChild_1.func_78792_a(arGun1);
        headChild_4.func_78792_a(headChildChild_2);
        bodyChild_6.func_78792_a(bodyChildChild);
        head.func_78792_a(headChild_1);
        lr2.func_78792_a(lr2Child);
        ll2.func_78792_a(ll2Child);
        bodyChild_6.func_78792_a(bodyChildChild_1);
        body.func_78792_a(bp1);
        armright.func_78792_a(armrightChild_1);
        body.func_78792_a(bodyChild_7);
        armleftChild_1.func_78792_a(armleftChildChild);
        body.func_78792_a(bodyChild_5);
        bp1.func_78792_a(bp3btm);
        // This closes a four-level chain: armright, then armrightChild, then armrightChildChild_1,
        // then armrightChildChildChild. The innermost piece moves with every rotation above it.
        armrightChildChild_1.func_78792_a(armrightChildChildChild);
        lr2.func_78792_a(lr2Child_1);
        armleftChild_1.func_78792_a(armleftChildChild_1);
        body.func_78792_a(bodyChild_9);
        head.func_78792_a(headChild_3);
        headChild_3.func_78792_a(headChildChild_1);
        armleft.func_78792_a(armleftChild);
        armrightChild_1.func_78792_a(arGun2);
        body.func_78792_a(bodyChild);
        body.func_78792_a(bodyChild_3);
        ll2.func_78792_a(ll2Child_1);
        body.func_78792_a(bodyChild_2);
        head.func_78792_a(headChild);
        body.func_78792_a(bodyChild_1);
        head.func_78792_a(headChild_2);
        body.func_78792_a(bodyChild_4);
        armrightChild.func_78792_a(armrightChildChild_2);
        head.func_78792_a(headChild_6);
        armleftChildChild_1.func_78792_a(armleftChildChildChild);
        armrightChild.func_78792_a(armrightChildChild_1);
        head.func_78792_a(headChild_5);
        armleft.func_78792_a(armleftChild_1);
        body.func_78792_a(bodyChild_8);
        headChild_6.func_78792_a(headChildChild_3);
        armrightChild.func_78792_a(armrightChildChild);
        armleftChild_1.func_78792_a(armleftChildChild_2);
	}
    /**
     * Drawing entry point. Rotation angles are refreshed first so the parts below are drawn in the
     * current pose.
     */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // This call sets the head and leg angles. It leaves the arm angles as func_78086_a left
        // them.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        // Only the six roots are drawn here; each draws its attached children. Rendering a child
        // directly as well would draw it twice.
        this.armright.func_78785_a(scale);
        this.lr2.func_78785_a(scale);
        this.head.func_78785_a(scale);
        this.ll2.func_78785_a(scale);
        this.body.func_78785_a(scale);
        this.armleft.func_78785_a(scale);
    }
    /**
     * Helper function to set the rotation of model parts
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        // Writes the X, Y and Z rotation angles in radians. func_78087_a and func_78086_a write
        // the same X and Y fields directly.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Sets the model's various rotation angles. limbSwing and limbSwingAmount are used for animating the movement of
     * the legs, where limbSwing represents the time (so that the legs swing back and forth) and limbSwingAmount
     * represents how "far" the legs can swing at most.
     */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        // The base call runs first, so the assignments below take precedence over anything it
        // sets.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Yaw and pitch arrive in degrees, and 57.295776 is degrees per radian. For example, a yaw
        // of 90 becomes about 1.5708 radians.
        this.head.field_78796_g = netHeadYaw / 57.295776F;
        this.head.field_78795_f = headPitch / 57.295776F;
        // The factor 2.0F * 0.5F equals 1, so the swing amplitude is limbSwingAmount radians.
        // Adding pi puts this leg exactly opposite lr2, because cos(x + pi) = -cos(x).
        this.ll2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        // Example: with limbSwing 0 and limbSwingAmount 1, lr2 tilts to 1 radian and ll2 to -1
        // radian. As limbSwing grows they trade places every pi / 0.6662, about 4.7 units.
        this.lr2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
    }
 
    /**
     * Sets only the two arm X angles, and only for EntityMobBase entities. For any other entity
     * the method returns without changing the model.
     */
    public void  func_78086_a(EntityLivingBase entitylivingbase, float limbSwing, float limbSwingAmount, float partialTicks)
    {
		if(entitylivingbase instanceof EntityMobBase)
		{
			EntityMobBase mob = (EntityMobBase) entitylivingbase;
			// A positive value selects the attack pose; zero or below selects the walking swing.
			int attackTimer = mob.getAttackTimer2();
			if(attackTimer > 0)
			{
				// attackTimer is at least 1 here and partialTicks is normally below 1, so the wave
				// input is positive. The arm then moves between -3.5 and -0.5 radians. Example:
				// timer 5 at partialTicks 0 gives wave -1 and an angle of -3.5. Timer 10 gives
				// wave 1 and -0.5.
				this.armright.field_78795_f = -2.0F + 1.5F * this.fct_rotate(attackTimer - partialTicks, 10.0F);
		        // During an attack the left arm keeps the same walking swing as in the other
		        // branch, so only the right arm changes.
		        this.armleft.field_78795_f = MathHelper.func_76134_b(limbSwing) * -1.0F * limbSwingAmount;
			}
			else
			{
		        // The arms swing in opposite directions with amplitude limbSwingAmount. They use
		        // limbSwing unscaled, while the legs scale it by 0.6662, so arm and leg cycles run
		        // at different rates.
		        this.armleft.field_78795_f = MathHelper.func_76134_b(limbSwing) * -1.0F * limbSwingAmount;
		        this.armright.field_78795_f = MathHelper.func_76134_b(limbSwing) * 1.0F * limbSwingAmount;
			}
		}
    }
	// Triangle wave in [-1, 1] with the given period
	private float fct_rotate(float value, float period)
	{
		// The remainder is shifted by half a period, its absolute value taken, then centred and
		// scaled by a quarter period. For period 10: value 0 gives (5 - 2.5) / 2.5 = 1, value 5
		// gives (0 - 2.5) / 2.5 = -1, and value 7.5 gives 0. Java's remainder keeps the sign of a
		// negative input, so negative values can fall outside [-1, 1].
		return (Math.abs(value % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
	}
}
