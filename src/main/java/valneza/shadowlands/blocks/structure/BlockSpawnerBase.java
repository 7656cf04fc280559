/*
 * A hard, non-opaque spawner block that drops nothing. Each placement creates a TileEntitySpawner
 * that is given this block's entity name and vertical offset. Subclasses change which tile entity
 * is created.
 */
package valneza.shadowlands.blocks.structure;

import valneza.shadowlands.entity.tileentity.spawner.TileEntitySpawner;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockSpawnerBase extends Block implements ITileEntityProvider {
	
	/**
	 * The entity name is given to every tile entity this block creates.
	 */
	protected final String entityToSpawn;
	/**
	 * Defaults to 3. It is read each time a tile entity is created, so a value set later only
	 * affects blocks placed afterwards.
	 */
	protected int posOffsetY = 3;
	
	public BlockSpawnerBase(String entityToSpawn) {
		super(Material.field_151576_e, MapColor.field_151646_E);
		this.entityToSpawn = entityToSpawn;
        func_149711_c(250.0F);
        func_149672_a(SoundType.field_185852_e);
    }
	
	/**
	 * Returns this so the call can be chained onto the constructor.
	 */
	public BlockSpawnerBase setPosOffsetY(int posOffsetY) {
		this.posOffsetY = posOffsetY;
		return this;
	}
    
	@Override
    public int func_149745_a(Random random) {
        // Breaking the block drops no items.
        return 0;
    }

	@Override
    public boolean func_149662_c(IBlockState state) {
        // Not opaque, so faces of neighbouring blocks against it are still rendered.
        return false;
    }
	
	/**
     * Get the render type by default return EnumBlockRenderType.MODEL except for liquids.
     * If not stated the default blockstate in blockstates/[blockName].json is used.
     */
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.MODEL;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public BlockRenderLayer func_180664_k() {
        // Cutout lets transparent texture pixels show through.
        return BlockRenderLayer.CUTOUT;
    }
	
	@Override
    @Nullable
    public TileEntity func_149915_a(World worldIn, int meta) {
        TileEntitySpawner tileEntitySpawner = new TileEntitySpawner(entityToSpawn);
        // The offset is copied at creation, so every tile entity keeps the value this block held
        // at that moment.
        tileEntitySpawner.setPosOffsetY(this.posOffsetY);
        return tileEntitySpawner;
    }

}
