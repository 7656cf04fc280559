/*
 * Draws primed unreal TNT by rendering the unreal TNT block's default state at the entity, with
 * the remaining fuse smoothed by the partial tick. Over the last ten ticks the block swells by up
 * to 30 percent. On alternating five-tick spans, a second copy with no texture and no lighting is
 * added on top to make it flash white. All transforms sit inside one pushed matrix, and each GL
 * state changed for the flash is restored before the matrix is popped.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.eblock.EntityUnrealTNT;
import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Primed unreal TNT, drawn as the unreal TNT block. Like primed TNT it swells in its last ten
 * ticks and flashes white every five ticks.
 */
@SideOnly(Side.CLIENT)
public class RenderUnrealTNT extends Render<EntityUnrealTNT> {

    public RenderUnrealTNT(RenderManager manager) {
        super(manager);
        // Half-block shadow radius, set directly because this renderer has no living model to pass
        // it through.
        this.field_76989_e = 0.5F;
    }

    @Override
    public void func_76986_a(EntityUnrealTNT entity, double x, double y, double z, float entityYaw, float partialTicks) {
        BlockRendererDispatcher dispatcher = Minecraft.func_71410_x().func_175602_ab();
        IBlockState state = ModBlocks.UNREAL_TNT.func_176223_P();
        // The remaining fuse, smoothed between ticks. For example, a fuse of 4 at partial tick 0.5
        // gives 4.5. The +1 keeps the value from going below zero while the fuse reads 0.
        float fuseLeft = entity.getFuse() - partialTicks + 1.0F;
        GlStateManager.func_179094_E();
        // The block is raised half a block so the swell below scales about the block's centre
        // rather than its base.
        GlStateManager.func_179109_b((float) x, (float) y + 0.5F, (float) z);
        if (fuseLeft < 10.0F) {
            // Up to 30% larger as the fuse runs out.
            float f = MathHelper.func_76131_a(1.0F - fuseLeft / 10.0F, 0.0F, 1.0F);
            // Squaring twice gives f to the fourth power, so growth starts slowly. For example,
            // fuseLeft 5 gives 0.5^4 = 0.0625 and a scale of about 1.019, while fuseLeft 0 gives
            // the full 1.3.
            f = f * f;
            f = f * f;
            float scale = 1.0F + f * 0.3F;
            GlStateManager.func_179152_a(scale, scale, scale);
        }
        this.func_180548_c(entity);
        // The turn and shift place the block model, which is built from its corner, centred on the
        // point set above.
        GlStateManager.func_179114_b(-90.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179109_b(-0.5F, -0.5F, 0.5F);
        dispatcher.func_175016_a(state, entity.func_70013_c());
        // The test uses the entity's own fuse value, not the smoothed fuseLeft, so the flash
        // follows the fuse and not the partial tick.
        if (entity.getFuse() / 5 % 2 == 0) {
            // The white flash: the block once more at full brightness, blended over the first,
            // more opaque the shorter the fuse.
            float alpha = (1.0F - fuseLeft / 100.0F) * 0.8F;
            // Texturing and lighting are turned off so the copy is plain white. With SRC_ALPHA,
            // ONE, that white is added on top of the block already drawn. For example, fuseLeft 80
            // gives alpha 0.16 and fuseLeft 10 gives 0.72.
            GlStateManager.func_179090_x();
            GlStateManager.func_179140_f();
            GlStateManager.func_179147_l();
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, alpha);
            dispatcher.func_175016_a(state, 1.0F);
            // Colour, blending, lighting and texturing are all reset before the matrix pops.
            // Otherwise the next things drawn would pick up the white, additive state.
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.func_179084_k();
            GlStateManager.func_179145_e();
            GlStateManager.func_179098_w();
        }
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    /**
     * The block is drawn from the block texture atlas.
     */
    @Override
    protected ResourceLocation func_110775_a(EntityUnrealTNT entity) {
        return TextureMap.field_110575_b;
    }

    public static class RenderFactoryTNT implements IRenderFactory<EntityUnrealTNT> {
        @Override
        public Render<? super EntityUnrealTNT> createRenderFor(RenderManager manager) {
            return new RenderUnrealTNT(manager);
        }
    }
}
