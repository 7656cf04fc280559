/*
 * Tests every entity renderer factory that the client start put into the Forge RenderingRegistry.
 * Each factory builds a renderer on a new RenderManager, and that renderer draws a newly built
 * entity of its class from the shared overworld. For living renderers, the texture bound by the
 * draw must be a shadowlands resource. Before the loop, the test checks that Bragadonth has a
 * factory and that the Fading King's factory builds a RenderFadingShadow.
 */
package valneza.shadowlands.entity.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.entities.EntityBragadonth;
import valneza.shadowlands.entity.entities.EntityFadingKing;

public class ModRenderTest {

    /** Every renderer the client start registered draws a fresh entity of its class, each living one with its own texture. */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void everyRegisteredRendererDrawsItsEntity() throws Exception {
        World world = ModRun.get().overworld;
        Map<Class<? extends Entity>, IRenderFactory<?>> factories = RenderingRegistry.getEntityRenders();
        assertTrue(factories.containsKey(EntityBragadonth.class));
        // The king has its own factory on the shared fading shadow renderer.
        assertTrue(factories.get(EntityFadingKing.class).createRenderFor(new RenderManager(new TextureManager(), new RenderItem())) instanceof RenderFadingShadow);
        for (Map.Entry<Class<? extends Entity>, IRenderFactory<?>> entry : factories.entrySet()) {
            // A new TextureManager for each entry, so the texture bound after drawing can only
            // come from this entry's draw.
            TextureManager textures = new TextureManager();
            Render render = entry.getValue().createRenderFor(new RenderManager(textures, new RenderItem()));
            // Each registered entity class must have a public constructor that takes only a World,
            // or this reflective call throws and the test fails.
            Entity entity = entry.getKey().getConstructor(World.class).newInstance(world);
            // Draws at x 0, y 64, z 0, with 0 and 0.5 as the last two values.
            render.func_76986_a(entity, 0.0D, 64.0D, 0.0D, 0.0F, 0.5F);
            if (render instanceof RenderLivingBase) {
                assertNotNull(entry.getKey().getName(), textures.getBoundTexture());
                // The bound texture's namespace must be shadowlands, so a living mob drawn with a
                // texture from another namespace fails, and the message names its class.
                assertEquals(entry.getKey().getName(), "shadowlands", textures.getBoundTexture().func_110624_b());
            }
        }
    }
}
