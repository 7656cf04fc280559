package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityIceTitan;
import valneza.shadowlands.entity.model.ModelIceTitan;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The ice titan with its own model and its ice axe in hand.
 */
@SideOnly(Side.CLIENT)
public class RenderIceTitan extends RenderLiving<EntityIceTitan> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/ice_titan.png");

    public RenderIceTitan(RenderManager manager) {
        super(manager, new ModelIceTitan(), 1.3F);
        this.func_177094_a(new LayerHeldItemTitan(this));
    }

    @Override
    protected ResourceLocation func_110775_a(EntityIceTitan entity) {
        return TEXTURE;
    }

    /**
     * The host's held item layer moves to a biped's arm; this one moves to the titan's forearm.
     */
    private static class LayerHeldItemTitan extends LayerHeldItem {
        public LayerHeldItemTitan(RenderLivingBase<?> renderer) {
            super(renderer);
        }

        @Override
        protected void func_191361_a(EnumHandSide side) {
            // The model draws every box at twice its size, so the arm's offsets double too.
            GlStateManager.func_179152_a(2.0F, 2.0F, 2.0F);
            ((ModelIceTitan) this.field_177206_a.func_177087_b()).postRenderArm(0.0625F, side);
        }
    }

    public static class RenderFactory implements IRenderFactory<EntityIceTitan> {
        @Override
        public Render<? super EntityIceTitan> createRenderFor(RenderManager manager) {
            return new RenderIceTitan(manager);
        }
    }
}
