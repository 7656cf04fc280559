/*
 * Gives the client a renderer for the ice ghost: a 64 by 64 textured biped model with an armor
 * layer and one fixed texture. The nested factory builds a fresh renderer from the render manager
 * it is handed, so whoever registers it needs only the factory.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityIceGhost;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Biped ice ghost with its scepter and the ice armor it may wear.
 */
@SideOnly(Side.CLIENT)
public class RenderIceGhost extends RenderBiped<EntityIceGhost> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/ice_ghost.png");

    public RenderIceGhost(RenderManager manager) {
        // The 64 by 64 size must match the ice ghost image, or the model's boxes read the wrong
        // areas of it; 0.5 is the shadow radius.
        super(manager, new ModelBiped(0.0F, 0.0F, 64, 64), 0.5F);
        this.func_177094_a(new LayerBipedArmor(this));
    }

    @Override
    protected ResourceLocation func_110775_a(EntityIceGhost entity) {
        return TEXTURE;
    }

    public static class RenderFactory implements IRenderFactory<EntityIceGhost> {
        @Override
        public Render<? super EntityIceGhost> createRenderFor(RenderManager manager) {
            return new RenderIceGhost(manager);
        }
    }
}
