/*
 * Renders a projectile that has no item as one textured square, using the camera-facing setup from
 * the base renderer. The texture path is built once from the name given to the constructor. The
 * base class binds that texture through the overridden lookup, then calls the overridden sprite
 * method, which scales and draws the square.
 */
package valneza.shadowlands.entity.render;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * A projectile without an item of its own: the camera-facing sprite shows the texture
 * "shadowlands:textures/entity/<name>.png" instead. At scale 1 the sprite is half a block wide,
 * as large as an item's.
 */
@SideOnly(Side.CLIENT)
public class RenderSnowballNoItem extends RenderSnowballBase<Entity> {
    private final ResourceLocation texture;
    private final float scale;

    public RenderSnowballNoItem(RenderManager manager, String textureName) {
        this(manager, textureName, 1.0F);
    }

    public RenderSnowballNoItem(RenderManager manager, String textureName, float scale) {
        // No item or item renderer is passed, because the overridden sprite method never uses
        // them.
        super(manager, null, null);
        this.texture = new ResourceLocation("shadowlands:textures/entity/" + textureName + ".png");
        this.scale = scale;
    }

    @Override
    protected void renderSprite(Entity entity) {
        // This runs inside the matrix the base renderer pushed, so the scale does not carry over
        // to other entities. For example, a scale of 2 gives a square one block wide.
        GlStateManager.func_179152_a(this.scale, this.scale, this.scale);
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();
        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181710_j);
        // These are the four corners of a 0.5 by 0.5 square centred on the origin. The v
        // coordinate runs from 1 at the bottom to 0 at the top, so the image stands upright. Each
        // vertex must give position, texture and normal in that order to match the vertex format
        // begun above.
        buffer.func_181662_b(-0.25D, -0.25D, 0.0D).func_187315_a(0.0D, 1.0D).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
        buffer.func_181662_b(0.25D, -0.25D, 0.0D).func_187315_a(1.0D, 1.0D).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
        buffer.func_181662_b(0.25D, 0.25D, 0.0D).func_187315_a(1.0D, 0.0D).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
        buffer.func_181662_b(-0.25D, 0.25D, 0.0D).func_187315_a(0.0D, 0.0D).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
        tessellator.func_78381_a();
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return this.texture;
    }
}
