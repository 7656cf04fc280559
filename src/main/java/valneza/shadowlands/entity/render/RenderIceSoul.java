/*
 * Draws the ice soul on the client with its own model and picks one of two textures on each
 * lookup: the reflection texture when the entity reports itself a reflection on the client, the
 * normal one otherwise. The factory builds a new renderer from the render manager it is given.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityIceSoul;
import valneza.shadowlands.entity.model.ModelIceSoul;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The ice soul with its own model; the copies it splits off show the reflection texture.
 */
@SideOnly(Side.CLIENT)
public class RenderIceSoul extends RenderLiving<EntityIceSoul> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/ice_soul.png");
    private static final ResourceLocation TEXTURE_REFLECTION = new ResourceLocation("shadowlands:textures/entity/ice_soul_reflection.png");

    public RenderIceSoul(RenderManager manager) {
        super(manager, new ModelIceSoul(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityIceSoul entity) {
        // The flag is read on every lookup, so a soul that becomes a reflection changes texture
        // without needing a new renderer.
        return entity.isReflectionClient() ? TEXTURE_REFLECTION : TEXTURE;
    }

    public static class RenderFactory implements IRenderFactory<EntityIceSoul> {
        @Override
        public Render<? super EntityIceSoul> createRenderFor(RenderManager manager) {
            return new RenderIceSoul(manager);
        }
    }
}
