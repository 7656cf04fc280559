package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.tileentity.TileEntityChestRobust;

import net.minecraft.client.model.ModelChest;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Draws the robust chest with the host's chest model and a texture of its own, turned to the
 * block's facing, with the lid opening as players use it.
 */
@SideOnly(Side.CLIENT)
public class TileEntityRobustChestRenderer extends TileEntitySpecialRenderer<TileEntityChestRobust> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/robust_chest.png");
    private final ModelChest model = new ModelChest();

    @Override
    public void func_192841_a(TileEntityChestRobust te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        // Without a world (drawn as an item) the chest faces north.
        int meta = te.func_145830_o() ? te.func_145832_p() : 0;

        if (destroyStage >= 0) {
            // The breaking overlay is tiled over the model instead of the chest texture.
            this.func_147499_a(field_178460_a[destroyStage]);
            GlStateManager.func_179128_n(GL11.GL_TEXTURE);
            GlStateManager.func_179094_E();
            GlStateManager.func_179152_a(4.0F, 4.0F, 1.0F);
            GlStateManager.func_179109_b(0.0625F, 0.0625F, 0.0625F);
            GlStateManager.func_179128_n(GL11.GL_MODELVIEW);
        } else {
            this.func_147499_a(TEXTURE);
        }

        GlStateManager.func_179094_E();
        GlStateManager.func_179091_B();
        if (destroyStage < 0)
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, alpha);
        GlStateManager.func_179109_b((float) x, (float) y + 1.0F, (float) z + 1.0F);
        GlStateManager.func_179152_a(1.0F, -1.0F, -1.0F);
        GlStateManager.func_179109_b(0.5F, 0.5F, 0.5F);
        // The block keeps its facing (2 north, 3 south, 4 west, 5 east) in the metadata.
        int angle = 0;
        if (meta == 2)
            angle = 180;
        else if (meta == 4)
            angle = 90;
        else if (meta == 5)
            angle = -90;
        GlStateManager.func_179114_b(angle, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179109_b(-0.5F, -0.5F, -0.5F);

        // The lid eases out: it opens fast at first and slows towards a quarter turn.
        float lid = te.field_145986_n + (te.field_145989_m - te.field_145986_n) * partialTicks;
        lid = 1.0F - lid;
        lid = 1.0F - lid * lid * lid;
        this.model.field_78234_a.field_78795_f = -(lid * ((float) Math.PI / 2F));
        this.model.func_78231_a();

        GlStateManager.func_179101_C();
        GlStateManager.func_179121_F();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        if (destroyStage >= 0) {
            GlStateManager.func_179128_n(GL11.GL_TEXTURE);
            GlStateManager.func_179121_F();
            GlStateManager.func_179128_n(GL11.GL_MODELVIEW);
        }
    }
}
