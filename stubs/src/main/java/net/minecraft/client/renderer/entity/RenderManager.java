// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;

public class RenderManager {
    public TextureManager field_78724_e;
    public float field_78735_i;
    public float field_78732_j;
    /**
     * A fresh settings object that nothing here replaces; Minecraft points this at the game's own
     * settings when it caches the camera.
     */
    public GameSettings field_78733_k = new GameSettings();
    private final RenderItem itemRenderer;

    public RenderManager(TextureManager renderEngineIn, RenderItem itemRendererIn) {
        this.field_78724_e = renderEngineIn;
        this.itemRenderer = itemRendererIn;
    }

    public RenderItem getItemRenderer() {
        return itemRenderer;
    }
}
