/*
 * Renders the depths golem with ModelGolemSmall and one fixed texture. It adds no layers, scaling
 * or state of its own, so any movement seen on screen comes from the model's own animation. The
 * nested factory builds it for registration.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityDepthsGolem;
import valneza.shadowlands.entity.model.ModelGolemSmall;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The depths golem with the small golem model, whose arms swing while its attack timer runs.
 */
@SideOnly(Side.CLIENT)
public class RenderDepthsGolem extends RenderLiving<EntityDepthsGolem> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/depths_golem.png");

    public RenderDepthsGolem(RenderManager manager) {
        // 0.7F is the shadow radius; the base renderer handles all drawing.
        super(manager, new ModelGolemSmall(), 0.7F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityDepthsGolem entity) {
        return TEXTURE;
    }

    /**
     * Factory used at registration to build the renderer.
     */
    public static class RenderFactory implements IRenderFactory<EntityDepthsGolem> {
        @Override
        public Render<? super EntityDepthsGolem> createRenderFor(RenderManager manager) {
            return new RenderDepthsGolem(manager);
        }
    }
}
