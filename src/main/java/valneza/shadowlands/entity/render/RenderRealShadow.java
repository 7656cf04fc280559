package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityRealShadow;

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
 * The real shadow: a biped scaled up to the boss's 8.2 block height, with its cross in hand.
 */
@SideOnly(Side.CLIENT)
public class RenderRealShadow extends RenderBiped<EntityRealShadow> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/real_shadow.png");
    /** Entity height over the biped's 1.8 blocks. */
    private static final float SCALE = 8.2F / 1.8F;

    public RenderRealShadow(RenderManager manager) {
        super(manager, new ModelBiped(0.0F, 0.0F, 64, 64), 2.0F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityRealShadow entity) {
        return TEXTURE;
    }

    @Override
    protected void func_77041_b(EntityRealShadow entity, float partialTickTime) {
        // The model, the held item and the shadow grow alike.
        GlStateManager.func_179152_a(SCALE, SCALE, SCALE);
    }

    public static class RenderFactory implements IRenderFactory<EntityRealShadow> {
        @Override
        public Render<? super EntityRealShadow> createRenderFor(RenderManager manager) {
            return new RenderRealShadow(manager);
        }
    }
}
