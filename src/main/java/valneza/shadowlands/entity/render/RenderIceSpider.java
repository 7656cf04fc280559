/*
 * Draws the ice spider on the client with the spider model, a shadow radius of 1.0 and one
 * texture, and turns the dead body a full 180 degrees. The nested factory builds a new renderer
 * from the render manager it receives.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityIceSpider;

import net.minecraft.client.model.ModelSpider;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The ice spider, drawn with the spider model.
 */
@SideOnly(Side.CLIENT)
public class RenderIceSpider extends RenderLiving<EntityIceSpider> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/ice_spider.png");

    public RenderIceSpider(RenderManager manager) {
        // The model and shadow radius match the ice scorpion renderer, so only the texture differs
        // and the image must follow the spider model's layout.
        super(manager, new ModelSpider(), 1.0F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityIceSpider entity) {
        return TEXTURE;
    }

    /**
     * Falls onto its back when it dies, as spiders do.
     */
    @Override
    protected float func_77037_a(EntityIceSpider entity) {
        return 180.0F;
    }

    public static class RenderFactory implements IRenderFactory<EntityIceSpider> {
        @Override
        public Render<? super EntityIceSpider> createRenderFor(RenderManager manager) {
            return new RenderIceSpider(manager);
        }
    }
}
