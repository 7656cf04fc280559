/*
 * Builds a large two-legged model from six top-level chains on a 128x64 texture: each arm with a
 * forearm and four thin boxes, a three-layer body, a head, and each leg as three linked segments.
 * It draws the model at double size. The per-frame setup swings the right arm from an attack
 * countdown when the entity exposes one, and otherwise swings both arms with walking. The pose
 * method derives every leg segment from one triangle wave of the walk cycle. Drawing recomputes no
 * pose and renders whatever angles those two methods last wrote.
 */
package valneza.shadowlands.entity.model;

import valneza.shadowlands.entity.base.IAttackTimer;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumHandSide;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelIceTitan extends ModelBase {
    public void postRenderArm(float scale, EnumHandSide side) {
        // Applies the chosen forearm part's translation and rotation to the current GL matrix, so
        // anything drawn afterwards lands in that part's frame.
        this.getArmForSide(side).func_78794_c(scale);
    }

    protected ModelRenderer getArmForSide(EnumHandSide side) {
        // Any side other than LEFT yields the right forearm.
        return side == EnumHandSide.LEFT ? this.arml1 : this.armr1;
    }

    /**
     * Only render reads these, scaling by each entry's reciprocal, so 0.5 doubles the model on
     * every axis; a zero entry would give an infinite scale.
     */
    private final double[] modelScale = {0.5, 0.5, 0.5};
    private final ModelRenderer bodyBottom;
    private final ModelRenderer legright;
    private final ModelRenderer legleft;
    private final ModelRenderer armright;
    private final ModelRenderer armleft;
    private final ModelRenderer head;
    private final ModelRenderer body1;
    private final ModelRenderer body2;
    private final ModelRenderer legr1;
    private final ModelRenderer legr2;
    private final ModelRenderer legl1;
    private final ModelRenderer legl2;
    private final ModelRenderer armr1;
    private final ModelRenderer armrf1;
    private final ModelRenderer armrf2;
    private final ModelRenderer armrf3;
    private final ModelRenderer armrf4;
    private final ModelRenderer arml1;
    private final ModelRenderer armlf1;
    private final ModelRenderer armlf2;
    private final ModelRenderer armlf3;
    private final ModelRenderer armlf4;

    public ModelIceTitan() {
        this.field_78090_t = 128;
        this.field_78089_u = 64;
        this.armright = new ModelRenderer(this, 0, 12);
        // Right-side parts are mirrored so they reuse the same texture areas as their left
        // counterparts, flipped.
        this.armright.field_78809_i = true;
        this.armright.func_78793_a(-15.0F, -23.5F, -3.0F);
        this.armright.func_78790_a(0.0F, 0.0F, 0.0F, 6, 14, 6, 0.0F);
        this.armleft = new ModelRenderer(this, 0, 12);
        this.armleft.func_78793_a(9.0F, -23.5F, -3.0F);
        this.armleft.func_78790_a(0.0F, 0.0F, 0.0F, 6, 14, 6, 0.0F);
        this.armr1 = new ModelRenderer(this, 85, 45);
        this.armr1.field_78809_i = true;
        this.armr1.func_78793_a(0.5F, 11.5F, 1.1F);
        this.armr1.func_78790_a(0.0F, 0.0F, 0.0F, 5, 14, 5, 0.0F);
        // -0.43633232 rad is -25 degrees, the forearm's rest bend, which the walk branch restores
        // to armr1 after an attack.
        this.setRotateAngle(this.armr1, -0.43633232F, 0.0F, 0.0F);
        this.armrf1 = new ModelRenderer(this, 0, 0);
        this.armrf1.field_78809_i = true;
        this.armrf1.func_78793_a(0.0F, 13.7F, 1.0F);
        this.armrf1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        // 0.17453292 rad is 10 degrees; the boxes at x 0 lean by -10 and those at x 4 by +10 about
        // Z, so each pair splays apart.
        this.setRotateAngle(this.armrf1, 0.0F, 0.0F, -0.17453292F);
        this.armlf2 = new ModelRenderer(this, 0, 0);
        this.armlf2.func_78793_a(0.0F, 13.7F, 3.0F);
        this.armlf2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.armlf2, 0.0F, 0.0F, -0.17453292F);
        this.bodyBottom = new ModelRenderer(this, 0, 0);
        this.bodyBottom.func_78793_a(0.0F, -11.0F, 0.0F);
        this.bodyBottom.func_78790_a(-7.0F, 0.0F, -4.0F, 14, 4, 8, 0.0F);
        this.body1 = new ModelRenderer(this, 56, 20);
        this.body1.func_78793_a(-8.0F, -5.0F, -4.5F);
        this.body1.func_78790_a(0.0F, 0.0F, 0.0F, 16, 5, 9, 0.0F);
        this.body2 = new ModelRenderer(this, 0, 33);
        this.body2.func_78793_a(-1.0F, -9.0F, -0.5F);
        this.body2.func_78790_a(0.0F, 0.0F, 0.0F, 18, 9, 10, 0.0F);
        this.armrf4 = new ModelRenderer(this, 0, 0);
        this.armrf4.field_78809_i = true;
        this.armrf4.func_78793_a(4.0F, 13.7F, 3.0F);
        this.armrf4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.armrf4, 0.0F, 0.0F, 0.17453292F);
        this.armlf4 = new ModelRenderer(this, 0, 0);
        this.armlf4.func_78793_a(4.0F, 13.7F, 3.0F);
        this.armlf4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.armlf4, 0.0F, 0.0F, 0.17453292F);
        this.head = new ModelRenderer(this, 24, 17);
        this.head.func_78793_a(-4.0F, -33.0F, -4.0F);
        this.head.func_78790_a(0.0F, 0.0F, 0.0F, 8, 8, 8, 0.0F);
        this.legl2 = new ModelRenderer(this, 46, 34);
        this.legl2.func_78793_a(-1.5F, 8.0F, 0.0F);
        this.legl2.func_78790_a(-2.0F, 0.0F, -5.0F, 6, 3, 6, 0.0F);
        this.setRotateAngle(this.legl2, 0.17453292F, 0.0F, 0.0F);
        this.armlf3 = new ModelRenderer(this, 0, 0);
        this.armlf3.func_78793_a(4.0F, 13.7F, 1.0F);
        this.armlf3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.armlf3, 0.0F, 0.0F, 0.17453292F);
        this.legr1 = new ModelRenderer(this, 106, 20);
        this.legr1.field_78809_i = true;
        this.legr1.func_78793_a(1.5F, 10.0F, 1.0F);
        this.legr1.func_78790_a(-3.0F, -2.0F, -3.0F, 5, 12, 5, 0.0F);
        // -0.5235988 rad (-30 degrees) holds only until the first pose update, which overwrites
        // this angle.
        this.setRotateAngle(this.legr1, -0.5235988F, 0.0F, 0.0F);
        this.legr2 = new ModelRenderer(this, 46, 34);
        this.legr2.field_78809_i = true;
        this.legr2.func_78793_a(-1.5F, 8.0F, 0.0F);
        this.legr2.func_78790_a(-2.0F, 0.0F, -5.0F, 6, 3, 6, 0.0F);
        this.setRotateAngle(this.legr2, 0.17453292F, 0.0F, 0.0F);
        this.legright = new ModelRenderer(this, 68, 0);
        this.legright.field_78809_i = true;
        this.legright.func_78793_a(-5.4F, -8.0F, -1.0F);
        this.legright.func_78790_a(-2.0F, 0.0F, -2.0F, 6, 11, 6, 0.0F);
        // 0.34906584 rad is 20 degrees, but each pose update replaces it with 0.5 plus the walk
        // swing.
        this.setRotateAngle(this.legright, 0.34906584F, 0.0F, 0.0F);
        this.arml1 = new ModelRenderer(this, 85, 45);
        this.arml1.func_78793_a(0.5F, 11.5F, 1.1F);
        this.arml1.func_78790_a(0.0F, 0.0F, 0.0F, 5, 14, 5, 0.0F);
        this.setRotateAngle(this.arml1, -0.43633232F, 0.0F, 0.0F);
        this.legl1 = new ModelRenderer(this, 106, 20);
        this.legl1.func_78793_a(1.5F, 10.0F, 1.0F);
        this.legl1.func_78790_a(-3.0F, -2.0F, -3.0F, 5, 12, 5, 0.0F);
        this.setRotateAngle(this.legl1, -0.5235988F, 0.0F, 0.0F);
        this.armrf2 = new ModelRenderer(this, 0, 0);
        this.armrf2.field_78809_i = true;
        this.armrf2.func_78793_a(0.0F, 13.7F, 3.0F);
        this.armrf2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.armrf2, 0.0F, 0.0F, -0.17453292F);
        this.armrf3 = new ModelRenderer(this, 0, 0);
        this.armrf3.field_78809_i = true;
        this.armrf3.func_78793_a(4.0F, 13.7F, 1.0F);
        this.armrf3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.armrf3, 0.0F, 0.0F, 0.17453292F);
        this.legleft = new ModelRenderer(this, 68, 0);
        this.legleft.func_78793_a(3.4F, -8.0F, -1.0F);
        this.legleft.func_78790_a(-2.0F, 0.0F, -2.0F, 6, 11, 6, 0.0F);
        this.setRotateAngle(this.legleft, 0.34906584F, 0.0F, 0.0F);
        this.armlf1 = new ModelRenderer(this, 0, 0);
        this.armlf1.func_78793_a(0.0F, 13.7F, 1.0F);
        this.armlf1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.armlf1, 0.0F, 0.0F, -0.17453292F);
        // A child's rotation point is relative to its parent, so e.g. the forearm hangs from its
        // arm at (0.5, 11.5, 1.1) and bends with it; the order of these attachments does not
        // matter.
        this.armright.func_78792_a(this.armr1);
        this.armr1.func_78792_a(this.armrf1);
        this.arml1.func_78792_a(this.armlf2);
        this.bodyBottom.func_78792_a(this.body1);
        this.body1.func_78792_a(this.body2);
        this.armr1.func_78792_a(this.armrf4);
        this.arml1.func_78792_a(this.armlf4);
        this.legl1.func_78792_a(this.legl2);
        this.arml1.func_78792_a(this.armlf3);
        this.legright.func_78792_a(this.legr1);
        this.legr1.func_78792_a(this.legr2);
        this.armleft.func_78792_a(this.arml1);
        this.legleft.func_78792_a(this.legl1);
        this.armr1.func_78792_a(this.armrf2);
        this.armr1.func_78792_a(this.armrf3);
        this.arml1.func_78792_a(this.armlf1);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Pushing and popping the matrix keeps the scale confined to this draw, so later rendering
        // is not enlarged.
        GlStateManager.func_179094_E();
        // With every entry 0.5 this scales by 1 / 0.5 = 2 on each axis.
        GlStateManager.func_179139_a(1.0 / modelScale[0], 1.0 / modelScale[1], 1.0 / modelScale[2]);
        // Only the six roots are rendered; forearms, thin arm boxes, upper body layers and lower
        // leg segments are drawn through them.
        this.armright.func_78785_a(scale);
        this.armleft.func_78785_a(scale);
        this.bodyBottom.func_78785_a(scale);
        this.head.func_78785_a(scale);
        this.legright.func_78785_a(scale);
        this.legleft.func_78785_a(scale);
        GlStateManager.func_179121_F();
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        // One wave with a period of 13 drives both legs with opposite signs around a 0.5 rad rest
        // angle; with limbSwing 0 and limbSwingAmount 1 the wave is 1, giving left -0.8 and right
        // 1.8.
        this.legleft.field_78795_f = -1.3F * rotateArm(limbSwing, 13.0F) * limbSwingAmount + 0.5F;
        this.legright.field_78795_f = 1.3F * rotateArm(limbSwing, 13.0F) * limbSwingAmount + 0.5F;
        // These lower segments read the upper leg angles just set, so they must come after them;
        // each uses the upper leg's deviation from 0.5, so the example gives legr1 = 0.8 * 1.3 - 1
        // = 0.04 and legl1 = 0.8 * -1.3 - 1 = -2.04.
        this.legr1.field_78795_f = 0.8F * (this.legright.field_78795_f - 0.5F) - 1.0F;
        this.legl1.field_78795_f = 0.8F * (this.legleft.field_78795_f - 0.5F) - 1.0F;
        // The max keeps the last segment at 0.2 rad or more: in the example the left gives 1.4 *
        // -1.3 + 0.5 = -1.32, clamped to 0.2, and the right gives 2.32.
        this.legl2.field_78795_f = Math.max(1.4F * (this.legleft.field_78795_f - 0.5F) + 0.5F, 0.2F);
        this.legr2.field_78795_f = Math.max(1.4F * (this.legright.field_78795_f - 0.5F) + 0.5F, 0.2F);
        // Yaw is forced to 0 each frame, so the legs only pitch.
        this.legleft.field_78796_g = 0.0F;
        this.legright.field_78796_g = 0.0F;
    }

    @Override
    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTickTime) {
        // For entities without the interface nothing is written, so the arms keep their previous
        // angles.
        if (entity instanceof IAttackTimer) {
            int attackTimer = ((IAttackTimer) entity).getAttackTimer2();
            if (attackTimer > 0) {
                // With a period of 30, timer 15 at partial 0 gives a wave of -1 and an angle of
                // -3.5, while timer 1 gives about 0.867 and about -0.7; only the right arm and
                // forearm move, and the left arm keeps the angle from the last walk frame.
                this.armright.field_78795_f = -2.0F + 1.5F * rotateArm(attackTimer - partialTickTime, 30.0F);
                this.armr1.field_78795_f = -2.0F + 1.5F * rotateArm(attackTimer - partialTickTime, 30.0F);
            } else {
                // The arms swing oppositely around -0.2, scaled by limbSwingAmount * 0.2; with a
                // wave of 1 and amount 1 the right arm gets 0.26 and the left arm gets -0.34, and
                // both are 0 at a standstill.
                this.armright.field_78795_f = (-0.2F + 1.5F * rotateArm(limbSwing, 13.0F)) * limbSwingAmount * 0.2F;
                this.armleft.field_78795_f = (-0.2F - 1.5F * rotateArm(limbSwing, 13.0F)) * limbSwingAmount * 0.2F;
                // Resets the forearm to its 25 degree rest bend, undoing any pose left by an
                // attack.
                this.armr1.field_78795_f = -0.43633232F;
            }
        }
    }

    /**
     * Triangle wave: 1 at the start of the period, -1 at half the period, back to 1 at the full period.
     */
    private float rotateArm(float value, float period) {
        // This uses the same formula as fct_rotate in ModelIceSoul; with period 13 and value 3.25
        // it gives (|3.25 - 6.5| - 3.25) / 3.25 = 0.
        return (Math.abs(value % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
    }
}
