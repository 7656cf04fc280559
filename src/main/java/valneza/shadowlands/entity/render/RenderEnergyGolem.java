/*
 * Draws the energy golem with the snow golem model, then an additive beam to its target when
 * getTargetedEntity returns one. renderBeam measures the offset from a point at 0.85 of the
 * golem's height to the middle of the target. It turns the Y axis onto that line and draws two
 * crossed quads of the measured length, with a texture that scrolls over time. The GL state it
 * changes is put back at the end, so later entities are drawn normally.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityEnergyGolem;

import net.minecraft.client.model.ModelSnowMan;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * The energy golem stands still and shoots like a snow golem, so it is drawn with that model.
 * While it charges at a target, a beam runs from its head to the target's middle.
 */
@SideOnly(Side.CLIENT)
public class RenderEnergyGolem extends RenderLiving<EntityEnergyGolem> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/energy_golem.png");
    private static final ResourceLocation BEAM_TEXTURE = new ResourceLocation("shadowlands:textures/entity/energy_golem_beam.png");
    /** Half the width of the beam, in blocks. */
    private static final double BEAM_RADIUS = 0.1D;

    /**
     * Uses the snow golem model with a 0.5F shadow radius; only the texture belongs to this golem.
     */
    public RenderEnergyGolem(RenderManager manager) {
        super(manager, new ModelSnowMan(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityEnergyGolem entity) {
        return TEXTURE;
    }

    @Override
    public void func_76986_a(EntityEnergyGolem entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // The body is drawn first, and the beam afterwards on top of it.
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
        EntityLivingBase target = entity.getTargetedEntity();
        // A null target means the golem is not charging, so only the body is drawn.
        if (target != null) {
            this.renderBeam(entity, target, x, y, z, partialTicks);
        }
    }

    /**
     * x, y and z are the golem's position relative to the camera and anchor the beam, while the
     * offsets come from world positions. A target offset of (3, 0, 4) gives a beam 5 blocks long.
     */
    private void renderBeam(EntityEnergyGolem golem, EntityLivingBase target, double x, double y, double z, float partialTicks) {
        // The beam leaves the head, which sits at the top of the snow golem's shape.
        double startY = golem.field_70131_O * 0.85D;
        double dx = target.field_70165_t - golem.field_70165_t;
        // Aims at the target's mid-height: its feet plus half its height, minus the beam start.
        double dy = target.field_70163_u + target.field_70131_O * 0.5D - (golem.field_70163_u + startY);
        double dz = target.field_70161_v - golem.field_70161_v;
        // The horizontal distance feeds the pitch angle; the full length sets the quad height and
        // the texture span.
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        double length = Math.sqrt(horizontal * horizontal + dy * dy);
        // atan2(dx, dz) in degrees. A target straight along +Z gives 0°, one along +X gives 90°.
        float yaw = (float) (MathHelper.func_181159_b(dx, dz) * (180D / Math.PI));
        // Measured from vertical. A target straight above gives 0°, one level with the start gives
        // 90°, which lays the beam flat before the yaw turns it.
        float pitch = (float) (MathHelper.func_181159_b(horizontal, dy) * (180D / Math.PI));
        // The texture scrolls along the beam as the golem ages.
        double v0 = -(golem.field_70173_aa + partialTicks) * 0.05D;
        // v0 falls by 0.05 per tick, so the pattern moves one texture height every 20 ticks.
        // Setting v1 to v0 + length gives one texture height per block, so a 5-block beam repeats
        // the texture five times instead of stretching it.
        double v1 = v0 + length;

        this.func_110776_a(BEAM_TEXTURE);
        GlStateManager.func_179094_E();
        // Moves the origin up to the beam start so the quads, which run from y 0 to the length,
        // begin at the golem's head.
        GlStateManager.func_179137_b(x, y + startY, z);
        // Turns the Y axis onto the line to the target.
        GlStateManager.func_179114_b(yaw, 0.0F, 1.0F, 0.0F);
        // GL applies the last rotation first: the pitch tilts +Y toward +Z, then the yaw turns it.
        // For dx 0, dy 0, dz 5 that is a pitch of 90° and a yaw of 0°, and the point (0, 5, 0)
        // lands on (0, 0, 5).
        GlStateManager.func_179114_b(pitch, 1.0F, 0.0F, 0.0F);
        // Lighting off so the beam is not shaded. Culling off so each quad shows from both faces.
        GlStateManager.func_179140_f();
        GlStateManager.func_179129_p();
        GlStateManager.func_179147_l();
        // Additive ONE/ONE blending adds the texture colour to what is behind it, so black texels
        // leave no mark and bright ones glow.
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();
        // Position-and-texture vertex format, which matches the pos and tex calls made for each
        // vertex below.
        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        // Two crossed planes along the beam, so it shows from every side.
        buffer.func_181662_b(-BEAM_RADIUS, 0.0D, 0.0D).func_187315_a(0.0D, v0).func_181675_d();
        // This first quad lies in the XY plane and is 2 × BEAM_RADIUS = 0.2 blocks wide, with U
        // running from 0 to 1 across its width.
        buffer.func_181662_b(BEAM_RADIUS, 0.0D, 0.0D).func_187315_a(1.0D, v0).func_181675_d();
        buffer.func_181662_b(BEAM_RADIUS, length, 0.0D).func_187315_a(1.0D, v1).func_181675_d();
        buffer.func_181662_b(-BEAM_RADIUS, length, 0.0D).func_187315_a(0.0D, v1).func_181675_d();
        // The second quad lies in the YZ plane, at a right angle to the first, with the same V
        // range.
        buffer.func_181662_b(0.0D, 0.0D, -BEAM_RADIUS).func_187315_a(0.0D, v0).func_181675_d();
        buffer.func_181662_b(0.0D, 0.0D, BEAM_RADIUS).func_187315_a(1.0D, v0).func_181675_d();
        buffer.func_181662_b(0.0D, length, BEAM_RADIUS).func_187315_a(1.0D, v1).func_181675_d();
        buffer.func_181662_b(0.0D, length, -BEAM_RADIUS).func_187315_a(0.0D, v1).func_181675_d();
        // Draws the eight buffered vertices as two quads.
        tessellator.func_78381_a();
        // Undoes the state in reverse order: blending off, culling and lighting back on, then the
        // matrix pushed before the translate is popped.
        GlStateManager.func_179084_k();
        GlStateManager.func_179089_o();
        GlStateManager.func_179145_e();
        GlStateManager.func_179121_F();
    }

    /**
     * Factory used at registration to build the renderer.
     */
    public static class RenderFactory implements IRenderFactory<EntityEnergyGolem> {
        @Override
        public Render<? super EntityEnergyGolem> createRenderFor(RenderManager manager) {
            return new RenderEnergyGolem(manager);
        }
    }
}
