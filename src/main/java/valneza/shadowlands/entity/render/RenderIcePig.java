/*
 * Draws the ice pig on the client with the standard pig model, a shadow radius of 0.7 and one
 * fixed texture, and offers a factory that builds the renderer from the render manager it
 * receives.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityIcePig;

import net.minecraft.client.model.ModelPig;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The ice pig, drawn with the pig model.
 */
@SideOnly(Side.CLIENT)
public class RenderIcePig extends RenderLiving<EntityIcePig> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/ice_pig.png");

    public RenderIcePig(RenderManager manager) {
        // The pig model is built with its default sizes, so the ice pig image has to follow the
        // pig's texture layout.
        super(manager, new ModelPig(), 0.7F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityIcePig entity) {
        return TEXTURE;
    }

    public static class RenderFactory implements IRenderFactory<EntityIcePig> {
        @Override
        public Render<? super EntityIcePig> createRenderFor(RenderManager manager) {
            return new RenderIcePig(manager);
        }
    }
}
