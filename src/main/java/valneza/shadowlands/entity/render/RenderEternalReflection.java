/*
 * Reuses RenderShadowReflection for all drawing, including the synced scale, and overrides only
 * the choice of texture. The frozen texture shows while the entity reports that it is frozen on
 * the client. The factory registers the renderer for EntityEternalReflection.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityEternalReflection;
import valneza.shadowlands.entity.entities.EntityShadowReflection;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Drawn like the shadow reflection it extends, at its synced scale, with textures of its own.
 */
@SideOnly(Side.CLIENT)
public class RenderEternalReflection extends RenderShadowReflection {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/eternal_reflection.png");
    private static final ResourceLocation TEXTURE_FROZEN = new ResourceLocation("shadowlands:textures/entity/eternal_reflection_frozen.png");

    public RenderEternalReflection(RenderManager manager) {
        // No model, layers or state are added here; everything except the texture comes from the
        // parent.
        super(manager);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityShadowReflection entity) {
        // The parameter is typed as EntityShadowReflection because the parent renderer is. The
        // frozen flag is checked every frame, so the texture follows the flag both ways.
        return entity.isFrozenClient() ? TEXTURE_FROZEN : TEXTURE;
    }

    /**
     * Factory used at registration; it needs only the manager, since the parent builds the model.
     */
    public static class RenderFactory implements IRenderFactory<EntityEternalReflection> {
        @Override
        public Render<? super EntityEternalReflection> createRenderFor(RenderManager manager) {
            return new RenderEternalReflection(manager);
        }
    }
}
