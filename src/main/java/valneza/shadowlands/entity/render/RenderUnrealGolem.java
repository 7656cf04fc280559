/*
 * Draws the unreal golem with the gold golem model. It picks one of three textures from the
 * projectile type the entity reports on the client, so each golem's look matches the attack it
 * uses. The renderer holds no state of its own, and the nested factory creates it from the render
 * manager.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityUnrealGolem;
import valneza.shadowlands.entity.model.ModelGoldGolem;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The unreal golem with the gold golem model; the texture shows the attack type it picked on
 * spawn.
 */
@SideOnly(Side.CLIENT)
public class RenderUnrealGolem extends RenderLiving<EntityUnrealGolem> {
    /** Indexed by the projectile type: 0 stars, 1 fireballs, 2 lightning. */
    private static final ResourceLocation[] TEXTURES = new ResourceLocation[] {
            new ResourceLocation("shadowlands:textures/entity/unreal_golem_0.png"),
            new ResourceLocation("shadowlands:textures/entity/unreal_golem_1.png"),
            new ResourceLocation("shadowlands:textures/entity/unreal_golem_2.png")};

    public RenderUnrealGolem(RenderManager manager) {
        super(manager, new ModelGoldGolem(), 0.8F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityUnrealGolem entity) {
        int type = entity.getProjectileTypeClient();
        // A type outside 0..2, such as -1 or 5, falls back to the stars texture at index 0 instead
        // of causing an out-of-bounds error.
        return TEXTURES[type >= 0 && type < TEXTURES.length ? type : 0];
    }

    public static class RenderFactory implements IRenderFactory<EntityUnrealGolem> {
        @Override
        public Render<? super EntityUnrealGolem> createRenderFor(RenderManager manager) {
            return new RenderUnrealGolem(manager);
        }
    }
}
