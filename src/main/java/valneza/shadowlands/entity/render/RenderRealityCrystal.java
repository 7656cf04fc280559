package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityRealityCrystal;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelEnderCrystal;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The reality crystal spins and bobs on its base like the ender crystal it is made from.
 */
@SideOnly(Side.CLIENT)
public class RenderRealityCrystal extends Render<EntityRealityCrystal> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/reality_crystal.png");

    private final ModelBase model = new ModelEnderCrystal(0.0F, true);

    public RenderRealityCrystal(RenderManager manager) {
        super(manager);
        this.field_76989_e = 0.5F;
    }

    @Override
    public void func_76986_a(EntityRealityCrystal entity, double x, double y, double z, float entityYaw, float partialTicks) {
        float age = entity.field_70173_aa + partialTicks;
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float) x, (float) y, (float) z);
        this.func_180548_c(entity);
        // Bobs between 0 and 2 with the sine of its age.
        float bob = MathHelper.func_76126_a(age * 0.2F) / 2.0F + 0.5F;
        bob = bob * bob + bob;
        // The ender crystal model reads the spin from the limb swing amount and the bob from the
        // age argument.
        this.model.func_78088_a(entity, 0.0F, age * 3.0F, bob * 0.2F, 0.0F, 0.0F, 0.0625F);
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityRealityCrystal entity) {
        return TEXTURE;
    }

    public static class RenderFactory implements IRenderFactory<EntityRealityCrystal> {
        @Override
        public Render<? super EntityRealityCrystal> createRenderFor(RenderManager manager) {
            return new RenderRealityCrystal(manager);
        }
    }
}
