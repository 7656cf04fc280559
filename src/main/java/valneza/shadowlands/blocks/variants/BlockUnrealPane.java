/*
 * Pane form of the unreal glass: BlockPane gets false as its flag, then 500 and RESISTANCE_GLASS
 * are set, the same two numbers the cube passes. It renders translucent on the client, with
 * func_149700_E fixed to false.
 */
package valneza.shadowlands.blocks.variants;

import net.minecraft.block.BlockPane;
import net.minecraft.block.material.Material;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockUnrealPane extends BlockPane
{
	public static final float RESISTANCE_GLASS = 30f;
	
	public BlockUnrealPane(Material materialIn) 
	{
		super(materialIn, false);
		this.func_149711_c(500.0F); 
		this.func_149752_b(RESISTANCE_GLASS);
	}
	
	@SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() 
    {
        return BlockRenderLayer.TRANSLUCENT;
    }

	protected boolean func_149700_E() 
	{
		return false;
	}
}
