/*
 * Draws the unreal gold fangs with the evoker fangs model and a texture of their own. Everything
 * is driven by the animation progress the entity returns for the current partial tick. A progress
 * of exactly zero draws nothing. Otherwise the model is placed at the entity, turned to its yaw,
 * flipped upright and drawn at double size, shrinking away over the last tenth of the animation.
 * Culling is switched off for the draw and back on afterwards.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.eprojectile.EntityUnrealGoldFangs;

import net.minecraft.client.model.ModelEvokerFangs;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The unreal gold fangs snap out of the ground like an evoker's fangs and are drawn with that
 * model. Nothing shows before the attack starts.
 */
@SideOnly(Side.CLIENT)
public class RenderUnrealFangs extends Render<EntityUnrealGoldFangs> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/unreal_gold_fangs.png");
    private final ModelEvokerFangs model = new ModelEvokerFangs();

    public RenderUnrealFangs(RenderManager manager) {
        super(manager);
    }

    @Override
    public void func_76986_a(EntityUnrealGoldFangs entity, double x, double y, double z, float entityYaw, float partialTicks) {
        float progress = entity.getAnimationProgress(partialTicks);
        if (progress != 0.0F) {
            // Full size, shrinking to nothing over the last tenth of the animation.
            float size = 2.0F;
            // For example, progress 0.95 gives 2 * 0.05 / 0.1 = 1, which is half size, and
            // progress 1.0 gives 0.
            if (progress > 0.9F)
                size *= (1.0F - progress) / 0.1F;
            GlStateManager.func_179094_E();
            // Back faces are drawn too while culling is off. Culling is turned back on after the
            // matrix is popped, so later renders are not affected.
            GlStateManager.func_179129_p();
            GlStateManager.func_179141_d();
            this.func_180548_c(entity);
            GlStateManager.func_179109_b((float) x, (float) y, (float) z);
            GlStateManager.func_179114_b(90.0F - entity.field_70177_z, 0.0F, 1.0F, 0.0F);
            // The negative x and y factors flip the model, whose coordinates run downward, into
            // world orientation; z keeps its sign.
            GlStateManager.func_179152_a(-size, -size, size);
            GlStateManager.func_179109_b(0.0F, -0.626F, 0.0F);
            // The fangs model reads the progress from the limb swing argument.
            this.model.func_78088_a(entity, progress, 0.0F, 0.0F, entity.field_70177_z, entity.field_70125_A, 0.03125F);
            // The pop and the culling reset run only in this branch, which is the only place the
            // matrix was pushed and culling turned off.
            GlStateManager.func_179121_F();
            GlStateManager.func_179089_o();
        }
        // This call runs even when progress is zero, so whatever the base renderer adds still
        // happens.
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityUnrealGoldFangs entity) {
        return TEXTURE;
    }

    public static class RenderFactory implements IRenderFactory<EntityUnrealGoldFangs> {
        @Override
        public Render<? super EntityUnrealGoldFangs> createRenderFor(RenderManager manager) {
            return new RenderUnrealFangs(manager);
        }
    }
}
