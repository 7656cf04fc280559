/*
 * Draws the unreal titan as a biped on a 64x64 skin with one fixed texture, enlarged every frame
 * so the model reaches the titan's height. The wide 1.2 block shadow is set in the constructor and
 * is not affected by that scale.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityUnrealTitan;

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
 * The unreal titan: a giant biped scaled to its 5.2 block height.
 */
@SideOnly(Side.CLIENT)
public class RenderUnrealTitan extends RenderBiped<EntityUnrealTitan> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/unreal_titan.png");
    /** Entity height over the biped's 1.8 blocks. */
    private static final float SCALE = 5.2F / 1.8F;

    public RenderUnrealTitan(RenderManager manager) {
        super(manager, new ModelBiped(0.0F, 0.0F, 64, 64), 1.2F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityUnrealTitan entity) {
        return TEXTURE;
    }

    /**
     * Each axis is scaled by about 2.889 (5.2 / 1.8), so a 1.8 block biped is drawn 5.2 blocks
     * tall. The scale is applied before the model and its layers draw, so a held item grows with
     * the body.
     */
    @Override
    protected void func_77041_b(EntityUnrealTitan entity, float partialTickTime) {
        // Scaled to the titan's hitbox.
        GlStateManager.func_179152_a(SCALE, SCALE, SCALE);
    }

    public static class RenderFactory implements IRenderFactory<EntityUnrealTitan> {
        @Override
        public Render<? super EntityUnrealTitan> createRenderFor(RenderManager manager) {
            return new RenderUnrealTitan(manager);
        }
    }
}
