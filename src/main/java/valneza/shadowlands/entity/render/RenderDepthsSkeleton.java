package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityDepthsSkeleton;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Skeleton of the depths with its sword or axe in hand. A plain biped on a 64x32 skin: the host's
 * skeleton model only works for its own skeleton classes.
 */
@SideOnly(Side.CLIENT)
public class RenderDepthsSkeleton extends RenderBiped<EntityDepthsSkeleton> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/depths_skeleton.png");

    public RenderDepthsSkeleton(RenderManager manager) {
        super(manager, new ModelBiped(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityDepthsSkeleton entity) {
        return TEXTURE;
    }

    public static class RenderFactory implements IRenderFactory<EntityDepthsSkeleton> {
        @Override
        public Render<? super EntityDepthsSkeleton> createRenderFor(RenderManager manager) {
            return new RenderDepthsSkeleton(manager);
        }
    }
}
