/*
 * Client screen for the charger. It wraps a ContainerCharger and draws the container title plus
 * one progress bar whose height comes from the tile entity's process-time fields, which rendering
 * only reads.
 */
package valneza.shadowlands.gui;

import valneza.shadowlands.entity.tileentity.ContainerCharger;
import valneza.shadowlands.entity.tileentity.TileEntityCharger;
import valneza.shadowlands.util.ShdLogger;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiCharger extends GuiContainer
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/gui/energy_charger.png");
    
    // charge tile entity
    private final TileEntityCharger tileEntity;

    public GuiCharger(InventoryPlayer player, TileEntityCharger tileentity)
    {
        super(new ContainerCharger(player, tileentity));
        this.tileEntity = tileentity;
    }

    protected void func_146979_b(int mouseX, int mouseY)
    {
        if (this.tileEntity.func_145748_c_() != null)
        {
         // draw container name 
            String tileName = this.tileEntity.func_145748_c_().func_150260_c();
            this.field_146289_q.func_78276_b(tileName, 9, 6, 4210752);
        }
        // the player inventory name is not drawn here
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        try
        {
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
            this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
            int i = this.getProgressScaled(13);
            // The bar is 146 pixels wide and grows downward from its top edge to height i; a
            // height of 0 draws nothing.
            this.func_73729_b(this.field_147003_i + 15, this.field_147009_r + 34, 0, 166, 146, i);
            
        }
        catch (Exception ex)
        {
            // Errors are logged by message and swallowed, so rendering carries on with the next
            // frame.
            ShdLogger.logger.error("unexpected error while rendering gui: " + ex.getMessage());
        }

    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        // The backdrop goes first, then the container and slots, then the tooltip on top.
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }

    private int getProgressScaled(int pixels)
    {
        int i = this.tileEntity.func_174887_a_(TileEntityCharger.FIELD_TOTAL_PROCESS_TIME);
        // A zero total time yields 0, so the division cannot throw.
        int res = i != 0 ? this.tileEntity.func_174887_a_(TileEntityCharger.FIELD_PROCESS_TIME) * pixels / i : 0;
        // Any positive result gets one extra pixel so early progress shows: process 100 of total
        // 200 with 13 pixels gives 1300 / 200 = 6, then 7. Full progress gives 14.
        return res > 0 ? res +1: 0;
    }


}
