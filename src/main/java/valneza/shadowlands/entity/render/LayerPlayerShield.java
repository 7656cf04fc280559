package valneza.shadowlands.entity.render;

import valneza.shadowlands.capability.shield.CapabilityShield;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Draws the shield of a player whose shield capability is active: a slightly larger copy of the
 * player's model in the player's pose, covered by a glowing texture that drifts over it, as the
 * charged creeper's aura does.
 */
@SideOnly(Side.CLIENT)
public class LayerPlayerShield implements LayerRenderer<AbstractClientPlayer> {
    private static final ResourceLocation SHIELD_TEXTURE = new ResourceLocation("shadowlands:textures/entity/player_shield.png");
    private final RenderPlayer playerRenderer;
    private final ModelBiped shieldModel = new ModelBiped(1.0F);

    public LayerPlayerShield(RenderPlayer playerRenderer) {
        this.playerRenderer = playerRenderer;
    }

    @Override
    public void func_177141_a(AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (!CapabilityShield.hasShield(player))
            return;
        this.playerRenderer.func_110776_a(SHIELD_TEXTURE);
        // The texture slides diagonally as the player ages.
        GlStateManager.func_179128_n(GL11.GL_TEXTURE);
        GlStateManager.func_179096_D();
        float shift = ageInTicks * 0.01F;
        GlStateManager.func_179109_b(shift, shift, 0.0F);
        GlStateManager.func_179128_n(GL11.GL_MODELVIEW);
        GlStateManager.func_179147_l();
        GlStateManager.func_179131_c(0.5F, 0.5F, 0.5F, 1.0F);
        GlStateManager.func_179140_f();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
        this.shieldModel.func_178686_a(this.playerRenderer.func_177087_b());
        this.shieldModel.func_78086_a(player, limbSwing, limbSwingAmount, partialTicks);
        this.shieldModel.func_78088_a(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Back to the untouched texture matrix and normal drawing.
        GlStateManager.func_179128_n(GL11.GL_TEXTURE);
        GlStateManager.func_179096_D();
        GlStateManager.func_179128_n(GL11.GL_MODELVIEW);
        GlStateManager.func_179145_e();
        GlStateManager.func_179084_k();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
