package valneza.shadowlands.dimension.gen;

import valneza.shadowlands.util.ShdLogger;

import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

/**
 * Loads an nbt file to create a saved group of blocks. 
 * This is useful for creating structures such as houses or dungeons
 */
public class StructureFromNBT 
{
	
	/** Generates a structure with blocks saved in nbt at pos, with settings and file location provided.
	 * PlacementSettings helps transform the structure before placement if wished.
	 * @return false if no structure is found at the file location, otherwise true
	 */
    public static boolean generate(World worldIn, BlockPos pos, PlacementSettings placeSettings, ResourceLocation file)
    {
    	// getTemplate returns null when the file cannot be loaded. In that case nothing is placed
    	// and the method returns false.
    	Template template = getTemplate(worldIn, file); //contains info for blocks & positions to be placed
    	if(template != null)
    	{
    		// The current state at pos is passed as both the old and the new state, with flag 3,
    		// before the template is placed.
    		IBlockState iblockstate = worldIn.func_180495_p(pos);
            worldIn.func_184138_a(pos, iblockstate, iblockstate, 3);
    		template.func_186260_a(worldIn, pos, placeSettings);

    	}
    	else
    	{
    		ShdLogger.logger.error("Error: could not load structure: " + file + " for location " + pos.toString());
    		return false;
    	}
    	return true;
    }
    
    /** 
     * Same as generate(), but loads the blocks used in the structure
     * @return the blocks used in the structure as a map, or null if no structure is found
     */
    public static Map<BlockPos, String> generateWithData(World worldIn, BlockPos pos, PlacementSettings placeSettings, ResourceLocation file)
    {
    	Template template = getTemplate(worldIn, file); //contains info for blocks & positions to be placed
    	if(template != null)
    	{
    		IBlockState iblockstate = worldIn.func_180495_p(pos);
            worldIn.func_184138_a(pos, iblockstate, iblockstate, 3);
    		template.func_186260_a(worldIn, pos, placeSettings);
    		// This uses the same pos and settings as the placement above, so the returned keys
    		// match where the blocks were actually placed.
    		return template.func_186258_a(pos, placeSettings); //gets data states of blocks in the structure
    	}
    	else
    	{
    		ShdLogger.logger.error("Error: could not load structure: " + file + " for location " + pos.toString());
    		return null;
    	}
    }
    
    /** loads an nbt file to return from the world's templateManager. If template is null use ShdLogger to report error */
    public static Template getTemplate(World worldIn, ResourceLocation file)
    {
    	// The server and the world's template manager are both passed into the load. Templates are
    	// looked up by the file's namespace and path.
    	MinecraftServer server = worldIn.func_73046_m(); //should always exist, for structure generation
    	//loads template from file
        TemplateManager templateManager = worldIn.func_72860_G().func_186340_h();
        return templateManager.func_189942_b(server, file);
    }

}
