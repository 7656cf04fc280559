/*
 * Draws the unreal shadow as a standard-size biped on a 64x64 skin, with one fixed texture and a
 * half-block shadow. The biped renderer base adds its usual layers, such as the item held in hand.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityUnrealShadow;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Biped unreal shadow.
 */
@SideOnly(Side.CLIENT)
public class RenderUnrealShadow extends RenderBiped<EntityUnrealShadow> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/unreal_shadow.png");

    public RenderUnrealShadow(RenderManager manager) {
        // The texture size is declared as 64x64, so a 64x32 image would be sampled with the wrong
        // vertical coordinates.
        super(manager, new ModelBiped(0.0F, 0.0F, 64, 64), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityUnrealShadow entity) {
        return TEXTURE;
    }

    public static class RenderFactory implements IRenderFactory<EntityUnrealShadow> {
        @Override
        public Render<? super EntityUnrealShadow> createRenderFor(RenderManager manager) {
            return new RenderUnrealShadow(manager);
        }
    }
}
