/*
 * Draws the last shadow on the client as a 64 by 64 biped, enlarged by the ratio of its height to
 * a normal biped's. The texture is chosen on each lookup from a client-side reality-bound timer,
 * and the scale is applied just before the model draws. The factory builds a new renderer from the
 * render manager it receives.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityLastShadow;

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
 * The last shadow: a biped scaled to its 2.5 block height. While it is held reality bound it
 * shows the bound texture.
 */
@SideOnly(Side.CLIENT)
public class RenderLastShadow extends RenderBiped<EntityLastShadow> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/last_shadow.png");
    private static final ResourceLocation TEXTURE_BOUND = new ResourceLocation("shadowlands:textures/entity/last_shadow_bound.png");
    /** Entity height over the biped's 1.8 blocks. */
    private static final float SCALE = 2.5F / 1.8F;

    public RenderLastShadow(RenderManager manager) {
        super(manager, new ModelBiped(0.0F, 0.0F, 64, 64), 0.7F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityLastShadow entity) {
        // Any positive timer counts as bound, while zero or a negative value falls back to the
        // normal texture, so the switch back happens on the first frame the timer is no longer
        // above zero.
        return entity.getRealityBoundTimeClient() > 0 ? TEXTURE_BOUND : TEXTURE;
    }

    @Override
    protected void func_77041_b(EntityLastShadow entity, float partialTickTime) {
        // Scaled to the boss's hitbox.
        GlStateManager.func_179152_a(SCALE, SCALE, SCALE);
    }

    public static class RenderFactory implements IRenderFactory<EntityLastShadow> {
        @Override
        public Render<? super EntityLastShadow> createRenderFor(RenderManager manager) {
            return new RenderLastShadow(manager);
        }
    }
}
