package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityEnergyTitan;
import valneza.shadowlands.entity.model.ModelEnergyTitan;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The energy titan with its own model. While its destruction countdown runs it swells and
 * flashes white, as a creeper does before it explodes, the more the closer the blast.
 */
@SideOnly(Side.CLIENT)
public class RenderEnergyTitan extends RenderLiving<EntityEnergyTitan> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/energy_titan.png");
    /** The titan starts every countdown at 200 ticks. */
    private static final float COUNTDOWN_START = 200.0F;

    public RenderEnergyTitan(RenderManager manager) {
        super(manager, new ModelEnergyTitan(), 2.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityEnergyTitan entity) {
        return TEXTURE;
    }

    /**
     * 0 while no countdown runs (it is -1 then), rising to 1 as the countdown reaches 0.
     */
    private float getDestructionProgress(EntityEnergyTitan entity) {
        float countdown = entity.getDestructionCountdownRender();
        if (countdown < 0.0F)
            return 0.0F;
        return MathHelper.func_76131_a(1.0F - countdown / COUNTDOWN_START, 0.0F, 1.0F);
    }

    @Override
    protected void func_77041_b(EntityEnergyTitan entity, float partialTickTime) {
        float f = this.getDestructionProgress(entity);
        // The growth only shows near the end: at half the countdown it is 1.25%, at the end 10%.
        f = f * f * f;
        float scale = 1.0F + f * 0.1F;
        GlStateManager.func_179152_a(scale, scale, scale);
    }

    @Override
    protected int func_77030_a(EntityEnergyTitan entity, float lightBrightness, float partialTickTime) {
        float f = this.getDestructionProgress(entity);
        // Every other tenth of the countdown is drawn without the white overlay.
        if ((int) (f * 10.0F) % 2 == 0)
            return 0;
        int alpha = MathHelper.func_76125_a((int) (f * 0.2F * 255.0F), 0, 255);
        return alpha << 24 | 0xFFFFFF;
    }

    public static class RenderFactory implements IRenderFactory<EntityEnergyTitan> {
        @Override
        public Render<? super EntityEnergyTitan> createRenderFor(RenderManager manager) {
            return new RenderEnergyTitan(manager);
        }
    }
}
