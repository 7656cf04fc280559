/*
 * Builds and animates a client-side blocky humanoid model from six root parts: two legs, a head,
 * two arms and a body. Each root carries child boxes attached at the end of the constructor. The
 * render method draws only the roots, enlarged by the reciprocal of modelScale, and each root
 * draws its own children. Head turning and leg swinging come from the rotation-angle method. Arm
 * motion comes from the living-animation method, which reads an attack countdown from entities
 * implementing IAttackTimer and otherwise swings the arms with walking.
 */
package valneza.shadowlands.entity.model;

import valneza.shadowlands.entity.base.IAttackTimer;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Every part is a public field, so the animation methods can set rotations on the same objects
 * that rendering later draws. One model instance is reused for each entity it draws, so rotations
 * set for one entity stay until they are overwritten.
 */
@SideOnly(Side.CLIENT)
public class ModelEnergyTitan extends ModelBase
{
    /**
     * Holds 0.3 on each axis, but render divides by it, so the model is drawn about 3.33 times
     * larger than its box sizes. A value of 0.5 on an axis would give a factor of 2 there.
     */
    private final double[] modelScale = {0.3, 0.3, 0.3};
    /**
     * The six roots that render draws directly; every box below reaches the screen only through
     * one of these.
     */
    public ModelRenderer legleft1;
    public ModelRenderer head1;
    public ModelRenderer armright1;
    public ModelRenderer armleft1;
    public ModelRenderer body1;
    public ModelRenderer legright1;
    /**
     * Child boxes hang from the roots they are attached to at the end of the constructor, so
     * rotating a root carries its children with it. The numeric suffixes say nothing about draw
     * order or body side.
     */
    public ModelRenderer legleft1Child;
    public ModelRenderer legleft1Child_1;
    public ModelRenderer legleft1Child_2;
    public ModelRenderer legleft1Child_3;
    public ModelRenderer legleft1Child_4;
    public ModelRenderer legleft1Child_5;
    public ModelRenderer head1Child;
    public ModelRenderer head1Child_1;
    public ModelRenderer head1Child_2;
    public ModelRenderer head1Child_3;
    public ModelRenderer head1Child_4;
    public ModelRenderer head1Child_5;
    public ModelRenderer head1Child_6;
    public ModelRenderer head1Child_7;
    public ModelRenderer head1Child_8;
    public ModelRenderer armright1Child;
    public ModelRenderer armright1Child_1;
    public ModelRenderer armright1Child_2;
    public ModelRenderer armright1Child_3;
    public ModelRenderer armright1Child_4;
    public ModelRenderer armright1Child_5;
    public ModelRenderer armleft1Child;
    public ModelRenderer armleft1Child_1;
    public ModelRenderer armleft1Child_2;
    public ModelRenderer armleft1Child_3;
    public ModelRenderer armleft1Child_4;
    public ModelRenderer armleft1Child_5;
    public ModelRenderer body1Child;
    public ModelRenderer body1Child_1;
    public ModelRenderer body1Child_2;
    public ModelRenderer body1Child_3;
    public ModelRenderer body1Child_4;
    public ModelRenderer body1Child_5;
    public ModelRenderer body1Child_6;
    public ModelRenderer body1Child_7;
    public ModelRenderer body1Child_8;
    public ModelRenderer body1Child_9;
    public ModelRenderer legright1Child;
    public ModelRenderer legright1Child_1;
    public ModelRenderer legright1Child_2;
    public ModelRenderer legright1Child_3;
    public ModelRenderer legright1Child_4;
    public ModelRenderer legright1Child_5;

    /**
     * Creates every box first and attaches the children only after all of them exist. The order in
     * which boxes are created has no effect, but the attach order sets the order in which children
     * are drawn within each parent.
     */
    public ModelEnergyTitan() {
        // The texture is 128 by 82. The two numbers after this in each ModelRenderer constructor
        // are that box's position on the texture. Several children reuse one position, for example
        // 54, 18 on four arm pieces, so they show the same texture area.
        this.field_78090_t = 128;
        this.field_78089_u = 82;
        this.head1 = new ModelRenderer(this, 0, 0);
        this.head1.func_78793_a(0.0F, -22.0F, 1.0F);
        this.head1.func_78790_a(-4.0F, -15.0F, -4.0F, 8, 2, 8, 0.0F);
        this.head1Child_3 = new ModelRenderer(this, 40, 0);
        this.head1Child_3.func_78793_a(0.0F, -10.0F, 2.0F);
        this.head1Child_3.func_78790_a(-5.0F, -15.0F, -6.0F, 10, 2, 1, 0.0F);
        this.legleft1 = new ModelRenderer(this, 30, 10);
        this.legleft1.field_78809_i = true;
        this.legleft1.func_78793_a(4.0F, -5.0F, 0.1F);
        this.legleft1.func_78790_a(-2.0F, 0.0F, -2.0F, 6, 4, 6, 0.0F);
        this.head1Child_1 = new ModelRenderer(this, 32, 4);
        this.head1Child_1.func_78793_a(3.0F, -3.0F, 1.0F);
        this.head1Child_1.func_78790_a(-5.0F, -15.0F, -6.0F, 1, 1, 2, 0.0F);
        this.armleft1 = new ModelRenderer(this, 36, 22);
        this.armleft1.field_78809_i = true;
        this.armleft1.func_78793_a(13.0F, -29.0F, -0.0F);
        this.armleft1.func_78790_a(-1.0F, -2.0F, -2.0F, 6, 8, 6, 0.0F);
        this.head1Child_4 = new ModelRenderer(this, 32, 7);
        this.head1Child_4.func_78793_a(0.0F, -8.0F, 2.0F);
        this.head1Child_4.func_78790_a(-5.0F, -15.0F, -6.0F, 1, 2, 1, 0.0F);
        this.legleft1Child_4 = new ModelRenderer(this, 58, 8);
        this.legleft1Child_4.field_78809_i = true;
        this.legleft1Child_4.func_78793_a(-2.0F, 11.0F, -2.0F);
        this.legleft1Child_4.func_78790_a(0.0F, 0.0F, 0.0F, 6, 4, 6, 0.0F);
        this.body1Child_5 = new ModelRenderer(this, 56, 31);
        this.body1Child_5.func_78793_a(-11.0F, 2.0F, -5.0F);
        this.body1Child_5.func_78790_a(0.0F, 0.0F, 0.0F, 22, 6, 12, 0.0F);
        this.body1Child_9 = new ModelRenderer(this, 68, 49);
        this.body1Child_9.func_78793_a(-10.0F, 8.0F, -4.0F);
        this.body1Child_9.func_78790_a(0.0F, 0.0F, 0.0F, 20, 2, 10, 0.0F);
        this.armright1Child = new ModelRenderer(this, 54, 18);
        this.armright1Child.func_78793_a(-1.0F, 10.0F, -2.0F);
        this.armright1Child.func_78790_a(0.0F, 0.0F, 0.0F, 6, 2, 6, 0.0F);
        this.body1Child_7 = new ModelRenderer(this, 82, 0);
        this.body1Child_7.field_78809_i = true;
        this.body1Child_7.func_78793_a(6.0F, -8.0F, -6.0F);
        this.body1Child_7.func_78790_a(0.0F, 0.0F, 0.0F, 6, 10, 14, 0.0F);
        this.body1Child_6 = new ModelRenderer(this, 0, 45);
        this.body1Child_6.func_78793_a(-11.0F, -12.0F, -5.0F);
        this.body1Child_6.func_78790_a(0.0F, 0.0F, 0.0F, 22, 4, 12, 0.0F);
        this.armleft1Child_2 = new ModelRenderer(this, 54, 18);
        this.armleft1Child_2.func_78793_a(-1.0F, 7.0F, -2.0F);
        this.armleft1Child_2.func_78790_a(0.0F, 0.0F, 0.0F, 6, 2, 6, 0.0F);
        this.armright1Child_5 = new ModelRenderer(this, 30, 38);
        this.armright1Child_5.func_78793_a(0.0F, 6.0F, -1.0F);
        this.armright1Child_5.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);
        this.legright1Child_3 = new ModelRenderer(this, 56, 0);
        this.legright1Child_3.func_78793_a(-2.0F, 9.0F, -2.0F);
        this.legright1Child_3.func_78790_a(0.0F, 0.0F, 0.0F, 6, 1, 6, 0.0F);
        this.legright1Child_5 = new ModelRenderer(this, 36, 5);
        this.legright1Child_5.func_78793_a(-1.0F, 4.0F, -1.0F);
        this.legright1Child_5.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);
        this.legright1Child_2 = new ModelRenderer(this, 48, 7);
        this.legright1Child_2.func_78793_a(-1.0F, 6.0F, -1.0F);
        this.legright1Child_2.func_78790_a(0.0F, 0.0F, 0.0F, 4, 3, 4, 0.0F);
        this.legleft1Child_2 = new ModelRenderer(this, 56, 0);
        this.legleft1Child_2.func_78793_a(-2.0F, 9.0F, -2.0F);
        this.legleft1Child_2.func_78790_a(0.0F, 0.0F, 0.0F, 6, 1, 6, 0.0F);
        this.legleft1Child_5 = new ModelRenderer(this, 56, 0);
        this.legleft1Child_5.func_78793_a(-2.0F, 5.0F, -2.0F);
        this.legleft1Child_5.func_78790_a(0.0F, 0.0F, 0.0F, 6, 1, 6, 0.0F);
        this.head1Child_7 = new ModelRenderer(this, 0, 10);
        this.head1Child_7.func_78793_a(0.0F, -2.0F, 1.0F);
        this.head1Child_7.func_78790_a(-5.0F, -15.0F, -6.0F, 10, 2, 10, 0.0F);
        this.armright1Child_3 = new ModelRenderer(this, 46, 36);
        this.armright1Child_3.func_78793_a(0.0F, 12.0F, -1.0F);
        this.armright1Child_3.func_78790_a(0.0F, 0.0F, 0.0F, 4, 3, 4, 0.0F);
        this.head1Child_8 = new ModelRenderer(this, 32, 4);
        this.head1Child_8.func_78793_a(6.0F, -3.0F, 1.0F);
        this.head1Child_8.func_78790_a(-5.0F, -15.0F, -6.0F, 1, 1, 2, 0.0F);
        this.body1Child_1 = new ModelRenderer(this, 76, 63);
        this.body1Child_1.func_78793_a(-9.0F, 10.0F, -3.0F);
        this.body1Child_1.func_78790_a(0.0F, 0.0F, 0.0F, 18, 2, 8, 0.0F);
        this.head1Child_6 = new ModelRenderer(this, 0, 22);
        this.head1Child_6.func_78793_a(0.0F, -10.0F, 3.0F);
        this.head1Child_6.func_78790_a(-5.0F, -15.0F, -6.0F, 10, 8, 8, 0.0F);
        this.legright1Child_1 = new ModelRenderer(this, 56, 0);
        this.legright1Child_1.func_78793_a(-2.0F, 5.0F, -2.0F);
        this.legright1Child_1.func_78790_a(0.0F, 0.0F, 0.0F, 6, 1, 6, 0.0F);
        this.armright1Child_1 = new ModelRenderer(this, 54, 18);
        this.armright1Child_1.func_78793_a(-1.0F, 7.0F, -2.0F);
        this.armright1Child_1.func_78790_a(0.0F, 0.0F, 0.0F, 6, 2, 6, 0.0F);
        this.legright1Child = new ModelRenderer(this, 36, 5);
        this.legright1Child.func_78793_a(-1.0F, 10.0F, -1.0F);
        this.legright1Child.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);
        this.legleft1Child = new ModelRenderer(this, 36, 5);
        this.legleft1Child.func_78793_a(-1.0F, 4.0F, -1.0F);
        this.legleft1Child.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);
        this.body1Child_3 = new ModelRenderer(this, 0, 61);
        this.body1Child_3.func_78793_a(-6.0F, -8.0F, -4.0F);
        this.body1Child_3.func_78790_a(0.0F, 0.0F, 0.0F, 12, 10, 10, 0.0F);
        this.legleft1Child_3 = new ModelRenderer(this, 48, 7);
        this.legleft1Child_3.func_78793_a(-1.0F, 6.0F, -1.0F);
        this.legleft1Child_3.func_78790_a(0.0F, 0.0F, 0.0F, 4, 3, 4, 0.0F);
        this.body1Child_8 = new ModelRenderer(this, 82, 0);
        this.body1Child_8.func_78793_a(-12.0F, -8.0F, -6.0F);
        this.body1Child_8.func_78790_a(0.0F, 0.0F, 0.0F, 6, 10, 14, 0.0F);
        this.armright1 = new ModelRenderer(this, 36, 22);
        this.armright1.func_78793_a(-17.0F, -29.0F, -0.0F);
        this.armright1.func_78790_a(-1.0F, -2.0F, -2.0F, 6, 8, 6, 0.0F);
        this.head1Child_5 = new ModelRenderer(this, 32, 0);
        this.head1Child_5.field_78809_i = true;
        this.head1Child_5.func_78793_a(0.0F, -4.0F, 1.0F);
        this.head1Child_5.func_78790_a(-5.0F, -15.0F, -6.0F, 2, 2, 2, 0.0F);
        this.legright1Child_4 = new ModelRenderer(this, 58, 8);
        this.legright1Child_4.field_78809_i = true;
        this.legright1Child_4.func_78793_a(-2.0F, 11.0F, -2.0F);
        this.legright1Child_4.func_78790_a(0.0F, 0.0F, 0.0F, 6, 4, 6, 0.0F);
        this.legleft1Child_1 = new ModelRenderer(this, 36, 5);
        this.legleft1Child_1.func_78793_a(-1.0F, 10.0F, -1.0F);
        this.legleft1Child_1.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);
        this.body1Child_4 = new ModelRenderer(this, 44, 61);
        this.body1Child_4.func_78793_a(1.0F, 14.0F, -3.0F);
        this.body1Child_4.func_78790_a(0.0F, 0.0F, 0.0F, 8, 4, 8, 0.0F);
        this.legright1 = new ModelRenderer(this, 30, 10);
        this.legright1.field_78809_i = true;
        // The left leg's pivot is at x 4 and the right's at x -6. Both boxes start 2 units to the
        // left of their pivot and are 6 wide, so before scaling they span x 2 to 8 and x -8 to -2.
        this.legright1.func_78793_a(-6.0F, -5.0F, 0.0F);
        this.legright1.func_78790_a(-2.0F, 0.0F, -2.0F, 6, 4, 6, 0.0F);
        this.head1Child = new ModelRenderer(this, 32, 0);
        this.head1Child.func_78793_a(8.0F, -4.0F, 1.0F);
        this.head1Child.func_78790_a(-5.0F, -15.0F, -6.0F, 2, 2, 2, 0.0F);
        this.armright1Child_4 = new ModelRenderer(this, 30, 38);
        this.armright1Child_4.func_78793_a(0.0F, 9.0F, -1.0F);
        this.armright1Child_4.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);
        this.body1Child = new ModelRenderer(this, 44, 61);
        this.body1Child.field_78809_i = true;
        this.body1Child.func_78793_a(-9.0F, 14.0F, -3.0F);
        this.body1Child.func_78790_a(0.0F, 0.0F, 0.0F, 8, 4, 8, 0.0F);
        this.armleft1Child_4 = new ModelRenderer(this, 54, 18);
        this.armleft1Child_4.func_78793_a(-1.0F, 10.0F, -2.0F);
        this.armleft1Child_4.func_78790_a(0.0F, 0.0F, 0.0F, 6, 2, 6, 0.0F);
        this.body1 = new ModelRenderer(this, 0, 38);
        this.body1.func_78793_a(0.0F, -23.0F, 0.0F);
        this.body1.func_78790_a(-6.0F, -13.0F, -2.0F, 12, 1, 6, 0.0F);
        this.head1Child_2 = new ModelRenderer(this, 32, 7);
        this.head1Child_2.func_78793_a(9.0F, -8.0F, 2.0F);
        this.head1Child_2.func_78790_a(-5.0F, -15.0F, -6.0F, 1, 2, 1, 0.0F);
        this.armleft1Child_1 = new ModelRenderer(this, 30, 38);
        this.armleft1Child_1.func_78793_a(0.0F, 6.0F, -1.0F);
        this.armleft1Child_1.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);
        this.armleft1Child = new ModelRenderer(this, 46, 36);
        this.armleft1Child.func_78793_a(0.0F, 12.0F, -1.0F);
        this.armleft1Child.func_78790_a(0.0F, 0.0F, 0.0F, 4, 3, 4, 0.0F);
        this.armleft1Child_3 = new ModelRenderer(this, 54, 18);
        this.armleft1Child_3.func_78793_a(-1.0F, 15.0F, -2.0F);
        this.armleft1Child_3.func_78790_a(0.0F, 0.0F, 0.0F, 6, 4, 6, 0.0F);
        this.armleft1Child_5 = new ModelRenderer(this, 30, 38);
        this.armleft1Child_5.func_78793_a(0.0F, 9.0F, -1.0F);
        this.armleft1Child_5.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);
        this.body1Child_2 = new ModelRenderer(this, 68, 49);
        this.body1Child_2.func_78793_a(-10.0F, 12.0F, -4.0F);
        this.body1Child_2.func_78790_a(0.0F, 0.0F, 0.0F, 20, 2, 10, 0.0F);
        this.armright1Child_2 = new ModelRenderer(this, 54, 18);
        this.armright1Child_2.func_78793_a(-1.0F, 15.0F, -2.0F);
        this.armright1Child_2.func_78790_a(0.0F, 0.0F, 0.0F, 6, 4, 6, 0.0F);
        // Defines the hierarchy: each root receives its children here. A part built above but left
        // out of this list would never be drawn, because render only draws the six roots.
        this.head1.func_78792_a(this.head1Child_3);
        this.head1.func_78792_a(this.head1Child_1);
        this.head1.func_78792_a(this.head1Child_4);
        this.legleft1.func_78792_a(this.legleft1Child_4);
        this.body1.func_78792_a(this.body1Child_5);
        this.body1.func_78792_a(this.body1Child_9);
        this.armright1.func_78792_a(this.armright1Child);
        this.body1.func_78792_a(this.body1Child_7);
        this.body1.func_78792_a(this.body1Child_6);
        this.armleft1.func_78792_a(this.armleft1Child_2);
        this.armright1.func_78792_a(this.armright1Child_5);
        this.legright1.func_78792_a(this.legright1Child_3);
        this.legright1.func_78792_a(this.legright1Child_5);
        this.legright1.func_78792_a(this.legright1Child_2);
        this.legleft1.func_78792_a(this.legleft1Child_2);
        this.legleft1.func_78792_a(this.legleft1Child_5);
        this.head1.func_78792_a(this.head1Child_7);
        this.armright1.func_78792_a(this.armright1Child_3);
        this.head1.func_78792_a(this.head1Child_8);
        this.body1.func_78792_a(this.body1Child_1);
        this.head1.func_78792_a(this.head1Child_6);
        this.legright1.func_78792_a(this.legright1Child_1);
        this.armright1.func_78792_a(this.armright1Child_1);
        this.legright1.func_78792_a(this.legright1Child);
        this.legleft1.func_78792_a(this.legleft1Child);
        this.body1.func_78792_a(this.body1Child_3);
        this.legleft1.func_78792_a(this.legleft1Child_3);
        this.body1.func_78792_a(this.body1Child_8);
        this.head1.func_78792_a(this.head1Child_5);
        this.legright1.func_78792_a(this.legright1Child_4);
        this.legleft1.func_78792_a(this.legleft1Child_1);
        this.body1.func_78792_a(this.body1Child_4);
        this.head1.func_78792_a(this.head1Child);
        this.armright1.func_78792_a(this.armright1Child_4);
        this.body1.func_78792_a(this.body1Child);
        this.armleft1.func_78792_a(this.armleft1Child_4);
        this.head1.func_78792_a(this.head1Child_2);
        this.armleft1.func_78792_a(this.armleft1Child_1);
        this.armleft1.func_78792_a(this.armleft1Child);
        this.armleft1.func_78792_a(this.armleft1Child_3);
        this.armleft1.func_78792_a(this.armleft1Child_5);
        this.body1.func_78792_a(this.body1Child_2);
        this.armright1.func_78792_a(this.armright1Child_2);
    }

    /**
     * Draws the six roots at the given scale inside a bracket that enlarges everything by
     * 1/modelScale. The parts are drawn in a fixed order.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The first and last calls wrap the enlargement so it applies to this model alone and does
        // not carry over to whatever is drawn next.
        GlStateManager.func_179094_E();
        GlStateManager.func_179139_a(1/modelScale[0], 1/modelScale[1], 1/modelScale[2]);
        this.legleft1.func_78785_a(scale);
        this.body1.func_78785_a(scale);
        this.armleft1.func_78785_a(scale);
        this.legright1.func_78785_a(scale);
        this.armright1.func_78785_a(scale);
        this.head1.func_78785_a(scale);
        GlStateManager.func_179121_F();
    }

    /**
     * Turns the head with the look direction and swings the legs while walking.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
        // Dividing by 180/π converts the yaw and pitch from degrees to radians; for example, 90
        // degrees becomes about 1.571.
        this.head1.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
        this.head1.field_78795_f = headPitch / (180F / (float) Math.PI);
        // The factors 2.0 and 0.5 cancel, so the swing amplitude equals limbSwingAmount in
        // radians. The left leg adds π to the argument, putting it half a cycle apart from the
        // right leg so the two move opposite each other. The factor 0.6662 sets how fast the swing
        // advances with limbSwing.
        this.legleft1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        this.legright1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
    }

    /**
     * Sets only the arm angles, while the method above sets only the head and legs, so neither
     * overwrites the other. Entities that do not implement IAttackTimer leave the arms at whatever
     * angle this shared model last held.
     */
    @Override
    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks) {
        if (entity instanceof IAttackTimer){
            int attackTimer = ((IAttackTimer) entity).getAttackTimer2();
            // A positive countdown replaces the walking swing with a triangle wave, and both arms
            // get the same angle. With attackTimer 10 and partialTicks 0 the wave gives 1, so the
            // arms sit at -0.5. At 5 it gives -1, so they reach -3.5, the far end of the swing.
            // Subtracting partialTicks moves the arms smoothly between ticks.
            if (attackTimer > 0) {
                this.armright1.field_78795_f = -2.0F + 1.5F * this.fct_rotate((float)attackTimer - partialTicks, 10.0F);
                this.armleft1.field_78795_f = -2.0F + 1.5F * this.fct_rotate((float)attackTimer - partialTicks, 10.0F);
            } else {
                // With no attack running, the left arm's swing is negated and the right's is not,
                // so they move opposite each other. They follow limbSwing directly rather than the
                // legs' 0.6662 rate, with amplitude limbSwingAmount.
                this.armleft1.field_78795_f = MathHelper.func_76134_b(limbSwing) * -1.0F * limbSwingAmount;
                this.armright1.field_78795_f = MathHelper.func_76134_b(limbSwing) * 1.0F * limbSwingAmount;
            }
        }
    }

    // Triangle wave between -1 and 1 with the given period.
    private float fct_rotate(float value, float period) {
        // Measures how far the wrapped value sits from the middle of its period and rescales that
        // distance to the range -1 to 1. With period 10: value 10 wraps to 0, |0-5|-2.5 = 2.5, and
        // 2.5/2.5 = 1. Value 7.5 gives |2.5-5|-2.5 = 0, and value 5 gives -1. Java's remainder
        // keeps the sign of its left operand, so negative inputs produce a different shape. The
        // caller passes a positive value whenever attackTimer is at least 1 and partialTicks is
        // below 1.
        return (Math.abs(value % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
    }
}
