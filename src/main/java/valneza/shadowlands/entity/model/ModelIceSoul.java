/*
 * Builds and animates a humanoid model: a head carrying three eye boxes, a body, two arms and two
 * legs that each carry a thin plate. The per-frame setup sets the arm angles, from an attack
 * countdown when the entity exposes one and otherwise from the walk cycle. The pose method, which
 * drawing calls first, turns the head by the look angles and swings the legs. The two methods
 * write disjoint parts, so neither overwrites the other's angles.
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
public class ModelIceSoul extends ModelBase {

    public ModelRenderer legLeft;
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer armLeft;
    public ModelRenderer legRight;
    public ModelRenderer armRight;
    public ModelRenderer ll1;
    public ModelRenderer eye1;
    public ModelRenderer eye2;
    public ModelRenderer eye3;
    public ModelRenderer lr1;


    public ModelIceSoul() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, -2.0F, 0.0F);
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);

        this.legRight = new ModelRenderer(this, 0, 16);
        this.legRight.func_78793_a(-1.9F, 12.0F, 0.1F);
        this.legRight.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.eye3 = new ModelRenderer(this, 28, 0);

        // Mirroring flips this box's texture, and eye2 samples the same texture offset (28, 0)
        // unmirrored, so the two small eyes come out as mirror images.
        this.eye3.field_78809_i = true;
        this.eye3.func_78793_a(-2.0F, -5.0F, -5.0F);
        this.eye3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        this.legLeft = new ModelRenderer(this, 0, 16);

        this.legLeft.field_78809_i = true;
        this.legLeft.func_78793_a(1.9F, 12.0F, 0.1F);
        this.legLeft.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.ll1 = new ModelRenderer(this, 9, 35);
        this.ll1.func_78793_a(-2.0F, -1.0F, -2.0F);
        this.ll1.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(-1.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-4.0F, -1.0F, -2.0F, 10, 12, 4, 0.0F);
        this.armLeft = new ModelRenderer(this, 48, 16);

        this.armLeft.field_78809_i = true;
        this.armLeft.func_78793_a(6.0F, 1.0F, -0.0F);
        this.armLeft.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.lr1 = new ModelRenderer(this, 9, 35);
        this.lr1.func_78793_a(-2.0F, -1.0F, -2.0F);
        this.lr1.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);
        this.armRight = new ModelRenderer(this, 48, 16);
        this.armRight.func_78793_a(-8.0F, 1.0F, -0.0F);
        this.armRight.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.eye1 = new ModelRenderer(this, 34, 0);
        this.eye1.func_78793_a(-1.0F, -6.0F, -5.0F);
        this.eye1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 4, 1, 0.0F);
        this.eye2 = new ModelRenderer(this, 28, 0);
        this.eye2.func_78793_a(1.0F, -5.0F, -5.0F);
        this.eye2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        // Attaching the eyes to the head makes them follow its yaw and pitch, and each leg plate
        // follows its leg's swing.
        this.head.func_78792_a(this.eye3);
        this.legLeft.func_78792_a(this.ll1);
        this.legRight.func_78792_a(this.lr1);
        this.head.func_78792_a(this.eye1);
        this.head.func_78792_a(this.eye2);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The pose is recomputed before each draw so the head and legs match this frame, and only
        // the six top-level parts are rendered because children are drawn through their parents.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.legLeft.func_78785_a(scale);
        this.armRight.func_78785_a(scale);
        this.legRight.func_78785_a(scale);
        this.body.func_78785_a(scale);
        this.armLeft.func_78785_a(scale);
        this.head.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }


    @Override
    public void func_78087_a(float f, float f1, float f2, float f3, float f4, float scaleFactor, Entity entity) {
        // 57.295776 is 180 / pi, converting the degree look angles to radians; a 90 degree yaw
        // becomes about 1.571.
        this.head.field_78796_g = f3 / 57.295776F;
        this.head.field_78795_f = f4 / 57.295776F;
        // Adding pi gives cos(x + pi) = -cos(x), so the legs swing in opposite directions, and
        // 2.0F * 0.5F cancels so the amplitude equals f1; with f = 0 and f1 = 1 the left leg gets
        // -1 and the right leg gets 1.
        this.legLeft.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 2.0F * f1 * 0.5F;
        this.legRight.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 2.0F * f1 * 0.5F;
    }

    @Override
    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTickTime) {
        // Entities without the interface keep 0 and always take the walk branch.
        int attackTimer = 0;
        if (entity instanceof IAttackTimer) attackTimer = ((IAttackTimer) entity).getAttackTimer2();
        if (attackTimer > 0) {
            // Subtracting partialTickTime interpolates between ticks, and with a timer of at least
            // 1 the value stays positive; the angle ranges over -3.5 to -0.5, e.g. timer 7 with
            // partial 0.5 gives 6.5, a wave of -0.4 and an angle of -2.6 on both arms.
            this.armLeft.field_78795_f = -2.0F + 1.5F * fct_rotate(attackTimer - partialTickTime, 10.0F);
            this.armRight.field_78795_f = -2.0F + 1.5F * fct_rotate(attackTimer - partialTickTime, 10.0F);
        } else {
            // Opposite signs swing the arms against each other, and scaling by limbSwingAmount
            // leaves both at 0 when the entity stands still.
            this.armLeft.field_78795_f = MathHelper.func_76134_b(limbSwing) * -1.0F * limbSwingAmount;
            this.armRight.field_78795_f = MathHelper.func_76134_b(limbSwing) * 1.0F * limbSwingAmount;
        }
    }

    /**
     * Triangle wave: 1 at the start of the period, -1 at half the period, back to 1 at the full period.
     */
    private float fct_rotate(float value, float period) {
        // For a non-negative value the result stays within [-1, 1] and crosses 0 at a quarter
        // period, e.g. value 2.5 with period 10 gives (|2.5 - 5| - 2.5) / 2.5 = 0.
        return (Math.abs(value % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
    }
}
