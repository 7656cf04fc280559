/*
 * Client screen for the altar center. It builds a ContainerAltarCenter around the player inventory
 * and the tile entity, then draws on top of that container each frame. The foreground pass writes
 * the titles and energy text read from the tile entity's numbered fields. The background pass
 * draws the panel plus two gauges scaled from the same fields. Both passes only read the tile
 * entity, so the screen shows whatever its fields hold at render time.
 */
package valneza.shadowlands.gui;

import valneza.shadowlands.entity.tileentity.ContainerAltarCenter;
import valneza.shadowlands.entity.tileentity.TileEntityAltarCenter;
import valneza.shadowlands.machine.EnergyItemFuel;
import valneza.shadowlands.util.LangFile;
import valneza.shadowlands.util.ShdLogger;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiAltarCenter extends GuiContainer
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/gui/altar_center.png");
    /**
     * Kept only to draw the player's inventory title in the foreground pass.
     */
    private final InventoryPlayer player;
    
    // center tile entity
    private final TileEntityAltarCenter tileEntity;

    public GuiAltarCenter(InventoryPlayer player, TileEntityAltarCenter tileentity)
    {
        super(new ContainerAltarCenter(player,tileentity));
        this.player = player;
        this.tileEntity = tileentity;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        // Order matters: the dimmed backdrop goes first, then the container with its slots, then
        // the hover tooltip last so it sits on top of everything.
        func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        func_191948_b(mouseX, mouseY);
    }


    protected void func_146979_b(int mouseX, int mouseY)
    {
        // The title is drawn only when the tile entity returns a display name; a null name leaves
        // the top-left label empty.
        if (this.tileEntity.func_145748_c_() != null)
        {
            String tileName = this.tileEntity.func_145748_c_().func_150260_c(); 
            this.field_146289_q.func_78276_b(tileName, 9, 6, 4210752);
        }
        
        // render current energy level.
        int energyOfBurnTime = EnergyItemFuel.getEnergyOfBurnTime(tileEntity.func_174887_a_(0));
        // Zero or negative energy hides this line entirely rather than showing 0.
        if (energyOfBurnTime > 0)
            this.field_146289_q.func_78276_b(LangFile.format("container.altar_energy", energyOfBurnTime), 110, 20, 11339933);

        // render energy from fuel item to add
        if (tileEntity.func_174887_a_(4) > 0)
            this.field_146289_q.func_78276_b(LangFile.format("container.altar_energy_to_add", tileEntity.func_174887_a_(4)), 110, 35, 11339933);

        // A y of ySize - 96 + 2 = ySize - 94 puts the player's inventory label 94 pixels above the
        // panel's bottom edge.
        this.field_146289_q.func_78276_b(this.player.func_145748_c_().func_150260_c(), 122, this.field_147000_g - 96 + 2, 4210752);
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        // Any exception while drawing is logged by its message only and swallowed, so one bad
        // frame does not stop later frames.
        try
        {
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
            this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);

            //
            // fuel texture
            //
            if (TileEntityAltarCenter.isBurning(this.tileEntity))
            {
                // The fill grows upward from the bottom: k = 13 gives a y offset of 40 + 26 - 13 =
                // 53 and texture row 57 - 13 = 44, drawing 14 rows.
                int k = this.getBurnLeftScaled(27);
                this.func_73729_b(this.field_147003_i + 91, this.field_147009_r + 40 + 26 - k, 176, 57 - k, 14, k + 1);
            }

            //
            // energy from fuel texture
            //
            int i1 = this.getProgressLeftScaled(24);
            // The width is the progress plus one, so a zero reading still draws a one-pixel
            // column.
            this.func_73729_b(this.field_147003_i + 63, field_147009_r + 21, field_146999_f, 59, i1 + 1, 16);

        }
        catch (Exception ex)
        {
            ShdLogger.logger.error("unexpected error while rendering gui: " + ex.getMessage());
        }

    }

    /**
     * Returns a scaled value for the fuel left gauge
     */
    private int getBurnLeftScaled(int pixels)
    {
        // Field 1 is the divisor; zero is replaced by 200 so the division cannot throw. Example:
        // field 0 = 100 and field 1 = 0 give 100 * 27 / 200 = 13.
        int i = this.tileEntity.func_174887_a_(1);

        if (i == 0)
        {
            i = 200;
        }

        return this.tileEntity.func_174887_a_(0) * pixels / i;
    }

    /**
     * Returns a scaled value for the energy from fuel left gauge
     */
    private int getProgressLeftScaled(int pixels)
    {
        int i = this.tileEntity.func_174887_a_(2);
        int j = this.tileEntity.func_174887_a_(3);
        // Returns 0 when either field is zero, otherwise field 2 over field 3 in pixels: 30 of 60
        // with 24 pixels gives 12.
        return j != 0 && i != 0 ? i * pixels / j : 0;
    }
}
