/*
 * Draws the ice creeper with the creeper model and a 0.5F shadow. The texture switches to the
 * exploded one while the entity reports on the client that it has made its explosion. The nested
 * factory builds the renderer for registration.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityIceCreeper;

import net.minecraft.client.model.ModelCreeper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The ice creeper, drawn with the creeper model. After its huge explosion it shows the texture of
 * its stronger form.
 */
@SideOnly(Side.CLIENT)
public class RenderIceCreeper extends RenderLiving<EntityIceCreeper> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/ice_creeper.png");
    private static final ResourceLocation TEXTURE_EXPLODED = new ResourceLocation("shadowlands:textures/entity/ice_creeper_exploded.png");

    public RenderIceCreeper(RenderManager manager) {
        // Only the textures are new here; the model, its animation and the shadow come from the
        // creeper model and the base renderer.
        super(manager, new ModelCreeper(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityIceCreeper entity) {
        // The flag is checked every frame, so the texture follows it both ways with no state kept
        // in the renderer.
        return entity.madeExplosionClient() ? TEXTURE_EXPLODED : TEXTURE;
    }

    /**
     * Factory used at registration to build the renderer.
     */
    public static class RenderFactory implements IRenderFactory<EntityIceCreeper> {
        @Override
        public Render<? super EntityIceCreeper> createRenderFor(RenderManager manager) {
            return new RenderIceCreeper(manager);
        }
    }
}
