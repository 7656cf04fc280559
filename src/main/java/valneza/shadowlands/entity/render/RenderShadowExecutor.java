/*
 * Draws the shadow executor with the wide golem model, one fixed texture and a 0.8 block shadow.
 * The only choice made per entity is size. Before the model is drawn, an alpha executor is scaled
 * up evenly by the ratio of its hitbox height to the plain executor's. Any other executor keeps
 * the model's own size. The nested factory builds the renderer from the render manager it is
 * given.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityShadowExecutor;
import valneza.shadowlands.entity.model.ModelGolemWide;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The shadow executor with the wide golem model. The alpha is drawn bigger, to its larger hitbox.
 */
@SideOnly(Side.CLIENT)
public class RenderShadowExecutor extends RenderLiving<EntityShadowExecutor> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/shadow_executor.png");
    /** Height of the alpha's hitbox over the plain executor's: 3.7 over 2.9. */
    private static final float ALPHA_SCALE = 3.7F / 2.9F;

    public RenderShadowExecutor(RenderManager manager) {
        super(manager, new ModelGolemWide(), 0.8F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityShadowExecutor entity) {
        return TEXTURE;
    }

    @Override
    protected void func_77041_b(EntityShadowExecutor entity, float partialTickTime) {
        // Each axis is scaled by about 1.276 (3.7 / 2.9), so the model grows by the same ratio as
        // the hitbox. The shadow radius set in the constructor is not changed by this scale.
        if (entity.isAlpha()) {
            GlStateManager.func_179152_a(ALPHA_SCALE, ALPHA_SCALE, ALPHA_SCALE);
        }
    }

    public static class RenderFactory implements IRenderFactory<EntityShadowExecutor> {
        @Override
        public Render<? super EntityShadowExecutor> createRenderFor(RenderManager manager) {
            return new RenderShadowExecutor(manager);
        }
    }
}
