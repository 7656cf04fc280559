package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.eprojectile.EntityInfestedBlob;
import valneza.shadowlands.entity.model.ModelInfestedBlob;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The falling infested blob, drawn with its own model so that it fills its hitbox.
 */
@SideOnly(Side.CLIENT)
public class RenderInfestedBlob extends Render<EntityInfestedBlob> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/unreal_infested_blob.png");
    /** The model's 14 px wide core fills the 1.6 block hitbox. */
    private static final float SCALE = 1.6F * 16.0F / 14.0F;

    private final ModelInfestedBlob model = new ModelInfestedBlob();

    public RenderInfestedBlob(RenderManager manager) {
        super(manager);
        this.field_76989_e = 0.8F;
    }

    @Override
    public void func_76986_a(EntityInfestedBlob entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.func_179094_E();
        // Centre of the hitbox.
        GlStateManager.func_179109_b((float) x, (float) y + entity.field_70131_O * 0.5F, (float) z);
        // Models are built with Y pointing down.
        GlStateManager.func_179152_a(-SCALE, -SCALE, SCALE);
        // The model's middle lies at (4, -9, 4) px; this puts it on the origin.
        GlStateManager.func_179109_b(-0.25F, 0.5625F, -0.25F);
        this.func_180548_c(entity);
        this.model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityInfestedBlob entity) {
        return TEXTURE;
    }

    public static class RenderFactory implements IRenderFactory<EntityInfestedBlob> {
        @Override
        public Render<? super EntityInfestedBlob> createRenderFor(RenderManager manager) {
            return new RenderInfestedBlob(manager);
        }
    }
}
