/*
 * Builds one full-chunk fortress piece from a structure template and grows the fortress by adding
 * neighbour pieces 16 blocks away on bridged sides. The constructor numbers the piece with the
 * shared GenerationCounter and rolls which of its four sides get bridges. func_74861_a then calls
 * addChunk for each bridged side except the one the piece came from, and addChunk recurses into
 * the new piece. When the template is placed, its data markers trigger towers, bridges, chests and
 * spawners, and the columns under the centre are filled. The bridge flags and source side are
 * saved to and read from NBT.
 */
package valneza.shadowlands.dimension.gen.shd_fortress;

import valneza.shadowlands.dimension.gen.UniversalComponentNBT;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.ShdLogger;
import valneza.shadowlands.util.StructureUtil;

import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class ShadowFortressComponentNBT extends UniversalComponentNBT
{
	public static final int FORTRESS_HEIGHT = 130;
	
	/**
	 * Block height at which MapGenShdFortress places the start piece.
	 */
	public static int getGenerationHeight()
	{
		return 122;
	}
	
	private static final IBlockState brick = ModBlocks.SHADOW_BRICK.func_176223_P();
	private static final IBlockState deco = ModBlocks.SHADOW_BRICK_DECO.func_176223_P();
	
	private TemplateManager manager;
	private GenerationCounter counter;
	/**
	 * One flag per side, indexed 0 north, 1 east, 2 south, 3 west, as used by func_74861_a and the
	 * data markers.
	 */
	private boolean[] bridges;
	/**
	 * Side this piece was reached from, or -1 for the start piece.
	 */
	private int source;
	/**
	 * Cached per piece because every bridge marker uses the same template.
	 */
	private Template bridgeTemplate;
	
	public ShadowFortressComponentNBT()
	{
	}
	
	public ShadowFortressComponentNBT(TemplateManager manager, BlockPos pos, GenerationCounter counter)
	{
		super(manager, "shadow_fortress/full_chunk", pos, Rotation.NONE);
		this.manager = manager;
		this.counter = counter;
		
		// The piece number is the count before increasing, so the start is 0 and each later piece
		// takes the next number.
		this.field_74886_g = this.counter.getCount();
		this.bridges = new boolean[4];
		// Counting comes before the bridge rolls, so the piece whose count triggers the stop gets
		// no rolled bridges.
		this.counter.increaseCount();
		
		for(int i = 0; i < 4; i++)
			bridges[i] = counter.doExtraBridge();
		
		this.bridgeTemplate = manager.func_186237_a(null, new ResourceLocation("shadowlands", "shadow_fortress/side_connector"));
		this.source = -1;
	}
	
	public ShadowFortressComponentNBT(TemplateManager manager, BlockPos pos, GenerationCounter counter, int source)
	{
		this(manager, pos, counter);
		// The source side is forced open so the piece always connects back to the piece that
		// created it.
		bridges[source] = true;
		this.source = source;
	}
	
	private boolean isStart()
	{
		return source == -1;
	}
	
	@Override
	protected void func_143012_a(NBTTagCompound tagCompound)
	{
		super.func_143012_a(tagCompound);
		
		tagCompound.func_74757_a("SideConnectors0", bridges[0]);
		tagCompound.func_74757_a("SideConnectors1", bridges[1]);
		tagCompound.func_74757_a("SideConnectors2", bridges[2]);
		tagCompound.func_74757_a("SideConnectors3", bridges[3]);
		tagCompound.func_74768_a("SourceSide", source);
	}
	
	@Override
	protected void func_143011_b(NBTTagCompound tagCompound, TemplateManager manager)
	{
		super.func_143011_b(tagCompound, manager);
		
		this.bridges = new boolean[] { tagCompound.func_74767_n("SideConnectors0"), tagCompound.func_74767_n("SideConnectors1"), tagCompound.func_74767_n("SideConnectors2"), tagCompound.func_74767_n("SideConnectors3") };
		this.bridgeTemplate = manager.func_186237_a(null, new ResourceLocation("shadowlands", "shadow_fortress/side_connector"));
		this.source = tagCompound.func_74762_e("SourceSide");
	}
	
	@Override
	public void func_186175_a(String function, BlockPos pos, World worldIn, Random rand, StructureBoundingBox sbb)
	{
		// Dispatches on the marker name passed in; unknown names are only logged.
		switch(function)
		{
		case "TopPart":
			if(isStart())
			{
				loadExtra(worldIn, Rotation.NONE, pos, "shadow_fortress/tower_start");
			}
			else
			{
				// The roll runs from 0 to under 100: below 10 gives the spawner tower, 10-20 the
				// trader, 20-30 the altar, 30-40 brewing, and otherwise pillars, so non-start
				// pieces get pillars 60% of the time.
				float chance = rand.nextFloat() * 100f;
				if(chance < 10f)
				{
					loadExtra(worldIn, Rotation.NONE, pos, "shadow_fortress/tower_spawner");
				}
				else if(chance < 20f)
				{
					loadExtra(worldIn, Rotation.NONE, pos, "shadow_fortress/tower_trader");
					// The trader tower also gets a priest spawner 3 blocks east, 3 south and 4 up
					// from the marker.
					StructureUtil.placeSpawnerTick(worldIn, pos.func_177982_a(3, 4, 3), "unreal_priest", 30, 0);
				}
				else if(chance < 30f)
				{
					loadExtra(worldIn, Rotation.NONE, pos, "shadow_fortress/tower_altar");
				}
				else if(chance < 40f)
				{
					loadExtra(worldIn, Rotation.NONE, pos, "shadow_fortress/tower_brewing");
				}
				else
				{
					loadExtra(worldIn, Rotation.NONE, pos, "shadow_fortress/tower_pillars");
				}
			}
			break;
		case "Bridge0":
			// Each bridge marker builds the shared connector turned toward its side, only when
			// that side's flag is set.
			if(bridges[0]) buildExtra(worldIn, bridgeTemplate, Rotation.NONE, pos);
			break;
		case "Bridge90":
			if(bridges[1]) buildExtra(worldIn, bridgeTemplate, Rotation.CLOCKWISE_90, pos);
			break;
		case "Bridge180":
			if(bridges[2]) buildExtra(worldIn, bridgeTemplate, Rotation.CLOCKWISE_180, pos);
			break;
		case "Bridge270":
			if(bridges[3]) buildExtra(worldIn, bridgeTemplate, Rotation.COUNTERCLOCKWISE_90, pos);
			break;
		case "Top0":
			// Top markers add loot or a spawner only above sides that have a bridge.
			if(bridges[0]) buildTopPart(rand, pos, worldIn);
			break;
		case "Top90":
			if(bridges[1]) buildTopPart(rand, pos, worldIn);
			break;
		case "Top180":
			if(bridges[2]) buildTopPart(rand, pos, worldIn);
			break;
		case "Top270":
			if(bridges[3]) buildTopPart(rand, pos, worldIn);
			break;
		default:
			ShdLogger.logger.warn("Shadow fortress nbt component: no data for: " + function);
		}
	}
	
	/**
	 * Each roll is taken only if the previous one failed: chest 1/6, golem spawner 5/24, priest
	 * spawner 15/96, and nothing for the remaining 45/96.
	 */
	private void buildTopPart(Random rand, BlockPos pos, World worldIn)
	{
		if(rand.nextInt(6) == 0)
		{
			generateChest(worldIn, rand, pos, LootTablesSHD.CHESTS_SHADOW_FORTRESS);
		}
		else if(rand.nextInt(4) == 0)
		{
			StructureUtil.placeSpawnerTick(worldIn, pos, "unreal_golem", 30, 3);
		}
		else if(rand.nextInt(4) == 0)
		{
			StructureUtil.placeSpawnerTick(worldIn, pos, "unreal_priest", 30, 0);
		}
	}
	
	private void buildExtra(World world, Template template, Rotation rotation, BlockPos pos)
	{
		PlacementSettings settings = (new PlacementSettings()).func_186222_a(true).func_186220_a(rotation);
		template.func_186253_b(world, pos, settings);
	}
	
	protected boolean generateChest(World world, Random random, BlockPos pos, ResourceLocation location)
	{
		IBlockState chestState = Blocks.field_150486_ae.func_176458_f(world, pos, Blocks.field_150486_ae.func_176223_P());
		// Flag 2 sends the block change to clients; the method returns true even when no chest
		// tile entity is found.
		world.func_180501_a(pos, chestState, 2);
		TileEntity tileEntity = world.func_175625_s(pos);
		
		if(tileEntity instanceof TileEntityChest)
			( (TileEntityChest) tileEntity).func_189404_a(location, random.nextLong());
		
		return true;
	}
	
	private void loadExtra(World world, Rotation rotation, BlockPos pos, String fullName)
	{
		// Looks the template up by name on every call instead of caching it like bridgeTemplate.
		TemplateManager templateManager = world.func_72860_G().func_186340_h();
		Template template = templateManager.func_186237_a(null, new ResourceLocation("shadowlands", fullName));
		buildExtra(world, template, rotation, pos);
	}
	
	@Override
	public boolean func_74875_a(World worldIn, Random randomIn, StructureBoundingBox structureBoundingBoxIn)
	{
		// The support columns are filled only after super reports the template as placed.
		boolean placed = super.func_74875_a(worldIn, randomIn, structureBoundingBoxIn);
		
		if(placed)
		{
			// Covers the 36 columns from local (5,5) to (10,10) relative to the template position;
			// on the start piece the four corners (5,5), (5,10), (10,5) and (10,10) use the
			// decorated brick.
			for(int localX = 5; localX <= 10; localX++)
				for(int localZ = 5; localZ <= 10; localZ++)
				{
					boolean decoFlag = false;
					if(isStart() && localX % 5 == 0 && localZ % 5 == 0) decoFlag = true;
					StructureUtil.fillToSolid(worldIn, this.field_186178_c, localX, localZ, decoFlag ? deco : brick);
				}
		}
		
		return placed;
	}
	
	@Override
	public void func_74861_a(StructureComponent componentIn, List<StructureComponent> listIn, Random rand)
	{
		// The stop is checked once per call, so a piece already in this loop still adds its
		// remaining sides after a deeper piece sets the stop; pieces created after the stop add
		// none.
		if(!counter.isStopped())
		{
			// Each neighbour gets the opposite side index as its source, e.g. the north neighbour
			// gets 2 (south), so its forced bridge points back here.
			if(bridges[0] && source != 0) addChunk(field_186178_c.func_177964_d(16), listIn, rand, 2);				// North
			if(bridges[1] && source != 1) addChunk(field_186178_c.func_177965_g(16), listIn, rand, 3);				// East
			if(bridges[2] && source != 2) addChunk(field_186178_c.func_177970_e(16), listIn, rand, 0);				// South
			if(bridges[3] && source != 3) addChunk(field_186178_c.func_177985_f(16), listIn, rand, 1);				// West
		}
	}
	
	private void addChunk(BlockPos pos, List<StructureComponent> listIn, Random rand, int fixed)
	{
		// Any existing piece at the same template position blocks the new one, so bridges that
		// loop back neither duplicate pieces nor recurse forever.
		for(StructureComponent component : listIn)
			if(component instanceof UniversalComponentNBT)
			{
				if( ( (UniversalComponentNBT) component).getTemplatePosition().equals(pos)) return;
			}
		
		ShadowFortressComponentNBT component = new ShadowFortressComponentNBT(manager, pos, counter, fixed);
		// The piece is added before recursing so deeper addChunk calls see this position as taken.
		listIn.add(component);
		component.func_74861_a(component, listIn, rand);
	}
}
