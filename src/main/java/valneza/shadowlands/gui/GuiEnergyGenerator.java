/*
 * Client screen for the energy generator. It wraps a ContainerEnergyGenerator over a plain panel
 * texture with no gauges. On top it draws a centred title, the generator's field 1 as an energy
 * number, field 3 as a radius, and the player inventory label.
 */
package valneza.shadowlands.gui;

import valneza.shadowlands.entity.tileentity.ContainerEnergyGenerator;
import valneza.shadowlands.entity.tileentity.TileEntityEnergyGenerator;
import valneza.shadowlands.util.LangFile;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiEnergyGenerator extends GuiContainer
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands:textures/gui/energy_generator.png");
    private final InventoryPlayer playerInventory;
    /**
     * Public and non-final, so other code can read or replace it; every draw call reads through
     * this reference.
     */
    public TileEntityEnergyGenerator generatorInventory;

    public GuiEnergyGenerator(InventoryPlayer playerInv, TileEntityEnergyGenerator gInv)
    {
        super(new ContainerEnergyGenerator(playerInv, gInv));
        this.playerInventory = playerInv;
        this.generatorInventory = gInv;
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

        if (this.generatorInventory.func_145748_c_() != null)
        {
            String s = this.generatorInventory.func_145748_c_().func_150260_c();
            // Centres the title at half the panel width minus half the text width: a 176-wide
            // panel and 40-wide text give 88 - 20 = 68.
            this.field_146289_q.func_78276_b(s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 6, 4210752);
        }

        this.field_146289_q.func_78276_b(LangFile.translate("container.altar_energy"), 117, 19, 11339933);
        // The raw value of field 1 is printed on its own line under the energy label, with no
        // formatting.
        this.field_146289_q.func_78276_b(String.valueOf(generatorInventory.func_174887_a_(1)), 117, 29, 11339933);
        // Field 3 is converted to a string before it is formatted into the radius text.
        this.field_146289_q.func_78276_b(LangFile.format("container.altar_radius", String.valueOf(generatorInventory.func_174887_a_(3))), 117, 39, 4210752);

        // draw player inventory name
        this.field_146289_q.func_78276_b(this.playerInventory.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 96 + 2, 4210752);

    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        // The panel's left and top edges are computed here from the screen size, which centres it:
        // a screen 400 wide and a panel 176 wide give (400 - 176) / 2 = 112.
        int i = (this.field_146294_l - this.field_146999_f) / 2;
        int j = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(i, j, 0, 0, this.field_146999_f, this.field_147000_g);
    }

}
