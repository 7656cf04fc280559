/*
 * A single renderer class serves three entity kinds: the fading shadow and, through separate
 * factories, the king and the queen. Each instance is fixed to one texture when it is built. The
 * body is a 64x64-skin biped with an armor layer added, while held items come from the biped base
 * renderer. Texture lookup ignores the entity and returns the stored location.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityFadingKing;
import valneza.shadowlands.entity.entities.EntityFadingQueen;
import valneza.shadowlands.entity.entities.EntityFadingShadow;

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
 * Biped fading shadow with its weapon and armor. The king and the queen use the same renderer;
 * each factory hands it the texture of its own kind.
 */
@SideOnly(Side.CLIENT)
public class RenderFadingShadow extends RenderBiped<EntityFadingShadow> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/fading_shadow.png");
    private static final ResourceLocation TEXTURE_KING = new ResourceLocation("shadowlands:textures/entity/fading_king.png");
    private static final ResourceLocation TEXTURE_QUEEN = new ResourceLocation("shadowlands:textures/entity/fading_queen.png");

    /**
     * Set once in the constructor, so each renderer instance always draws one kind.
     */
    private final ResourceLocation texture;

    public RenderFadingShadow(RenderManager manager, ResourceLocation texture) {
        // A 64x64 skin with no inflation and a 0.5F shadow radius, the same for all three kinds.
        super(manager, new ModelBiped(0.0F, 0.0F, 64, 64), 0.5F);
        this.texture = texture;
        // Adds the biped armor layer so armor the entity wears is drawn over the body.
        this.func_177094_a(new LayerBipedArmor(this));
    }

    @Override
    protected ResourceLocation func_110775_a(EntityFadingShadow entity) {
        // Every entity this instance draws gets the same texture; there is no per-entity
        // variation.
        return this.texture;
    }

    /**
     * Builds the renderer with the plain fading shadow texture.
     */
    public static class RenderFactory implements IRenderFactory<EntityFadingShadow> {
        @Override
        public Render<? super EntityFadingShadow> createRenderFor(RenderManager manager) {
            return new RenderFadingShadow(manager, TEXTURE);
        }
    }

    /**
     * Returns a renderer typed on EntityFadingShadow. Render<? super EntityFadingKing> accepts it
     * only because the king entity is a subtype of EntityFadingShadow.
     */
    public static class RenderFactoryKing implements IRenderFactory<EntityFadingKing> {
        @Override
        public Render<? super EntityFadingKing> createRenderFor(RenderManager manager) {
            return new RenderFadingShadow(manager, TEXTURE_KING);
        }
    }

    /**
     * Like the king's factory, but with the queen's texture; the same subtype rule lets it
     * compile.
     */
    public static class RenderFactoryQueen implements IRenderFactory<EntityFadingQueen> {
        @Override
        public Render<? super EntityFadingQueen> createRenderFor(RenderManager manager) {
            return new RenderFadingShadow(manager, TEXTURE_QUEEN);
        }
    }
}
