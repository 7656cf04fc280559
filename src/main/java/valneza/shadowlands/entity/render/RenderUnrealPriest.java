/*
 * Draws the unreal priest with the villager model, a single fixed texture and a half-block shadow.
 * No scaling or layers are applied, so the priest is drawn exactly the size of the villager model.
 * The nested factory builds the renderer from the render manager it receives.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityUnrealPriest;

import net.minecraft.client.model.ModelVillager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The unreal priest trades like a villager and is drawn with the villager model.
 */
@SideOnly(Side.CLIENT)
public class RenderUnrealPriest extends RenderLiving<EntityUnrealPriest> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/unreal_priest.png");

    public RenderUnrealPriest(RenderManager manager) {
        // A model scale of 0 means the model's boxes are not inflated.
        super(manager, new ModelVillager(0.0F), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityUnrealPriest entity) {
        return TEXTURE;
    }

    public static class RenderFactory implements IRenderFactory<EntityUnrealPriest> {
        @Override
        public Render<? super EntityUnrealPriest> createRenderFor(RenderManager manager) {
            return new RenderUnrealPriest(manager);
        }
    }
}
