/*
 * Checks greatsword attributes and hit effects, plus the energy hammer's cube breaking and the dig
 * speeds of the hammer and shovel. All tests share the overworld. holding sets up a player with
 * the item in hand, and hit calls the item's hit method directly. Cube tests fill the 27 blocks
 * around a centre, then count those still in a given state. Positions are spread along x so the
 * cubes never overlap. Energy tools are read and written through their setEnergy and getEnergy
 * methods.
 */
package valneza.shadowlands.items.tools;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.BlockStone;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.entity.entities.EntityUnrealShadow;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.items.tools.energy.ItemEnergyGreatsword;
import valneza.shadowlands.items.tools.energy.ItemHammerEnergy;
import valneza.shadowlands.items.tools.energy.ItemShovelEnergy;

/** Greatswords hit as their classes say; the hammer breaks the 3x3x3 cube of the mined state (area x 9200..9340, y 80). */
public class GreatswordHammerTest {

    /**
     * One shared state object for plain stone. countInCube compares states with ==, so granite
     * counts as a different state.
     */
    private static final IBlockState STONE = Blocks.field_150348_b.func_176223_P();

    /**
     * Starts the shared run once, before any test creates a player.
     */
    @BeforeClass
    public static void start() {
        ModRun.get();
    }

    /**
     * Places the player at a fixed spot, puts the stack in the main hand and ticks it 40 times.
     * Attribute reads after this include the item's modifiers.
     */
    private static EntityPlayerMP holding(String name, ItemStack stack) {
        EntityPlayerMP player = new EntityPlayerMP(ModRun.get().overworld, name);
        player.func_70107_b(9200.5, 80, 9300.5);
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        for (int i = 0; i < 40; i++) player.func_70071_h_(); // held modifiers put on, attack cooldown recovered
        return player;
    }

    /**
     * The attribute's current value, with the held item's modifiers applied.
     */
    private static double attackDamage(EntityLivingBase entity) {
        return entity.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
    }

    /**
     * Calls only the item's hit method. The player's full attack path does not run, so just the
     * item's own effects and wear happen.
     */
    private static void hit(ItemStack weapon, EntityLivingBase target, EntityLivingBase attacker) {
        weapon.func_77973_b().func_77644_a(weapon, target, attacker);
    }

    /**
     * Sets all 27 positions from centre - 1 to centre + 1 on each axis.
     */
    private static void fillCube(World world, BlockPos centre, IBlockState state) {
        for (BlockPos pos : BlockPos.func_177980_a(centre.func_177982_a(-1, -1, -1), centre.func_177982_a(1, 1, 1)))
            world.func_175656_a(pos, state);
    }

    /**
     * Counts the positions in the same 27-block cube that hold the very same state object.
     */
    private static int countInCube(World world, BlockPos centre, IBlockState state) {
        int n = 0;
        for (BlockPos pos : BlockPos.func_177980_a(centre.func_177982_a(-1, -1, -1), centre.func_177982_a(1, 1, 1)))
            if (world.func_180495_p(pos) == state) n++;
        return n;
    }

    @Test
    public void shadowGreatswordHitsHardSlowlyAndDarkensItsTarget() {
        ItemStack sword = new ItemStack(ModItems.SHADOW_GREATSWORD);
        EntityPlayerMP attacker = holding("greatswordFighter", sword);
        // 7 of the material + 3 + 5 on the player's 1; the speed of 4 falls by 2.4
        assertEquals(16.0, attackDamage(attacker), 1e-6);
        // Attack speed is 4 - 2.4 = 1.6.
        assertEquals(1.6, attacker.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111126_e(), 1e-6);

        EntityArmorStand target = new EntityArmorStand(attacker.field_70170_p);
        hit(sword, target, attacker);
        // The hit gives the shadow effect for 120 ticks and wears the sword by 1. Maximum damage
        // is (int)(9341 × 1.25) = 11676.
        assertEquals(120, target.func_70660_b(ModPotions.POTION_SHADOW_LOW).func_76459_b());
        assertEquals(1, sword.func_77952_i());
        assertEquals((int) (9341 * 1.25), sword.func_77958_k());
    }

    @Test
    public void shadowEffectNeedsAFinishedSwingAndTheServer() {
        ItemStack sword = new ItemStack(ModItems.SHADOW_GREATSWORD);
        EntityPlayerMP attacker = new EntityPlayerMP(ModRun.get().overworld, "halfSwing");
        // A half-finished swing (0.5) gives no effect, but the sword still wears by 1.
        attacker.field_70733_aJ = 0.5F;
        EntityArmorStand target = new EntityArmorStand(attacker.field_70170_p);
        hit(sword, target, attacker);
        assertFalse(target.func_70644_a(ModPotions.POTION_SHADOW_LOW));
        assertEquals(1, sword.func_77952_i());

        attacker.field_70733_aJ = 0F;
        // A finished swing against a target in the client world also gives no effect.
        EntityArmorStand clientTarget = new EntityArmorStand(Minecraft.func_71410_x().field_71439_g.field_70170_p);
        hit(sword, clientTarget, attacker);
        assertFalse(clientTarget.func_70644_a(ModPotions.POTION_SHADOW_LOW));
    }

    @Test
    public void iceGreatswordAddsItsIceDamageOnlyAgainstShadowCreaturesAndNeverStacksIt() {
        EntityPlayerMP attacker = holding("iceFighter", new ItemStack(ModItems.ICE_GREATSWORD));
        EntityShadowSkeleton shadow = new EntityShadowSkeleton(attacker.field_70170_p);
        EntityArmorStand plain = new EntityArmorStand(attacker.field_70170_p);

        // Damage is read before any event. An attack on a plain target leaves it as it is, and an
        // attack on a shadow creature adds 8. A second shadow attack does not add 8 again, and
        // attacking a plain target removes the bonus.
        double againstPlain = attackDamage(attacker);
        MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(attacker, plain));
        assertEquals(againstPlain, attackDamage(attacker), 1e-6);
        MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(attacker, shadow));
        assertEquals(againstPlain + 8, attackDamage(attacker), 1e-6);
        MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(attacker, shadow));
        assertEquals(againstPlain + 8, attackDamage(attacker), 1e-6);
        MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(attacker, plain));
        assertEquals(againstPlain, attackDamage(attacker), 1e-6);
    }

    @Test
    public void energyGreatswordHitsHarderWithEnergyAndEachWearDrainsIt() {
        ItemEnergyGreatsword item = (ItemEnergyGreatsword) ModItems.ENERGY_GREATSWORD;
        ItemStack sword = new ItemStack(item);
        item.setEnergy(sword, 2500);
        EntityPlayerMP attacker = holding("energyFighter", sword);
        // 5 of the material + 3 + 1.5, and half of 14.5 for half the energy, on the player's 1
        assertEquals(1 + 9.5 + 7.25, attackDamage(attacker), 1e-4);

        EntityArmorStand target = new EntityArmorStand(attacker.field_70170_p);
        hit(sword, target, attacker);
        // Each hit draws 1 energy (2500 to 2499) and wears the sword by 1.
        assertEquals(2499, item.getEnergy(sword));
        assertEquals(1, sword.func_77952_i());
        // Without energy it still wears, and nothing is drawn.
        item.setEnergy(sword, 0);
        hit(sword, target, attacker);
        assertEquals(0, item.getEnergy(sword));
        assertEquals(2, sword.func_77952_i());
    }

    @Test
    public void unrealGreatswordAddsItsUnrealBonusToTheMagicDamageAndNeverWears() {
        ItemStack sword = new ItemStack(ModItems.UNREAL_GREATSWORD);
        EntityPlayerMP attacker = holding("unrealGreatFighter", sword);
        EntityUnrealShadow unreal = new EntityUnrealShadow(attacker.field_70170_p);
        // Maximum health and health are raised to 100, so the expected 11 damage from the attack
        // event alone fits (100 - 5 - 6 = 89).
        unreal.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
        unreal.func_70606_j(100F);
        MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(attacker, unreal));
        assertEquals(100F - 5F - 6F, unreal.func_110143_aJ(), 1e-4);
        for (int i = 0; i < 3; i++) hit(sword, unreal, attacker);
        // Three direct hits leave the sword's damage at 0.
        assertEquals(0, sword.func_77952_i());
    }

    @Test
    public void hammerBreaksTheCubeOfTheMinedStateAndNothingElse() {
        WorldServer world = ModRun.get().overworld;
        BlockPos centre = new BlockPos(9300, 80, 9300);
        fillCube(world, centre, STONE);
        // Inside the stone cube, one dirt corner, one obsidian block and one granite state replace
        // stone. A stone block two away on x lies outside the cube.
        BlockPos dirt = centre.func_177982_a(1, 1, 1), obsidian = centre.func_177982_a(-1, 0, 0), granite = centre.func_177982_a(0, -1, 1);
        BlockPos outside = centre.func_177982_a(2, 0, 0);
        world.func_175656_a(dirt, Blocks.field_150346_d.func_176223_P());
        world.func_175656_a(obsidian, Blocks.field_150343_Z.func_176223_P());
        world.func_175656_a(granite, STONE.func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.GRANITE));
        world.func_175656_a(outside, STONE);

        ItemHammerEnergy item = (ItemHammerEnergy) ModItems.ENERGY_HAMMER;
        ItemStack hammer = new ItemStack(item);
        item.setEnergy(hammer, 100);
        EntityPlayerMP miner = holding("hammerMiner", hammer);
        // The game calls this while the mined block is still in place.
        assertTrue(item.func_179218_a(hammer, world, STONE, centre, miner));
        // All 24 plain stone blocks, centre included, are gone. Dirt, obsidian, granite and the
        // stone outside the cube are untouched.
        assertEquals(0, countInCube(world, centre, STONE));
        assertSame(Blocks.field_150346_d, world.func_180495_p(dirt).func_177230_c());
        assertSame(Blocks.field_150343_Z, world.func_180495_p(obsidian).func_177230_c());
        assertEquals(BlockStone.EnumType.GRANITE, world.func_180495_p(granite).func_177229_b(BlockStone.field_176247_a));
        assertSame(STONE, world.func_180495_p(outside));
        // one point per block it broke (24), one for the mining itself; each of the two wears draws 1 energy
        assertEquals(25, hammer.func_77952_i());
        assertEquals(98, item.getEnergy(hammer));
        // Maximum damage is 2617 × 2 = 5234.
        assertEquals(2617 * 2, hammer.func_77958_k());
    }

    @Test
    public void hammerBreaksNoCubeWhenSneakingOnTheClientOrForInstantBlocks() {
        WorldServer world = ModRun.get().overworld;
        ItemHammerEnergy item = (ItemHammerEnergy) ModItems.ENERGY_HAMMER;
        ItemStack hammer = new ItemStack(item);
        // This player always reports sneaking.
        EntityPlayerMP sneaker = new EntityPlayerMP(world, "hammerSneaker") {
            @Override
            public boolean func_70093_af() {
                return true;
            }
        };
        BlockPos centre = new BlockPos(9320, 80, 9300);
        fillCube(world, centre, STONE);
        item.func_179218_a(hammer, world, STONE, centre, sneaker);
        assertEquals(27, countInCube(world, centre, STONE)); // the game itself removes the mined block
        // Sneaking still wears the hammer by 1.
        assertEquals(1, hammer.func_77952_i());

        EntityPlayerMP miner = new EntityPlayerMP(world, "hammerElsewhere");
        // The same cube in the client world is left whole, even for a player who is not sneaking.
        World client = Minecraft.func_71410_x().field_71439_g.field_70170_p;
        fillCube(client, centre, STONE);
        item.func_179218_a(hammer, client, STONE, centre, miner);
        assertEquals(27, countInCube(client, centre, STONE));

        IBlockState slime = Blocks.field_180399_cE.func_176223_P();
        BlockPos slimeCentre = new BlockPos(9340, 80, 9300);
        fillCube(world, slimeCentre, slime);
        item.func_179218_a(hammer, world, slime, slimeCentre, miner);
        // Slime blocks are not broken and give no extra wear, so damage stays at 1.
        assertEquals(27, countInCube(world, slimeCentre, slime));
        assertEquals(1, hammer.func_77952_i());
    }

    /**
     * Counts item entities whose squared distance from the block's centre is at most 9, that is
     * within 3 blocks.
     */
    private static int dropsAround(World world, BlockPos centre) {
        int n = 0;
        for (Entity e : world.field_72996_f)
            if (e instanceof EntityItem && e.func_70092_e(centre.func_177958_n() + 0.5, centre.func_177956_o() + 0.5, centre.func_177952_p() + 0.5) <= 9) n++;
        return n;
    }

    @Test
    public void hammerCubeDropsOnlyWhatTheHammerMayHarvest() {
        WorldServer world = ModRun.get().overworld;
        ItemHammerEnergy item = (ItemHammerEnergy) ModItems.ENERGY_HAMMER;
        ItemStack hammer = new ItemStack(item);
        EntityPlayerMP miner = holding("hammerHarvester", hammer);
        IBlockState web = Blocks.field_150321_G.func_176223_P();
        BlockPos webs = new BlockPos(9360, 80, 9300), stones = new BlockPos(9380, 80, 9300);
        fillCube(world, webs, web);
        fillCube(world, stones, STONE);
        item.func_179218_a(hammer, world, web, webs, miner);
        // All 27 webs are removed but none drop.
        assertEquals(0, countInCube(world, webs, web));
        assertEquals(0, dropsAround(world, webs));
        item.func_179218_a(hammer, world, STONE, stones, miner);
        // The 27 stones each drop an item.
        assertEquals(27, dropsAround(world, stones));
    }

    @Test
    public void hammerDigsRockMetalWoodAndPlantsFastAndEnergySpeedsOnlyThat() {
        ItemHammerEnergy item = (ItemHammerEnergy) ModItems.ENERGY_HAMMER;
        ItemStack hammer = new ItemStack(item);
        IBlockState iron = Blocks.field_150339_S.func_176223_P(), anvil = Blocks.field_150467_bQ.func_176223_P();
        IBlockState wood = Blocks.field_150342_X.func_176223_P(), plant = Blocks.field_150388_bm.func_176223_P();
        IBlockState dirt = Blocks.field_150346_d.func_176223_P();
        for (IBlockState fast : new IBlockState[] {STONE, iron, anvil, wood, plant})
            assertEquals(fast.toString(), 15F, item.func_150893_a(hammer, fast), 1e-6);
        // Dirt is not in the fast set and digs at 1.
        assertEquals(1F, item.func_150893_a(hammer, dirt), 1e-6);

        item.setEnergy(hammer, 1000);
        // 1000 energy raises the fast speed by half (15 to 22.5) and leaves dirt at 1.
        assertEquals(22.5F, item.func_150893_a(hammer, STONE), 1e-5);
        assertEquals(22.5F, item.func_150893_a(hammer, wood), 1e-5);
        assertEquals(1F, item.func_150893_a(hammer, dirt), 1e-6);
    }

    @Test
    public void energyShovelDigsDirtFasterWithItsEnergy() {
        ItemShovelEnergy item = (ItemShovelEnergy) ModItems.ENERGY_SHOVEL;
        ItemStack shovel = new ItemStack(item);
        IBlockState dirt = Blocks.field_150346_d.func_176223_P();
        // The shovel digs dirt at 15 without energy and at 30 with 1000 energy, but stone stays at
        // 1.
        assertEquals(15F, item.func_150893_a(shovel, dirt), 1e-6);
        item.setEnergy(shovel, 1000);
        assertEquals(30F, item.func_150893_a(shovel, dirt), 1e-5);
        assertEquals(1F, item.func_150893_a(shovel, STONE), 1e-6);
    }
}
