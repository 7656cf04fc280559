/*
 * Client-side screen for a chest golem's inventory. It wraps a ContainerGolemInventory built from
 * the player's inventory, the golem's inventory and the golem itself. The background pass draws
 * the mod's golem texture, and the foreground pass draws the golem inventory's display name as the
 * title.
 */
package valneza.shadowlands.gui;

import valneza.shadowlands.entity.base.EntityTCChestGOLEM;
import valneza.shadowlands.entity.tileentity.ContainerGolemInventory;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The screen of a chest golem: its armour slot and its storage above the player's inventory.
 */
@SideOnly(Side.CLIENT)
public class GuiGolemInventory extends GuiContainer
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/gui/golem_inventory.png");

    /**
     * Kept only so the title can be read from the inventory's display name on each frame.
     */
    private final IInventory golemInventory;

    public GuiGolemInventory(InventoryPlayer player, IInventory golemInventory, EntityTCChestGOLEM golem)
    {
        super(new ContainerGolemInventory(player, golemInventory, golem, player.field_70458_d));
        this.golemInventory = golemInventory;
    }

    protected void func_146979_b(int mouseX, int mouseY)
    {
        // The title follows the inventory's display name as it is when drawn, so a renamed
        // inventory shows its new name.
        this.field_146289_q.func_78276_b(this.golemInventory.func_145748_c_().func_150260_c(), 8, 6, 4210752);
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
