/*
 * Draws the tamed shadow executor with the wide golem model and its own texture, then adds one
 * layer that draws the model again with an armor texture. Each frame the layer reads the armor
 * type from the entity and builds the texture path from the enum constant's name, caching it. It
 * copies the main model's pose into its own model and draws it with the same angles the main pass
 * used. An executor wearing no armor gets the base model only.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityShadowExecutorTamed;
import valneza.shadowlands.entity.model.ModelGolemWide;
import valneza.shadowlands.entity.tileentity.EnumGolemArmor;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The tamed shadow executor: the executor's wide golem model, with the golem armor it wears drawn
 * over it.
 */
@SideOnly(Side.CLIENT)
public class RenderShadowExecutorTamed extends RenderLiving<EntityShadowExecutorTamed> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/entity/shadow_executor_tamed.png");

    public RenderShadowExecutorTamed(RenderManager manager) {
        super(manager, new ModelGolemWide(), 0.8F);
        // The layer is added once per renderer. It runs after the main model each frame, inside
        // the same transforms, so the armor follows the body's position, scale and pose.
        this.func_177094_a(new LayerExecutorArmor(this));
    }

    @Override
    protected ResourceLocation func_110775_a(EntityShadowExecutorTamed entity) {
        return TEXTURE;
    }

    /**
     * Draws the model once more with the texture of the worn armor type, named after it (e.g.
     * golem_armor_diamond.png); NONE draws nothing.
     */
    private static class LayerExecutorArmor implements LayerRenderer<EntityShadowExecutorTamed> {
        /**
         * Every layer instance shares this map. Each armor type's location is built on first use
         * and reused afterwards, so the path string is not rebuilt every frame.
         */
        private static final Map<EnumGolemArmor, ResourceLocation> TEXTURES = new EnumMap<>(EnumGolemArmor.class);
        private final RenderShadowExecutorTamed renderer;
        /**
         * A separate model instance, so posing the armor never changes the parts of the main
         * model.
         */
        private final ModelGolemWide model = new ModelGolemWide();

        public LayerExecutorArmor(RenderShadowExecutorTamed renderer) {
            this.renderer = renderer;
        }

        @Override
        public void func_177141_a(EntityShadowExecutorTamed entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            EnumGolemArmor armor = entity.getGolemArmorType();
            if (armor == EnumGolemArmor.NONE)
                return;
            this.renderer.func_110776_a(TEXTURES.computeIfAbsent(armor, type -> new ResourceLocation(
                    "shadowlands:textures/entity/golem_armor/golem_armor_" + type.name().toLowerCase(Locale.ROOT) + ".png")));
            // Pose state is copied from the main model before animating. The animation and render
            // calls then get the same arguments as the main pass, so both models line up exactly.
            this.model.func_178686_a(this.renderer.func_177087_b());
            this.model.func_78086_a(entity, limbSwing, limbSwingAmount, partialTicks);
            this.model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }

        @Override
        public boolean func_177142_b() {
            // Returning false keeps the red hurt tint from being blended into the armor pass.
            return false;
        }
    }

    public static class RenderFactory implements IRenderFactory<EntityShadowExecutorTamed> {
        @Override
        public Render<? super EntityShadowExecutorTamed> createRenderFor(RenderManager manager) {
            return new RenderShadowExecutorTamed(manager);
        }
    }
}
