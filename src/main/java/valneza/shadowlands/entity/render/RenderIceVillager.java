/*
 * Draws the ice villager on the client with the villager model, a shadow radius of 0.5 and one
 * fixed texture, and offers a factory that builds the renderer from the render manager it
 * receives.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityIceVillager;

import net.minecraft.client.model.ModelVillager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The ice villager, drawn with the villager model.
 */
@SideOnly(Side.CLIENT)
public class RenderIceVillager extends RenderLiving<EntityIceVillager> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/ice_villager.png");

    public RenderIceVillager(RenderManager manager) {
        // An inflation of 0.0 draws the boxes at their normal size, so the ice villager image must
        // use the villager texture layout.
        super(manager, new ModelVillager(0.0F), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityIceVillager entity) {
        return TEXTURE;
    }

    public static class RenderFactory implements IRenderFactory<EntityIceVillager> {
        @Override
        public Render<? super EntityIceVillager> createRenderFor(RenderManager manager) {
            return new RenderIceVillager(manager);
        }
    }
}
