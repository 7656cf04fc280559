/*
 * Draws a player reflection on the client with the player model, one fixed skin and an armor
 * layer, and offers a factory that builds the renderer from the render manager it receives.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityPlayerReflection;

import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Reflection of a player: the player model with a skin of its own, and the armor it wears.
 */
@SideOnly(Side.CLIENT)
public class RenderPlayerReflection extends RenderBiped<EntityPlayerReflection> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/player_reflection.png");

    public RenderPlayerReflection(RenderManager manager) {
        // The false argument picks the regular-width arms rather than the slim ones, so the skin
        // image must follow that arm layout.
        super(manager, new ModelPlayer(0.0F, false), 0.5F);
        // This layer is needed for armor the reflection wears to appear over the player model.
        this.func_177094_a(new LayerBipedArmor(this));
    }

    @Override
    protected ResourceLocation func_110775_a(EntityPlayerReflection entity) {
        return TEXTURE;
    }

    public static class RenderFactory implements IRenderFactory<EntityPlayerReflection> {
        @Override
        public Render<? super EntityPlayerReflection> createRenderFor(RenderManager manager) {
            return new RenderPlayerReflection(manager);
        }
    }
}
