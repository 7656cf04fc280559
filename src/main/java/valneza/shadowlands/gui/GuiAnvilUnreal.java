/*
 * Client-side screen for the unreal anvil. The constructor builds a ContainerRepairUnreal for the
 * player's inventory and world, and the two draw passes paint the vanilla anvil background and its
 * text. The foreground pass reads the container's cost field on every frame, so the shown cost
 * follows whatever the container last computed.
 */
package valneza.shadowlands.gui;

import valneza.shadowlands.entity.tileentity.ContainerRepairUnreal;
import valneza.shadowlands.util.LangFile;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The screen of the unreal anvil, over the unreal repair container.
 */
@SideOnly(Side.CLIENT)
public class GuiAnvilUnreal extends GuiContainer
{
    /**
     * Uses the vanilla anvil texture from the default resource domain, so the panel looks like the
     * normal anvil.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/container/anvil.png");

    public GuiAnvilUnreal(InventoryPlayer player, World world)
    {
        super(new ContainerRepairUnreal(player, world, player.field_70458_d));
    }

    /**
     * Draws the title, and the level cost right-aligned above the output while the container holds
     * one.
     */
    protected void func_146979_b(int mouseX, int mouseY)
    {
        this.field_146289_q.func_78276_b(LangFile.translate("container.repair"), 60, 6, 4210752);
        int cost = ((ContainerRepairUnreal) this.field_147002_h).field_82854_e;
        if (cost > 0)
        {
            String s = LangFile.format("container.repair.cost", cost);
            // Right-aligns the cost text: x is the panel width minus an 8-pixel margin minus the
            // text's width, so with a 176-pixel panel and a 50-pixel string the text starts at
            // 118.
            this.field_146289_q.func_78276_b(s, this.field_146999_f - 8 - this.field_146289_q.func_78256_a(s), 67, 11339933);
        }
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        // Resets the colour to opaque white so the texture is not tinted by earlier drawing.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        // Copies the whole panel, from the texture's top-left corner, to the panel's position on
        // the screen.
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
