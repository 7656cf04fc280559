/*
 * Draws the shadow reflection as a biped on a 64x64 skin, with its worn armor added as a layer.
 * Each frame it is rescaled to the model scale the entity reports on the client. The texture
 * lookup checks the frozen flag first, so a frozen reflection shows the frozen texture whatever
 * its level. Otherwise the level picks one of three textures.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityShadowReflection;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Biped reflection wearing the equipment it copied. It is drawn at the synced model scale of the
 * entity it reflects; the texture shows its level, or the frozen look while it is frozen.
 */
@SideOnly(Side.CLIENT)
public class RenderShadowReflection extends RenderBiped<EntityShadowReflection> {
    /** Indexed by the reflection level: 0 Gamma, 1 Beta, 2 Alpha. */
    private static final ResourceLocation[] TEXTURES = new ResourceLocation[] {
            new ResourceLocation("shadowlands:textures/entity/shadow_reflection_0.png"),
            new ResourceLocation("shadowlands:textures/entity/shadow_reflection_1.png"),
            new ResourceLocation("shadowlands:textures/entity/shadow_reflection_2.png")};
    private static final ResourceLocation TEXTURE_FROZEN = new ResourceLocation("shadowlands:textures/entity/shadow_reflection_frozen.png");

    public RenderShadowReflection(RenderManager manager) {
        super(manager, new ModelBiped(0.0F, 0.0F, 64, 64), 0.5F);
        // The armor layer draws whatever the entity has in its armor slots over the base model.
        this.func_177094_a(new LayerBipedArmor(this));
    }

    @Override
    protected ResourceLocation func_110775_a(EntityShadowReflection entity) {
        if (entity.isFrozenClient())
            return TEXTURE_FROZEN;
        int level = entity.getShadowLevel();
        // Levels outside 0..2 fall back to index 0 instead of throwing, so a level of 3 or -1
        // shows the Gamma texture.
        return TEXTURES[level >= 0 && level < TEXTURES.length ? level : 0];
    }

    @Override
    protected void func_77041_b(EntityShadowReflection entity, float partialTickTime) {
        // The value is read fresh every frame with no clamp, so the drawn size follows any change
        // in the synced value. A value of 1.0 draws the plain biped size.
        float scale = entity.getModelScaleClient();
        GlStateManager.func_179152_a(scale, scale, scale);
    }

    public static class RenderFactory implements IRenderFactory<EntityShadowReflection> {
        @Override
        public Render<? super EntityShadowReflection> createRenderFor(RenderManager manager) {
            return new RenderShadowReflection(manager);
        }
    }
}
