/*
 * Draws the client screen for a powder machine: the constructor wraps the player inventory and the
 * machine in a matching container, and the drawing hooks paint the texture, a burn bar, a progress
 * bar and two labels. Both bars are scaled from four integer fields read from the machine by
 * index.
 */
package valneza.shadowlands.gui;

import valneza.shadowlands.entity.tileentity.ContainerPowderMachine;
import valneza.shadowlands.entity.tileentity.TileEntityPowderMachine;
import valneza.shadowlands.util.ShdLogger;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiPowderMachine extends GuiContainer
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/gui/powder_machine.png");
    private final InventoryPlayer player;
    private final TileEntityPowderMachine tileentity;

    public GuiPowderMachine(InventoryPlayer player, TileEntityPowderMachine tileentity)
    {
        super(new ContainerPowderMachine(player, tileentity));

        this.player = player;
        this.tileentity = tileentity;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }

    protected void func_146979_b(int mouseX, int mouseY)
    {
        // With a null display name the title is skipped, but the inventory label below still
        // draws.
        if (tileentity.func_145748_c_() != null)
        {
            String tileName = this.tileentity.func_145748_c_().func_150260_c();
            // Centers the title by taking half the panel width, subtracting half the text width
            // and adding 3; for a 176-wide panel and 40-wide text, x = 88 - 20 + 3 = 71.
            this.field_146289_q.func_78276_b(tileName, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(tileName) / 2 + 3, 8, 4210752);
        }

        this.field_146289_q.func_78276_b(this.player.func_145748_c_().func_150260_c(), 8 + 114, this.field_147000_g - 96 + 2, 4210752);
    }


    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        // Any exception is logged with its message and ends drawing for this frame instead of
        // propagating, so steps after the failing call are skipped.
        try
        {
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
            this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);

            if (TileEntityPowderMachine.isBurning(this.tileentity))
            {
                int i = this.getBurnLeftScaled(13);
                // Starting both the screen y and the texture v at 12 - i keeps the bar's bottom
                // edge fixed, so the bar shrinks from the top as i falls.
                this.func_73729_b(this.field_147003_i + 26, this.field_147009_r + 36 + 12 - i, 176, 12 - i, 14, i + 1);
            }

            int j = this.getCookProgressScaled(24);
            this.func_73729_b(this.field_147003_i + 44, this.field_147009_r + 36, 176, 14, j + 1, 16);
        }
        catch (Exception e)
        {
            ShdLogger.logger.error("unexcpected error while rendering gui: " + e.getMessage());
        }
    }

    private int getBurnLeftScaled(int pixels)
    {
        // A zero divisor is replaced by 200 so the division below cannot fail; with fields 0 and 1
        // at 100 and 200, 100 * 13 / 200 = 6 pixels.
        int i = this.tileentity.func_174887_a_(1);

        if (i == 0)
        {
            i = 200;
        }

        return this.tileentity.func_174887_a_(0) * pixels / i;
    }

    private int getCookProgressScaled(int pixels)
    {
        int i = this.tileentity.func_174887_a_(2);
        int j = this.tileentity.func_174887_a_(3);
        // Zero in either field gives 0; otherwise integer division rounds down, so 50 * 24 / 200 =
        // 6.
        return j != 0 && i != 0 ? i * pixels / j : 0;
    }
}
