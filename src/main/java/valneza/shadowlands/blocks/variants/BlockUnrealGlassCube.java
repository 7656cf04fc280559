/*
 * Glass cube block that passes 500, 30 and a sound type to BlockBase. It drops
 * Items.field_190931_a for every state and fortune, renders in the translucent layer on the
 * client, and answers false to func_149700_E, func_149662_c and func_149686_d.
 */
package valneza.shadowlands.blocks.variants;

import valneza.shadowlands.blocks.BlockBase;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockUnrealGlassCube extends BlockBase 
{
	public BlockUnrealGlassCube(Material material) 
	{
		super(material, 500.0F, 30.0F, SoundType.field_185853_f);
	}
	
	@Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) 
	{
		return Items.field_190931_a;
	}
	
	@SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() 
    {
        // The translucent layer blends partly transparent texture pixels, and @SideOnly keeps this
        // method off the server.
        return BlockRenderLayer.TRANSLUCENT;
    }
    
    protected boolean func_149700_E() 
    {
        return false;
    }
    
    @Override
    public boolean func_149662_c(IBlockState state) 
    {
        return false;
    }
    
    @Override
    public boolean func_149686_d(IBlockState state) 
    {
        return false;
    }
}
