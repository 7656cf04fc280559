/*
 * Renders the tamed mage guard with a ghast model, scaled by the constant it shares with
 * RenderMageGuard. On top of the body, a layer draws the same model again with a texture picked by
 * the golem armor type the entity wears. The constructor registers that layer once. On each frame
 * the base renderer binds TEXTURE, applies the scale in the pre-render hook, draws the body and
 * then runs the layer. Armor textures are built on first use and cached per type in a static map
 * that all layer instances share.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityBatTamed;
import valneza.shadowlands.entity.tileentity.EnumGolemArmor;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.model.ModelGhast;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The tamed mage guard: the guard's ghast model at the guard's scale, with the golem armor it
 * wears drawn over it.
 */
@SideOnly(Side.CLIENT)
public class RenderBatTamed extends RenderLiving<EntityBatTamed> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/mage_guard_tamed.png");

    public RenderBatTamed(RenderManager manager) {
        // 0.75F is the shadow radius handed to the base renderer; the ghast model is the body, and
        // the armor layer keeps its own separate ghast model.
        super(manager, new ModelGhast(), 0.75F);
        this.func_177094_a(new LayerBatArmor(this));
    }

    @Override
    protected ResourceLocation func_110775_a(EntityBatTamed entity) {
        return TEXTURE;
    }

    @Override
    protected void func_77041_b(EntityBatTamed entity, float partialTickTime) {
        // The size comes from RenderMageGuard's constant rather than a value of its own, so
        // changing that constant resizes this renderer too, and the armor layer with it, since
        // layers draw under the same matrix.
        GlStateManager.func_179152_a(RenderMageGuard.SCALE, RenderMageGuard.SCALE, RenderMageGuard.SCALE);
    }

    /**
     * Draws the model once more with the texture of the worn armor type, named after it (e.g.
     * golem_armor_diamond.png); NONE draws nothing.
     */
    private static class LayerBatArmor implements LayerRenderer<EntityBatTamed> {
        /**
         * Static and keyed by enum, so each armor type's ResourceLocation is created at most once
         * across all renderers and then reused every frame.
         */
        private static final Map<EnumGolemArmor, ResourceLocation> TEXTURES = new EnumMap<>(EnumGolemArmor.class);
        private final RenderBatTamed renderer;
        private final ModelGhast model = new ModelGhast();

        public LayerBatArmor(RenderBatTamed renderer) {
            this.renderer = renderer;
        }

        @Override
        public void func_177141_a(EntityBatTamed entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // The armor type is read fresh each frame, so swapping armor on the entity changes the
            // drawn texture at once with no extra sync in the renderer.
            EnumGolemArmor armor = entity.getGolemArmorType();
            if (armor == EnumGolemArmor.NONE)
                return;
            this.renderer.func_110776_a(TEXTURES.computeIfAbsent(armor, type -> new ResourceLocation(
                    "shadowlands:textures/entity/golem_armor/golem_armor_" + type.name().toLowerCase(Locale.ROOT) + ".png")));
            // Copies the body model's state onto the armor model so both are posed alike before
            // the layer animates and draws it.
            this.model.func_178686_a(this.renderer.func_177087_b());
            this.model.func_78086_a(entity, limbSwing, limbSwingAmount, partialTicks);
            this.model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }

        @Override
        public boolean func_177142_b() {
            // Returning false keeps this layer out of the base renderer's combined-texture pass,
            // so the armor is not tinted with the body's hurt overlay.
            return false;
        }
    }

    /**
     * Factory handed to Forge's render registration; each call builds a new renderer, and with it
     * a new armor layer.
     */
    public static class RenderFactory implements IRenderFactory<EntityBatTamed> {
        @Override
        public Render<? super EntityBatTamed> createRenderFor(RenderManager manager) {
            return new RenderBatTamed(manager);
        }
    }
}
