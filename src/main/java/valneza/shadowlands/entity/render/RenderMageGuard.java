package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityMageGuard;

import net.minecraft.client.model.ModelGhast;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The mage guard is a floating head with hanging tentacles, drawn with the ghast model scaled to
 * its 1.5 block hitbox.
 */
@SideOnly(Side.CLIENT)
public class RenderMageGuard extends RenderLiving<EntityMageGuard> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/mage_guard.png");
    /** The host draws its 4 block ghast at 4.5, so a 1.5 block guard takes 1.5 / 4 of that. */
    static final float SCALE = 4.5F * 1.5F / 4.0F;

    public RenderMageGuard(RenderManager manager) {
        super(manager, new ModelGhast(), 0.75F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityMageGuard entity) {
        return TEXTURE;
    }

    @Override
    protected void func_77041_b(EntityMageGuard entity, float partialTickTime) {
        GlStateManager.func_179152_a(SCALE, SCALE, SCALE);
    }

    public static class RenderFactory implements IRenderFactory<EntityMageGuard> {
        @Override
        public Render<? super EntityMageGuard> createRenderFor(RenderManager manager) {
            return new RenderMageGuard(manager);
        }
    }
}
