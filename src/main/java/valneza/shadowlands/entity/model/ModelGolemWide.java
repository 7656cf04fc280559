/*
 * Builds a client-side golem model out of textured boxes on a 128x256 texture and animates it. The
 * constructor places each box and links them into a tree with six roots: body, head, two arms and
 * two legs. Horns, plates and sub-boxes hang under these roots, so turning a root also turns
 * everything under it, and drawing a root draws its descendants. func_78086_a sets only the arms'
 * pitch, from an attack timer or from the walk, while func_78087_a sets only the head's yaw and
 * pitch and the legs' pitch, so the two never overwrite each other's angles.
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
public class ModelGolemWide extends ModelBase
{
    public ModelRenderer body;
    public ModelRenderer armright;
    public ModelRenderer head;
    public ModelRenderer armleft;
    public ModelRenderer lr2;
    public ModelRenderer ll2;
    public ModelRenderer bodyAlOut;
    public ModelRenderer bodyArIn;
    public ModelRenderer bodyBottom2;
    public ModelRenderer bodyBottom1;
    public ModelRenderer bodyTop2;
    public ModelRenderer bodyTop1;
    public ModelRenderer bodyArOut;
    public ModelRenderer bodyAlIn;
    public ModelRenderer bdHorn1;
    public ModelRenderer bdHorn2;
    public ModelRenderer bdHorn3;
    public ModelRenderer bdHorn4;
    public ModelRenderer armrighPlt;
    public ModelRenderer armrightChild;
    public ModelRenderer arHorn1;
    public ModelRenderer arHorn3;
    public ModelRenderer arHorn4;
    public ModelRenderer arHorn2;
    public ModelRenderer headChild;
    public ModelRenderer headChild_1;
    public ModelRenderer headChild_2;
    public ModelRenderer headHorn1;
    public ModelRenderer headHorn3;
    public ModelRenderer headHorn5;
    public ModelRenderer headHorn7;
    public ModelRenderer headHorn2;
    public ModelRenderer headHorn4;
    public ModelRenderer headHorn6;
    public ModelRenderer headHorn8;
    public ModelRenderer armleftPlt;
    public ModelRenderer armleftChild;
    public ModelRenderer alHorn1;
    public ModelRenderer alHorn3;
    public ModelRenderer alHorn4;
    public ModelRenderer alHorn2;
    public ModelRenderer lr2Child;
    public ModelRenderer lr2Child_1;
    public ModelRenderer ll2Child;
    public ModelRenderer ll2Child_1;

    public ModelGolemWide()
    {
        // Texture sheet size in pixels; every (u, v) offset passed to a ModelRenderer below must
        // leave room for the box's unwrapped faces inside this 128x256 area.
        this.field_78090_t = 128;
        this.field_78089_u = 256;
        // Each part follows the same three steps: create it with its texture offset, set its
        // pivot, then add a box whose corner is measured from that pivot and whose size is in
        // pixels. For bodyTop2 the pivot is (2, -3, 2) and the box runs 16x1x9 starting at (-9,
        // -2, -6). A child's pivot is later read relative to its parent's pivot.
        this.bodyTop2 = new ModelRenderer(this, 36, 106);
        this.bodyTop2.func_78793_a(2.0F, -3.0F, 2.0F);
        this.bodyTop2.func_78790_a(-9.0F, -2.0F, -6.0F, 16, 1, 9, 0.0F);
        this.lr2 = new ModelRenderer(this, 0, 108);
        this.lr2.func_78793_a(-7.0F, 12.0F, -1.0F);
        this.lr2.func_78790_a(-3.0F, -3.0F, -3.0F, 9, 2, 8, 0.0F);
        // 0.08726646 rad is 5 degrees of roll; 0.2617994 below is 15 degrees and 0.17453292 is 10
        // degrees. Angles set here stay fixed because no animation method touches them.
        this.setRotateAngle(lr2, 0.0F, 0.0F, 0.08726646F);
        this.bodyAlIn = new ModelRenderer(this, 97, 93);
        // Mirroring flips the texture, so this left-side box can reuse the same UV (97, 93) as
        // bodyArIn on the right.
        this.bodyAlIn.field_78809_i = true;
        // With the box starting at x -9, this pivot puts bodyAlIn at x 11..12 and bodyArIn at x
        // -10..-9 in body space. Both lie one unit outside the body box, which spans x -9..11
        // around its center at x 1.
        this.bodyAlIn.func_78793_a(20.0F, -1.0F, 1.0F);
        this.bodyAlIn.func_78790_a(-9.0F, -2.0F, -6.0F, 1, 8, 11, 0.0F);
        this.alHorn3 = new ModelRenderer(this, 0, 135);
        this.alHorn3.field_78809_i = true;
        this.alHorn3.func_78793_a(3.5F, -3.0F, 2.0F);
        this.alHorn3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.bodyBottom2 = new ModelRenderer(this, 51, 70);
        this.bodyBottom2.func_78793_a(1.0F, 12.0F, 0.0F);
        this.bodyBottom2.func_78790_a(-9.0F, -2.0F, -6.0F, 18, 4, 11, 0.0F);
        this.armrighPlt = new ModelRenderer(this, 73, 17);
        this.armrighPlt.func_78793_a(-14.0F, -3.5F, -3.5F);
        this.armrighPlt.func_78790_a(0.0F, 0.0F, 0.0F, 6, 1, 7, 0.0F);
        this.setRotateAngle(armrighPlt, 0.0F, 0.0F, -0.08726646F);
        this.bdHorn2 = new ModelRenderer(this, 12, 140);
        this.bdHorn2.func_78793_a(-2.5F, -2.0F, 7.0F);
        this.bdHorn2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        this.arHorn3 = new ModelRenderer(this, 0, 135);
        this.arHorn3.func_78793_a(1.5F, -3.0F, 2.0F);
        this.arHorn3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.lr2Child_1 = new ModelRenderer(this, 0, 90);
        this.lr2Child_1.func_78793_a(0.0F, 2.0F, 0.0F);
        this.lr2Child_1.func_78790_a(-3.0F, -3.0F, -3.0F, 8, 5, 8, 0.0F);
        this.bdHorn4 = new ModelRenderer(this, 28, 143);
        this.bdHorn4.field_78809_i = true;
        this.bdHorn4.func_78793_a(4.5F, -3.0F, 5.0F);
        this.bdHorn4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.armleftChild = new ModelRenderer(this, 100, 137);
        // The pivot x of 9 matches the start of armleft's box (x 9..14), so this 5-wide forearm
        // sits under the upper arm. It is then pitched by a fixed -15 degrees.
        this.armleftChild.func_78793_a(9.0F, 9.0F, -3.0F);
        this.armleftChild.func_78790_a(0.0F, 0.0F, 0.0F, 5, 10, 6, 0.0F);
        this.setRotateAngle(armleftChild, -0.2617994F, 0.0F, 0.0F);
        this.headChild = new ModelRenderer(this, 30, 23);
        this.headChild.func_78793_a(1.0F, 1.0F, 1.0F);
        this.headChild.func_78790_a(-4.0F, -16.0F, -4.5F, 6, 1, 8, 0.0F);
        this.headChild_2 = new ModelRenderer(this, 0, 23);
        this.headChild_2.func_78793_a(1.0F, 8.0F, 1.0F);
        this.headChild_2.func_78790_a(-4.0F, -16.0F, -4.5F, 6, 2, 6, 0.0F);
        this.alHorn1 = new ModelRenderer(this, 0, 125);
        this.alHorn1.field_78809_i = true;
        this.alHorn1.func_78793_a(1.5F, -1.0F, 4.0F);
        this.alHorn1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 1, 2, 0.0F);
        this.arHorn2 = new ModelRenderer(this, 0, 130);
        this.arHorn2.field_78809_i = true;
        this.arHorn2.func_78793_a(0.0F, -4.0F, 0.0F);
        this.arHorn2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.headHorn2 = new ModelRenderer(this, 4, 4);
        this.headHorn2.field_78809_i = true;
        this.headHorn2.func_78793_a(1.0F, -3.0F, 1.0F);
        this.headHorn2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.head = new ModelRenderer(this, 19, 0);
        this.head.func_78793_a(0.0F, -3.0F, -2.0F);
        this.head.func_78790_a(-4.0F, -14.0F, -4.5F, 8, 6, 8, 0.0F);
        this.alHorn2 = new ModelRenderer(this, 0, 130);
        this.alHorn2.func_78793_a(1.0F, -4.0F, 0.0F);
        this.alHorn2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.headHorn8 = new ModelRenderer(this, 4, 4);
        this.headHorn8.func_78793_a(0.0F, -3.0F, 0.0F);
        this.headHorn8.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.ll2 = new ModelRenderer(this, 0, 108);
        this.ll2.field_78809_i = true;
        this.ll2.func_78793_a(5.0F, 12.0F, -1.0F);
        this.ll2.func_78790_a(-4.0F, -3.0F, -3.0F, 9, 2, 8, 0.0F);
        this.setRotateAngle(ll2, -0.0F, 0.0F, -0.08726646F);
        this.armright = new ModelRenderer(this, 100, 21);
        this.armright.func_78793_a(-4.0F, -3.0F, 0.0F);
        // The box is offset to x -13..-8 from a pivot at x -4, so the arm hangs well outside the
        // body. Rotating armright swings it around that pivot.
        this.armright.func_78790_a(-13.0F, -3.0F, -3.0F, 5, 14, 6, 0.0F);
        this.bdHorn1 = new ModelRenderer(this, 12, 140);
        this.bdHorn1.field_78809_i = true;
        this.bdHorn1.func_78793_a(3.5F, -2.0F, 7.0F);
        this.bdHorn1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        this.armrightChild = new ModelRenderer(this, 100, 137);
        this.armrightChild.field_78809_i = true;
        // At x -13 this matches the start of armright's box, so the mirrored forearm mirrors
        // armleftChild.
        this.armrightChild.func_78793_a(-13.0F, 9.0F, -3.0F);
        this.armrightChild.func_78790_a(0.0F, 0.0F, 0.0F, 5, 10, 6, 0.0F);
        this.setRotateAngle(armrightChild, -0.2617994F, 0.0F, 0.0F);
        this.arHorn1 = new ModelRenderer(this, 0, 125);
        this.arHorn1.func_78793_a(2.5F, -1.0F, 4.0F);
        this.arHorn1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 1, 2, 0.0F);
        this.headHorn4 = new ModelRenderer(this, 4, 4);
        this.headHorn4.func_78793_a(0.0F, -3.0F, 1.0F);
        this.headHorn4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.armleftPlt = new ModelRenderer(this, 73, 17);
        this.armleftPlt.field_78809_i = true;
        this.armleftPlt.func_78793_a(9.0F, -3.5F, -3.5F);
        this.armleftPlt.func_78790_a(0.0F, 0.0F, 0.0F, 6, 1, 7, 0.0F);
        this.setRotateAngle(armleftPlt, 0.0F, 0.0F, 0.08726646F);
        this.ll2Child_1 = new ModelRenderer(this, 0, 71);
        this.ll2Child_1.field_78809_i = true;
        this.ll2Child_1.func_78793_a(2.0F, 6.0F, 1.0F);
        this.ll2Child_1.func_78790_a(-4.0F, -3.0F, -3.0F, 6, 9, 6, 0.0F);
        this.setRotateAngle(ll2Child_1, 0.0F, 0.0F, 0.08726646F);
        this.headHorn3 = new ModelRenderer(this, 0, 0);
        this.headHorn3.func_78793_a(2.5F, -16.0F, -5.0F);
        this.headHorn3.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 2, 0.0F);
        this.headHorn5 = new ModelRenderer(this, 0, 0);
        this.headHorn5.field_78809_i = true;
        this.headHorn5.func_78793_a(-4.5F, -16.0F, 2.0F);
        this.headHorn5.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 2, 0.0F);
        this.lr2Child = new ModelRenderer(this, 0, 71);
        this.lr2Child.func_78793_a(1.0F, 6.0F, 1.0F);
        this.lr2Child.func_78790_a(-3.0F, -3.0F, -3.0F, 6, 9, 6, 0.0F);
        this.setRotateAngle(lr2Child, 0.0F, 0.0F, -0.08726646F);
        this.ll2Child = new ModelRenderer(this, 0, 90);
        this.ll2Child.field_78809_i = true;
        this.ll2Child.func_78793_a(1.0F, 2.0F, 0.0F);
        this.ll2Child.func_78790_a(-4.0F, -3.0F, -3.0F, 8, 5, 8, 0.0F);
        this.bodyBottom1 = new ModelRenderer(this, 51, 89);
        this.bodyBottom1.func_78793_a(2.0F, 16.0F, 0.0F);
        this.bodyBottom1.func_78790_a(-9.0F, -2.0F, -6.0F, 16, 1, 11, 0.0F);
        this.armleft = new ModelRenderer(this, 100, 47);
        this.armleft.func_78793_a(3.0F, -3.0F, 0.0F);
        this.armleft.func_78790_a(9.0F, -3.0F, -3.0F, 5, 14, 6, 0.0F);
        this.headHorn1 = new ModelRenderer(this, 0, 0);
        this.headHorn1.field_78809_i = true;
        this.headHorn1.func_78793_a(-4.5F, -16.0F, -5.0F);
        this.headHorn1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 2, 0.0F);
        this.body = new ModelRenderer(this, 0, 40);
        this.body.func_78793_a(-1.0F, -5.0F, -1.0F);
        // The main 20x12x13 block gets a fixed 10-degree pitch. Every part attached to body below
        // inherits this tilt.
        this.body.func_78790_a(-9.0F, -2.0F, -6.0F, 20, 12, 13, 0.0F);
        this.setRotateAngle(body, 0.17453292F, 0.0F, 0.0F);
        this.arHorn4 = new ModelRenderer(this, 0, 140);
        this.arHorn4.func_78793_a(0.5F, -2.0F, 4.5F);
        this.arHorn4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        this.headChild_1 = new ModelRenderer(this, 60, 0);
        this.headChild_1.func_78793_a(1.0F, 2.0F, 8.0F);
        this.headChild_1.func_78790_a(-4.0F, -16.0F, -4.5F, 6, 5, 1, 0.0F);
        this.bodyTop1 = new ModelRenderer(this, 22, 123);
        this.bodyTop1.func_78793_a(0.0F, -2.0F, 1.0F);
        this.bodyTop1.func_78790_a(-9.0F, -2.0F, -6.0F, 20, 2, 11, 0.0F);
        this.alHorn4 = new ModelRenderer(this, 0, 140);
        this.alHorn4.field_78809_i = true;
        this.alHorn4.func_78793_a(4.5F, -2.0F, 4.5F);
        this.alHorn4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        this.bodyArIn = new ModelRenderer(this, 97, 93);
        this.bodyArIn.func_78793_a(-1.0F, -1.0F, 1.0F);
        this.bodyArIn.func_78790_a(-9.0F, -2.0F, -6.0F, 1, 8, 11, 0.0F);
        this.headHorn6 = new ModelRenderer(this, 4, 4);
        this.headHorn6.field_78809_i = true;
        this.headHorn6.func_78793_a(1.0F, -3.0F, 0.0F);
        this.headHorn6.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.bodyArOut = new ModelRenderer(this, 97, 116);
        this.bodyArOut.func_78793_a(-2.0F, -1.0F, 2.0F);
        this.bodyArOut.func_78790_a(-9.0F, -2.0F, -6.0F, 1, 7, 9, 0.0F);
        this.bodyAlOut = new ModelRenderer(this, 97, 116);
        this.bodyAlOut.field_78809_i = true;
        this.bodyAlOut.func_78793_a(21.0F, -1.0F, 2.0F);
        this.bodyAlOut.func_78790_a(-9.0F, -2.0F, -6.0F, 1, 7, 9, 0.0F);
        this.bdHorn3 = new ModelRenderer(this, 28, 143);
        this.bdHorn3.func_78793_a(-3.5F, -3.0F, 5.0F);
        this.bdHorn3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.headHorn7 = new ModelRenderer(this, 0, 0);
        this.headHorn7.func_78793_a(2.5F, -16.0F, 2.0F);
        this.headHorn7.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 2, 0.0F);
        // The block below wires the tree. Each call makes the argument a child, which inherits its
        // parent's rotation and is drawn when the parent renders. Chains nest: arHorn2 hangs on
        // arHorn1, which hangs on armrighPlt, which hangs on armright, so swinging armright moves
        // all three. bdHorn3 and bdHorn4 hang on bodyTop1, and bodyTop1 itself hangs on body.
        this.body.func_78792_a(bodyTop2);
        this.body.func_78792_a(bodyAlIn);
        this.armleftPlt.func_78792_a(alHorn3);
        this.body.func_78792_a(bodyBottom2);
        this.armright.func_78792_a(armrighPlt);
        this.body.func_78792_a(bdHorn2);
        this.armrighPlt.func_78792_a(arHorn3);
        this.lr2.func_78792_a(lr2Child_1);
        this.bodyTop1.func_78792_a(bdHorn4);
        this.armleft.func_78792_a(armleftChild);
        this.head.func_78792_a(headChild);
        this.head.func_78792_a(headChild_2);
        this.armleftPlt.func_78792_a(alHorn1);
        this.arHorn1.func_78792_a(arHorn2);
        this.headHorn1.func_78792_a(headHorn2);
        this.alHorn1.func_78792_a(alHorn2);
        this.headHorn7.func_78792_a(headHorn8);
        this.body.func_78792_a(bdHorn1);
        this.armright.func_78792_a(armrightChild);
        this.armrighPlt.func_78792_a(arHorn1);
        this.headHorn3.func_78792_a(headHorn4);
        this.armleft.func_78792_a(armleftPlt);
        this.ll2.func_78792_a(ll2Child_1);
        this.head.func_78792_a(headHorn3);
        this.head.func_78792_a(headHorn5);
        this.lr2.func_78792_a(lr2Child);
        this.ll2.func_78792_a(ll2Child);
        this.body.func_78792_a(bodyBottom1);
        this.head.func_78792_a(headHorn1);
        this.armrighPlt.func_78792_a(arHorn4);
        this.head.func_78792_a(headChild_1);
        this.body.func_78792_a(bodyTop1);
        this.armleftPlt.func_78792_a(alHorn4);
        this.body.func_78792_a(bodyArIn);
        this.headHorn5.func_78792_a(headHorn6);
        this.body.func_78792_a(bodyArOut);
        this.body.func_78792_a(bodyAlOut);
        this.bodyTop1.func_78792_a(bdHorn3);
        this.head.func_78792_a(headHorn7);
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Only the six roots are rendered here, and every other part is reached through them. A
        // new part that is not attached under one of these roots needs its own call in this
        // method.
        this.armleft.func_78785_a(scale);
        this.head.func_78785_a(scale);
        this.lr2.func_78785_a(scale);
        this.armright.func_78785_a(scale);
        this.ll2.func_78785_a(scale);
        this.body.func_78785_a(scale);
    }

    /**
     * Overwrites all three rotation angles (pitch, yaw, roll) in radians at once, replacing
     * whatever the part held before.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Turns the head with the look direction and swings the legs in opposite phase while walking.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
    {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        // Converts degrees to radians by dividing by 180/π. For example, a yaw of 90 becomes π/2 ≈
        // 1.571.
        this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
        this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
        // Adding π to the cosine's argument puts the left leg in opposite phase to the right. The
        // factors 2.0 and 0.5 cancel, so the peak pitch equals limbSwingAmount. At limbSwing 0 and
        // an amount of 1, ll2 gets cos(π) = -1 and lr2 gets cos(0) = 1. The factor 0.6662 makes
        // one full step take about 2π/0.6662 ≈ 9.43 units of limbSwing.
        this.ll2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        this.lr2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
    }

    public void func_78086_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTickTime)
    {
        // Entities that do not implement IAttackTimer never have their arm pitch changed here, so
        // their arms keep whatever angle was last set, which starts at 0.
        if(entitylivingbaseIn instanceof IAttackTimer)
        {
            // Any positive value of this timer selects the attack pose. Zero or a negative value
            // falls back to the walking swing.
            int j = ((IAttackTimer)entitylivingbaseIn).getAttackTimer2();

            if (j > 0)
            {
                // Both arms share one angle: -2 + 1.5 times a wave in [-1, 1], so the pitch stays
                // within [-3.5, -0.5] radians. Tracing it: with j = 5 and partialTickTime = 0,
                // fct_rotate(5) = -1, giving -3.5. With j = 10, fct_rotate(10) = 1, giving -0.5.
                this.armright.field_78795_f = -2.0F + 1.5F * this.fct_rotate((float)j - partialTickTime);
                this.armleft.field_78795_f = -2.0F + 1.5F * this.fct_rotate((float)j - partialTickTime);
            }
            else
            {
                // The arms use the same cosine with opposite signs, so they swing against each
                // other. The amplitude is limbSwingAmount. There is no 0.6662 factor, so one arm
                // cycle takes 2π units of limbSwing, unlike the legs' cycle.
                this.armleft.field_78795_f = MathHelper.func_76134_b(limbSwing) * -1.0F * limbSwingAmount;
                this.armright.field_78795_f = MathHelper.func_76134_b(limbSwing) * 1.0F * limbSwingAmount;
            }
        }
    }

    // Triangle wave in [-1, 1] with a period of 10.
    private float fct_rotate(float time)
    {
        // time % 10 - 5 runs from -5 to 5, and its absolute value minus 2.5 gives -2.5..2.5.
        // Dividing by 2.5 scales that to -1..1. For example, time 2.5 gives (|2.5 - 5| - 2.5) /
        // 2.5 = 0.
        return (Math.abs(time % 10.0F - 5.0F) - 2.5F) / 2.5F;
    }
}
