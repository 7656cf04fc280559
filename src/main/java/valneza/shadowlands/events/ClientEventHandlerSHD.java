/*
 * Client-side Forge handlers that tint custom spawn eggs, resync config, and bind item and block
 * models and entity renderers at registry time. They also add an energy tooltip, send key presses
 * to the server as packets, draw a full-screen overlay for a helmet or bauble, and attach a shield
 * layer to player renderers. Model and renderer setup runs in the registry events. The rest runs
 * per frame, key input or tooltip. The only per-instance state is the list of player renderers
 * that already carry the shield layer.
 */
package valneza.shadowlands.events;

import valneza.shadowlands.capability.network.KeyArmorAbilityToServer;
import valneza.shadowlands.capability.network.KeyMageEyeToServer;
import valneza.shadowlands.entity.render.LayerPlayerShield;
import valneza.shadowlands.entity.render.TileItemRendererDP;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModKeys;
import valneza.shadowlands.init.ModNetwork;
import valneza.shadowlands.init.ModRender;
import valneza.shadowlands.integration.baubles.BaublesHandlerSHD;
import valneza.shadowlands.items.ItemSpawnEggCustom;
import valneza.shadowlands.machine.EnergyItemFuel;
import valneza.shadowlands.util.LangFile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;

public class ClientEventHandlerSHD
{
    @SubscribeEvent
    public void itemColorEvent(ColorHandlerEvent.Item event) {
        // Tints each SPAWNEGG_DP stack from the entity id stored on the stack. Tint layer 0 takes
        // the primary colour, and any other layer takes the secondary. A missing id, or an id with
        // no registered colours, returns -1, which has all bits set and leaves the texture
        // uncoloured.
        event.getItemColors().func_186730_a((stack, tintIndex) -> {
            ResourceLocation entityId = ItemMonsterPlacer.func_190908_h(stack);
            if (entityId == null) return -1;

            ItemSpawnEggCustom.EggColor colors = ItemSpawnEggCustom.getEggColorForEntity(entityId.toString());
            if (colors == null) return -1;

            return tintIndex == 0 ? colors.getPrimaryEggColor() : colors.getSecondaryEggColor();
        }, ModItems.SPAWNEGG_DP);
    }

    // Config Options
    @SubscribeEvent
    public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event)
    {
        // Config changes from every mod arrive here. Only the shadowlands mod id triggers a sync
        // of the annotated config into its static fields.
        if (event.getModID().equals("shadowlands"))
            ConfigManager.sync("shadowlands", Config.Type.INSTANCE);
    }

    // TESR render
    @SubscribeEvent
    public void onRegisterTEISR(ModelRegistryEvent event)
    {
        // These three shield items render through the shared TileItemRendererDP instance. Another
        // item that needs that renderer has to be added to this list.
        List<Item> tesrItems = Arrays.asList(ModItems.ENERGY_SHIELD, ModItems.SCALE_SHIELD, ModItems.UNREAL_SHIELD);
        for (Item item : tesrItems)
        {
            item.setTileEntityItemStackRenderer(TileItemRendererDP.INSTANCE);
        }
    }

    // Add Item Tooltip
    @SubscribeEvent
    public void onTooltipAdded(ItemTooltipEvent event)
    {
        // The energy line appears only when the config option is on and the stack counts as
        // additional fuel. The value shown is the item's actual energy, formatted through the lang
        // key.
        if (ConfigSHD.output.displayEnergyOfAdditionalItems && EnergyItemFuel.isAdditionalFuel(event.getItemStack()))
        {
            event.getToolTip().add(LangFile.format("desc.living_energy.0",
                    EnergyItemFuel.getActualEnergyOfItem(event.getItemStack())));
        }
    }

    @SubscribeEvent
    public void registerModels(ModelRegistryEvent event)
    {
        // Each item in REGISTRY_ITEMS gets metadata 0 mapped to a model under the shadowInventory
        // variant. Items without a registry name are skipped.
        for (Item item : ModItems.REGISTRY_ITEMS)
        {
            if (item.getRegistryName() != null)
                ModelLoader.setCustomModelResourceLocation(item, 0,
                        new ModelResourceLocation(item.getRegistryName(), "shadowInventory"));
        }

        // register blocks model
        for (Block block : ModBlocks.BLOCK_LIST)
        {
            // Blocks are bound through their item form, looked up from the block, with the same
            // variant.
            if (block.getRegistryName() != null)
                ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
                        new ModelResourceLocation(block.getRegistryName(), "shadowInventory"));
        }

        ModRender.initBlockModelLoader();
    }

    @SubscribeEvent
    public void registryEntities(RegistryEvent.Register<EntityEntry> event)
    {
        // Renderer setup is tied to the entity registry event, with arrows first and then the
        // other entities.
        ModRender.initArrows();
        ModRender.initEntities();
    }

    /**
     * With receiveCanceled set to true, this handler also runs for key input that other handlers
     * have cancelled.
     */
    @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
    public void onKeyInput(InputEvent.KeyInputEvent keyInputEvent)
    {
        // Key bindings
        if (ModKeys.keyMageEye.func_151468_f())
        {
            // The two keys are tested independently, so one input event can send both packets.
            // Each packet carries true.
            ModNetwork.INSTANCE.sendToServer(new KeyMageEyeToServer(true));
        }
        if (ModKeys.keyArmorAbility.func_151468_f())
        {
            ModNetwork.INSTANCE.sendToServer(new KeyArmorAbilityToServer(true));
        }
    }

    @SubscribeEvent
    public void onRenderGameOverlay(RenderGameOverlayEvent event)
    {
        // Draw the overlay only on the non-cancelable experience bar event
        if (ConfigSHD.output.orMetalHelmetVision && !event.isCancelable() && event.getType() == RenderGameOverlayEvent.ElementType.EXPERIENCE)
        {
            // The client player's head slot is read on each matching overlay event. The overlay
            // shows when that slot holds DPM_HELMET or when the NV_GLASSES bauble is found, with
            // false passed to hasBauble as given.
            EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
            ItemStack helmetAtHeadSlot = player.func_184582_a(EntityEquipmentSlot.HEAD);
            if (helmetAtHeadSlot.func_77973_b() == ModItems.DPM_HELMET
                    || BaublesHandlerSHD.hasBauble(player, ModItems.NV_GLASSES, false))
            {
                renderPumpkinBlur(event.getResolution());
            }
        }
    }

    /**
     * Texture drawn by renderPumpkinBlur, loaded from the mod's own resources.
     */
    private static final ResourceLocation OVERLAY_RED = new ResourceLocation("shadowlands",
            "textures/gui/overlay_mage.png");

    /**
     * Draws OVERLAY_RED stretched over the whole scaled screen as one textured quad at depth -90.
     * Depth writes are switched off for the draw and back on after, blending is set before
     * drawing, and the colour is set to opaque white before and after, so later GUI drawing starts
     * from that state.
     */
    public static void renderPumpkinBlur(ScaledResolution scaledRes)
    {
        GlStateManager.func_179097_i();
        GlStateManager.func_179132_a(false);
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE,
                GlStateManager.DestFactor.ZERO);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179118_c();
        Minecraft.func_71410_x().func_110434_K().func_110577_a(OVERLAY_RED);
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        // Corners run bottom-left, bottom-right, top-right and top-left, with texture coordinates
        // from 0 to 1, so the whole texture maps onto the screen once. For example, on a 480×270
        // scaled screen the corners are (0,270), (480,270), (480,0) and (0,0).
        bufferbuilder.func_181662_b(0.0D, scaledRes.func_78328_b(), -90.0D).func_187315_a(0.0D, 1.0D)
                .func_181675_d();
        bufferbuilder.func_181662_b(scaledRes.func_78326_a(), scaledRes.func_78328_b(), -90.0D)
                .func_187315_a(1.0D, 1.0D).func_181675_d();
        bufferbuilder.func_181662_b(scaledRes.func_78326_a(), 0.0D, -90.0D).func_187315_a(1.0D, 0.0D).func_181675_d();
        bufferbuilder.func_181662_b(0.0D, 0.0D, -90.0D).func_187315_a(0.0D, 0.0D).func_181675_d();
        // Draws the quad. The state calls below undo the changes made at the top of the method.
        tessellator.func_78381_a();
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179126_j();
        GlStateManager.func_179141_d();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    }

    // Shield Rendering

    // Player renderers are shared between players, so the layer is added once per renderer.
    private final List<RenderPlayer> shieldRendererCache = new ArrayList<>();

    @SubscribeEvent
    public void onRenderPlayer(RenderPlayerEvent.Post event)
    {
        // A null player skips the step without recording the renderer, so a later render with that
        // renderer tries again.
        EntityPlayer player = event.getEntityPlayer();
        // The cache is keyed by renderer, so a layer is added at most once per renderer. Entries
        // are only ever added in this class.
        if (player != null && !shieldRendererCache.contains(event.getRenderer()))
        {
            // The layer is added to the renderer passed in the event, on the first render that
            // uses that renderer.
            LayerPlayerShield layer = new LayerPlayerShield(event.getRenderer());
            event.getRenderer().func_177094_a(layer);
            // The renderer is recorded only after its layer is added. The list is scanned linearly
            // and holds one entry per renderer instance seen.
            shieldRendererCache.add(event.getRenderer());
        }
    }
}
