/*
 * Draws the infested shadow on the client as a 64 by 64 textured biped with one texture and an
 * armor layer, while its hand items come from the biped renderer it extends. The factory builds a
 * new renderer from the render manager it is handed.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityInfestedShadow;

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
 * Biped shadow with its weapon in the main hand and its potion in the off hand.
 */
@SideOnly(Side.CLIENT)
public class RenderInfestedShadow extends RenderBiped<EntityInfestedShadow> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/infested_shadow.png");

    public RenderInfestedShadow(RenderManager manager) {
        // The setup matches the ice ghost: the 64 by 64 size must match the texture, and 0.5 is
        // the shadow radius.
        super(manager, new ModelBiped(0.0F, 0.0F, 64, 64), 0.5F);
        // Without this layer, armor the shadow has equipped would not be drawn.
        this.func_177094_a(new LayerBipedArmor(this));
    }

    @Override
    protected ResourceLocation func_110775_a(EntityInfestedShadow entity) {
        return TEXTURE;
    }

    public static class RenderFactory implements IRenderFactory<EntityInfestedShadow> {
        @Override
        public Render<? super EntityInfestedShadow> createRenderFor(RenderManager manager) {
            return new RenderInfestedShadow(manager);
        }
    }
}
