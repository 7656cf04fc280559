package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.eprojectile.EntityIceFangs;
import valneza.shadowlands.entity.model.ModelIceFangs;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The ice fangs with their own model: the ice block rises out of the ground during the first half
 * of the animation while its four fangs spread, and shrinks away over the last tenth. Nothing
 * shows before the attack starts.
 */
@SideOnly(Side.CLIENT)
public class RenderIceFangs extends Render<EntityIceFangs> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/unreal_ice_fangs.png");
    /** The fangs' tilt per unit of progress; at full progress they lean out by 0.45 rad (26°). */
    private static final float SPREAD = 0.1F;
    private final ModelIceFangs model = new ModelIceFangs();

    public RenderIceFangs(RenderManager manager) {
        super(manager);
    }

    @Override
    public void func_76986_a(EntityIceFangs entity, double x, double y, double z, float entityYaw, float partialTicks) {
        float progress = entity.getAnimationProgress(partialTicks);
        if (progress != 0.0F) {
            float size = 1.0F;
            if (progress > 0.9F)
                size *= (1.0F - progress) / 0.1F;
            float rise = Math.min(progress * 2.0F, 1.0F);
            GlStateManager.func_179094_E();
            GlStateManager.func_179129_p();
            GlStateManager.func_179141_d();
            this.func_180548_c(entity);
            GlStateManager.func_179109_b((float) x, (float) y, (float) z);
            GlStateManager.func_179114_b(90.0F - entity.field_70177_z, 0.0F, 1.0F, 0.0F);
            // Models are built with Y pointing down.
            GlStateManager.func_179152_a(-size, -size, size);
            // The model is 10 px wide from x and z 0, and reaches from y -13 down to the bottom of
            // its base at y 12; this centres it and stands it on the ground, sunk by its full
            // 25 px height before it rises.
            GlStateManager.func_179109_b(-0.3125F, -0.75F + (1.0F - rise) * 1.5625F, -0.3125F);
            this.model.func_78088_a(entity, progress * SPREAD, 0.0F, 0.0F, entity.field_70177_z, entity.field_70125_A, 0.0625F);
            GlStateManager.func_179121_F();
            GlStateManager.func_179089_o();
        }
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityIceFangs entity) {
        return TEXTURE;
    }

    public static class RenderFactory implements IRenderFactory<EntityIceFangs> {
        @Override
        public Render<? super EntityIceFangs> createRenderFor(RenderManager manager) {
            return new RenderIceFangs(manager);
        }
    }
}
