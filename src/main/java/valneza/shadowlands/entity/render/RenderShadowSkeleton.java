/*
 * Draws the shadow skeleton as a plain biped with one fixed texture and a half-block shadow. The
 * biped renderer base supplies the held-item layer, which is what shows the scepter in its hand,
 * so no layers are added here.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityShadowSkeleton;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Shadow skeleton holding its scepter. A plain biped on a 64x32 skin: the host's skeleton model
 * only works for its own skeleton classes.
 */
@SideOnly(Side.CLIENT)
public class RenderShadowSkeleton extends RenderBiped<EntityShadowSkeleton> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/shadow_skeleton.png");

    public RenderShadowSkeleton(RenderManager manager) {
        // The no-argument biped model uses the 64x32 texture layout, so the skin file must keep
        // that size.
        super(manager, new ModelBiped(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityShadowSkeleton entity) {
        return TEXTURE;
    }

    public static class RenderFactory implements IRenderFactory<EntityShadowSkeleton> {
        @Override
        public Render<? super EntityShadowSkeleton> createRenderFor(RenderManager manager) {
            return new RenderShadowSkeleton(manager);
        }
    }
}
