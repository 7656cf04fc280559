/*
 * Renders Bragadonth as a biped with a 64x64 skin, enlarged in the pre-render hook to match its
 * taller hitbox. The texture swaps to the shielded one while the synced shield count the entity
 * reports is above zero. The nested factory builds the renderer for registration.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityBragadonth;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Bragadonth: a biped scaled to its 2.5 block height. While its guards keep a shield up it wears
 * the shielded texture.
 */
@SideOnly(Side.CLIENT)
public class RenderBragadonth extends RenderBiped<EntityBragadonth> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/bragadonth.png");
    private static final ResourceLocation TEXTURE_SHIELDED = new ResourceLocation("shadowlands:textures/entity/bragadonth_shielded.png");
    /** Entity height over the biped's 1.8 blocks. */
    private static final float SCALE = 2.5F / 1.8F;

    public RenderBragadonth(RenderManager manager) {
        // Zero inflation and a 64x64 texture size, so the skin uses the full-height layout rather
        // than the old 64x32 one; 0.7F is the shadow radius.
        super(manager, new ModelBiped(0.0F, 0.0F, 64, 64), 0.7F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityBragadonth entity) {
        // Any positive count shows the shielded texture, whether one shield or several; zero or a
        // negative value falls back to the plain one.
        return entity.getShieldCountRender() > 0 ? TEXTURE_SHIELDED : TEXTURE;
    }

    /**
     * SCALE works out to 2.5 / 1.8 ≈ 1.389 on all three axes, so the 1.8-block biped is drawn 2.5
     * blocks tall without being stretched.
     */
    @Override
    protected void func_77041_b(EntityBragadonth entity, float partialTickTime) {
        // Scaled to the boss's hitbox.
        GlStateManager.func_179152_a(SCALE, SCALE, SCALE);
    }

    /**
     * Factory used at registration; it takes only the render manager, since the renderer has no
     * other inputs.
     */
    public static class RenderFactory implements IRenderFactory<EntityBragadonth> {
        @Override
        public Render<? super EntityBragadonth> createRenderFor(RenderManager manager) {
            return new RenderBragadonth(manager);
        }
    }
}
