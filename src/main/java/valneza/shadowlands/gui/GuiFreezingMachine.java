/*
 * Client screen for the freezing machine. It wraps a ContainerFreezingMachine and draws two
 * indicators scaled from tile fields 0 to 3. A fire gauge appears only while the tile entity
 * reports burning, and a horizontal progress arrow is always drawn. The gauge maths matches the
 * altar screen's, only with different sizes and positions.
 */
package valneza.shadowlands.gui;

import valneza.shadowlands.entity.tileentity.ContainerFreezingMachine;
import valneza.shadowlands.entity.tileentity.TileEntityFreezingMachine;
import valneza.shadowlands.util.ShdLogger;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiFreezingMachine extends GuiContainer
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/gui/freezing_machine.png");
    private final InventoryPlayer player;
    private final TileEntityFreezingMachine tileentity;

    public GuiFreezingMachine(InventoryPlayer player, TileEntityFreezingMachine tileentity)
    {
        super(new ContainerFreezingMachine(player, tileentity));
        this.player = player;
        this.tileentity = tileentity;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        func_191948_b(mouseX, mouseY);
    }


    protected void func_146979_b(int mouseX, int mouseY)
    {
        if (this.tileentity.func_145748_c_() != null)
        {
         // draw container name 
            String tileName = this.tileentity.func_145748_c_().func_150260_c();
            // Centred on the panel width like the generator title, then shifted 3 pixels right.
            this.field_146289_q.func_78276_b(tileName, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(tileName) / 2 + 3, 8, 4210752);
        }

        // draw player inventory name
        this.field_146289_q.func_78276_b(this.player.func_145748_c_().func_150260_c(), 122, this.field_147000_g - 96 + 2, 4210752);
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        try
        {
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
            this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);

            //render fire texture
            if (TileEntityFreezingMachine.isBurning(this.tileentity))
            {
                // The fire is at most 13 pixels and is drawn bottom-up: k = 6 gives a y offset of
                // 36 + 12 - 6 = 42, texture row 6, and 7 rows tall.
                int k = this.getBurnLeftScaled(13);
                this.func_73729_b(this.field_147003_i + 26, this.field_147009_r + 36 + 12 - k, 176, 12 - k, 14, k + 1);
            }

            //render cooking texture
            int i1 = this.getCookProgressScaled(24);
            // The arrow width is the progress plus one, so a one-pixel sliver still shows at zero.
            this.func_73729_b(this.field_147003_i + 44, this.field_147009_r + 36, 176, 14, i1 + 1, 16);

        }
        catch (Exception ex)
        {
            // Exceptions are logged by message and swallowed, so the screen keeps rendering.
            ShdLogger.logger.error("unexcpected error while rendering gui: " + ex.getMessage());
        }

    }


    private int getBurnLeftScaled(int pixels)
    {
        // A zero divisor falls back to 200: field 0 = 100 then gives 100 * 13 / 200 = 6.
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
        // Zero in either field yields 0; otherwise field 2 over field 3 in 24ths, so 50 of 200
        // gives 6.
        return j != 0 && i != 0 ? i * pixels / j : 0;
    }
}
