/*
 * Draws a textured square for any entity, always turned to face the camera. The texture path is
 * built once from the name handed to the constructor, and the size is either the public
 * constructor's default of 2 or a value a subclass passes to the protected one. Each frame binds
 * the texture, moves to the entity, scales, turns the square to the view and emits four vertices
 * between a matrix push and pop.
 */
package valneza.shadowlands.entity.render;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * A mage fireball: the texture "shadowlands:textures/entity/<name>.png" on a camera-facing square,
 * two blocks wide like a ghast's fireball.
 */
@SideOnly(Side.CLIENT)
public class RenderMageFireball extends Render<Entity> {
    private final ResourceLocation texture;
    /**
     * Side length of the square in blocks: the vertices span one unit, so this value is the drawn
     * width.
     */
    private final float scale;

    public RenderMageFireball(RenderManager manager, String textureName) {
        this(manager, textureName, 2.0F);
    }

    protected RenderMageFireball(RenderManager manager, String textureName, float scale) {
        super(manager);
        this.texture = new ResourceLocation("shadowlands:textures/entity/" + textureName + ".png");
        this.scale = scale;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.func_179094_E();
        this.func_180548_c(entity);
        GlStateManager.func_179109_b((float) x, (float) y, (float) z);
        GlStateManager.func_179091_B();
        GlStateManager.func_179152_a(this.scale, this.scale, this.scale);
        // Turned to the camera. Seen from the front in third person, the pitch turns the other way.
        GlStateManager.func_179114_b(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
        // In view mode 2 the sign flips, so a view pitch of 30 turns the square by -30 in the
        // other modes and by +30 in mode 2.
        GlStateManager.func_179114_b((this.field_76990_c.field_78733_k.field_74320_O == 2 ? -1 : 1) * -this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();
        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181710_j);
        // The square sits a quarter lower than centred, as the host's fireballs do.
        buffer.func_181662_b(-0.5D, -0.25D, 0.0D).func_187315_a(0.0D, 1.0D).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
        buffer.func_181662_b(0.5D, -0.25D, 0.0D).func_187315_a(1.0D, 1.0D).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
        // The top edge at 0.75 takes V 0 and the bottom edge at -0.25 takes V 1, which keeps the
        // image upright.
        buffer.func_181662_b(0.5D, 0.75D, 0.0D).func_187315_a(1.0D, 0.0D).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
        buffer.func_181662_b(-0.5D, 0.75D, 0.0D).func_187315_a(0.0D, 0.0D).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
        tessellator.func_78381_a();
        GlStateManager.func_179101_C();
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return this.texture;
    }
}
