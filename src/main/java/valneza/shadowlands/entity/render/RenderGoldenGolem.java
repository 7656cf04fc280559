/*
 * Renders the golden golem with its own model and one of four textures, picked by the projectile
 * type the entity reports on the client. Any value outside the array's range falls back to the
 * first texture. The nested factory builds the renderer for registration.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityGoldenGolem;
import valneza.shadowlands.entity.model.ModelGoldenGolem;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The golden golem with its own model; the texture shows the spell type it picked.
 */
@SideOnly(Side.CLIENT)
public class RenderGoldenGolem extends RenderLiving<EntityGoldenGolem> {
    /** Indexed by the projectile type: 0 infested blobs, 1 fire meteors, 2 ice fangs, 3 gold fangs. */
    private static final ResourceLocation[] TEXTURES = new ResourceLocation[] {
            new ResourceLocation("shadowlands:textures/entity/golden_golem_0.png"),
            new ResourceLocation("shadowlands:textures/entity/golden_golem_1.png"),
            new ResourceLocation("shadowlands:textures/entity/golden_golem_2.png"),
            new ResourceLocation("shadowlands:textures/entity/golden_golem_3.png")};

    public RenderGoldenGolem(RenderManager manager) {
        // 0.8F is the shadow radius under the golden golem model.
        super(manager, new ModelGoldenGolem(), 0.8F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityGoldenGolem entity) {
        // The type is read every frame, so the texture changes as soon as the synced type does.
        int type = entity.getProjectileTypeClient();
        // Values 0 to 3 index the array directly, while -1 or 4 fall back to 0 and never throw.
        // The bound is the array length, so adding a texture widens the accepted range.
        return TEXTURES[type >= 0 && type < TEXTURES.length ? type : 0];
    }

    /**
     * Factory used at registration to build the renderer.
     */
    public static class RenderFactory implements IRenderFactory<EntityGoldenGolem> {
        @Override
        public Render<? super EntityGoldenGolem> createRenderFor(RenderManager manager) {
            return new RenderGoldenGolem(manager);
        }
    }
}
