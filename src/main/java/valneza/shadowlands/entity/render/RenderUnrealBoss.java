/*
 * Draws the unreal boss as a biped on a 64x64 skin, enlarged each frame so the model matches the
 * boss's height. The texture follows the shield health the entity reports for rendering. Any value
 * above zero selects the shielded texture, and zero or less selects the plain one.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityUnrealBoss;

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
 * The unreal boss: a biped scaled to its 2.1 block height, with the shielded texture while its
 * shield has health left.
 */
@SideOnly(Side.CLIENT)
public class RenderUnrealBoss extends RenderBiped<EntityUnrealBoss> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/unreal_boss.png");
    private static final ResourceLocation TEXTURE_SHIELDED = new ResourceLocation("shadowlands:textures/entity/unreal_boss_shielded.png");
    /** Entity height over the biped's 1.8 blocks. */
    private static final float SCALE = 2.1F / 1.8F;

    public RenderUnrealBoss(RenderManager manager) {
        super(manager, new ModelBiped(0.0F, 0.0F, 64, 64), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityUnrealBoss entity) {
        // For example, a shield health of 1 still shows the shielded look; the plain texture
        // returns only once the value drops to 0 or below.
        return entity.getShieldHealthRender() > 0 ? TEXTURE_SHIELDED : TEXTURE;
    }

    /**
     * Each axis is scaled by about 1.167 (2.1 / 1.8), so the 1.8 block biped is drawn 2.1 blocks
     * tall. The half-block shadow set in the constructor is drawn apart from the model and stays
     * unscaled.
     */
    @Override
    protected void func_77041_b(EntityUnrealBoss entity, float partialTickTime) {
        // Scaled to the boss's hitbox.
        GlStateManager.func_179152_a(SCALE, SCALE, SCALE);
    }

    public static class RenderFactory implements IRenderFactory<EntityUnrealBoss> {
        @Override
        public Render<? super EntityUnrealBoss> createRenderFor(RenderManager manager) {
            return new RenderUnrealBoss(manager);
        }
    }
}
