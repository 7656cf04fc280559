package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.eprojectile.EntityIceMeteorSmall;
import valneza.shadowlands.entity.model.ModelIceProjectile;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The small ice meteor, drawn as the ice shard model pointing along its flight.
 */
@SideOnly(Side.CLIENT)
public class RenderIceProjectile extends Render<EntityIceMeteorSmall> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/ice_projectile.png");
    /** The shard's 10 px length fills the 0.8 block hitbox. */
    private static final float SCALE = 0.8F * 16.0F / 10.0F;

    private final ModelIceProjectile model = new ModelIceProjectile();

    public RenderIceProjectile(RenderManager manager) {
        super(manager);
        this.field_76989_e = 0.3F;
    }

    @Override
    public void func_76986_a(EntityIceMeteorSmall entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float) x, (float) y + entity.field_70131_O * 0.5F, (float) z);
        // The shard lies along the model's Z axis; yaw and pitch turn it onto the flight line.
        GlStateManager.func_179114_b(180.0F - entityYaw, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(entity.field_70125_A, 1.0F, 0.0F, 0.0F);
        // Models are built with Y pointing down.
        GlStateManager.func_179152_a(-SCALE, -SCALE, SCALE);
        this.func_180548_c(entity);
        this.model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityIceMeteorSmall entity) {
        return TEXTURE;
    }

    public static class RenderFactory implements IRenderFactory<EntityIceMeteorSmall> {
        @Override
        public Render<? super EntityIceMeteorSmall> createRenderFor(RenderManager manager) {
            return new RenderIceProjectile(manager);
        }
    }
}
