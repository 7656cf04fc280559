/*
 * Renders the fake shadow as a 64x64-skin biped with an armor layer. One of two textures is picked
 * by the variant number the entity reports. The nested factory builds it for registration.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityFakeShadow;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Biped shadow with its weapon and armor; the texture follows the synced variant.
 */
@SideOnly(Side.CLIENT)
public class RenderFakeShadow extends RenderBiped<EntityFakeShadow> {
    /**
     * Index 0 is the Shadowlands form, 1 the form of every other dimension.
     */
    private static final ResourceLocation[] TEXTURES = new ResourceLocation[] {
            new ResourceLocation("shadowlands:textures/entity/fake_shadow.png"),
            new ResourceLocation("shadowlands:textures/entity/fake_shadow_1.png")};

    public RenderFakeShadow(RenderManager manager) {
        // A 64x64 skin with no inflation and a 0.5F shadow radius.
        super(manager, new ModelBiped(0.0F, 0.0F, 64, 64), 0.5F);
        // The armor layer draws any armor the entity wears.
        this.func_177094_a(new LayerBipedArmor(this));
    }

    @Override
    protected ResourceLocation func_110775_a(EntityFakeShadow entity) {
        // Unknown variants fall back to the Shadowlands form.
        int variant = entity.getVariant();
        // Only the value 1 selects index 1; 0, 2, -1 and all other values select index 0. The
        // array can never be read out of range, whatever value is synced.
        return TEXTURES[variant == 1 ? 1 : 0];
    }

    /**
     * Factory used at registration to build the renderer.
     */
    public static class RenderFactory implements IRenderFactory<EntityFakeShadow> {
        @Override
        public Render<? super EntityFakeShadow> createRenderFor(RenderManager manager) {
            return new RenderFakeShadow(manager);
        }
    }
}
