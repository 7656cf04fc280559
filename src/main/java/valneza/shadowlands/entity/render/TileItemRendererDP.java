package valneza.shadowlands.entity.render;

import valneza.shadowlands.items.tools.ItemShieldBase;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelShield;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws the mod's shields in inventories and in hand with the shield model, each with the texture
 * named after its item, "shadowlands:textures/entity/<item name>.png". Other stacks go to the
 * host's renderer.
 */
@SideOnly(Side.CLIENT)
public class TileItemRendererDP extends TileEntityItemStackRenderer {
    public static final TileItemRendererDP INSTANCE = new TileItemRendererDP();

    private final ModelShield modelShield = new ModelShield();
    private final Map<Item, ResourceLocation> shieldTextures = new HashMap<>();

    @Override
    public void func_179022_a(ItemStack stack) {
        Item item = stack.func_77973_b();
        if (item instanceof ItemShieldBase && item.getRegistryName() != null) {
            ResourceLocation texture = this.shieldTextures.computeIfAbsent(item,
                    shield -> new ResourceLocation("shadowlands:textures/entity/" + shield.getRegistryName().func_110623_a() + ".png"));
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
            GlStateManager.func_179094_E();
            // The shield model is built upside down and facing back, as the host draws it.
            GlStateManager.func_179152_a(1.0F, -1.0F, -1.0F);
            this.modelShield.func_187062_a();
            GlStateManager.func_179121_F();
        } else {
            super.func_179022_a(stack);
        }
    }
}
