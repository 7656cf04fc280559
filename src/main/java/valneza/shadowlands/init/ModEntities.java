/*
 * Registers the mod's tile entities, entity types, Nether spawn rules and dispenser behaviours in
 * one pass driven by init, which receives the Forge entity registry event. Each entity call builds
 * an EntityEntry with a numeric id taken from a shared static counter and appends it to
 * ENTRY_LIST. That list goes to the event's registry in a single registerAll, after which mob
 * spawns and dispenser behaviours are added. Because ids come from the counter in call order, the
 * order of the registration calls fixes every entity's numeric id. Living entities also record
 * spawn-egg colours with ItemSpawnEggCustom as they are registered.
 */
package valneza.shadowlands.init;

import valneza.shadowlands.entity.eblock.EntityUnrealTNT;
import valneza.shadowlands.entity.entities.EntityBatTamed;
import valneza.shadowlands.entity.entities.EntityBragadonth;
import valneza.shadowlands.entity.entities.EntityDepthsGolem;
import valneza.shadowlands.entity.entities.EntityDepthsSkeleton;
import valneza.shadowlands.entity.entities.EntityEnergyGolem;
import valneza.shadowlands.entity.entities.EntityEnergyTitan;
import valneza.shadowlands.entity.entities.EntityEternalReflection;
import valneza.shadowlands.entity.entities.EntityFadingKing;
import valneza.shadowlands.entity.entities.EntityFadingQueen;
import valneza.shadowlands.entity.entities.EntityFadingShadow;
import valneza.shadowlands.entity.entities.EntityFakeShadow;
import valneza.shadowlands.entity.entities.EntityGoldenGolem;
import valneza.shadowlands.entity.entities.EntityIceCreeper;
import valneza.shadowlands.entity.entities.EntityIceGhost;
import valneza.shadowlands.entity.entities.EntityIcePig;
import valneza.shadowlands.entity.entities.EntityIceScorpion;
import valneza.shadowlands.entity.entities.EntityIceSoul;
import valneza.shadowlands.entity.entities.EntityIceSpider;
import valneza.shadowlands.entity.entities.EntityIceTitan;
import valneza.shadowlands.entity.entities.EntityIceVillager;
import valneza.shadowlands.entity.entities.EntityInfestedShadow;
import valneza.shadowlands.entity.entities.EntityLastShadow;
import valneza.shadowlands.entity.entities.EntityLastShadowUnreal;
import valneza.shadowlands.entity.entities.EntityMageGuard;
import valneza.shadowlands.entity.entities.EntityPlayerReflection;
import valneza.shadowlands.entity.entities.EntityRealShadow;
import valneza.shadowlands.entity.entities.EntityRealityCrystal;
import valneza.shadowlands.entity.entities.EntityShadowExecutor;
import valneza.shadowlands.entity.entities.EntityShadowExecutorTamed;
import valneza.shadowlands.entity.entities.EntityShadowReflection;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.entity.entities.EntityUnrealBoss;
import valneza.shadowlands.entity.entities.EntityUnrealGolem;
import valneza.shadowlands.entity.entities.EntityUnrealPriest;
import valneza.shadowlands.entity.entities.EntityUnrealShadow;
import valneza.shadowlands.entity.entities.EntityUnrealTitan;
import valneza.shadowlands.entity.eprojectile.DispenseBehaviorMeteor;
import valneza.shadowlands.entity.eprojectile.EntityBaseMeteor;
import valneza.shadowlands.entity.eprojectile.EntityConstantReflection;
import valneza.shadowlands.entity.eprojectile.EntityFireballUnreal;
import valneza.shadowlands.entity.eprojectile.EntityIceFangs;
import valneza.shadowlands.entity.eprojectile.EntityIceGhostProjectile;
import valneza.shadowlands.entity.eprojectile.EntityIceMeteorSmall;
import valneza.shadowlands.entity.eprojectile.EntityInfestedBlob;
import valneza.shadowlands.entity.eprojectile.EntityMageProjectile;
import valneza.shadowlands.entity.eprojectile.EntityMeteorCharged;
import valneza.shadowlands.entity.eprojectile.EntityMeteorFire;
import valneza.shadowlands.entity.eprojectile.EntityMeteorFireFangs;
import valneza.shadowlands.entity.eprojectile.EntityMeteorIce;
import valneza.shadowlands.entity.eprojectile.EntityMeteorInfest;
import valneza.shadowlands.entity.eprojectile.EntityMeteorUnreal;
import valneza.shadowlands.entity.eprojectile.EntityMeteorUnrealSmall;
import valneza.shadowlands.entity.eprojectile.EntityMeteorUnrealVFireball;
import valneza.shadowlands.entity.eprojectile.EntityRealityBound;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotFalldown;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotFire;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotIce1;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotOvercharged;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotShd1;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotShd2Teleport;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotShd3Dmg;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotShd4Infest;
import valneza.shadowlands.entity.eprojectile.EntityStarExplosive;
import valneza.shadowlands.entity.eprojectile.EntityStarOrmetal;
import valneza.shadowlands.entity.eprojectile.EntityStarPunch;
import valneza.shadowlands.entity.eprojectile.EntityStarUnreal;
import valneza.shadowlands.entity.eprojectile.EntitySummoningProjectile;
import valneza.shadowlands.entity.eprojectile.EntityUnrealCharged;
import valneza.shadowlands.entity.eprojectile.EntityUnrealGoldFangs;
import valneza.shadowlands.entity.tileentity.TileEntityActiveInfesting;
import valneza.shadowlands.entity.tileentity.TileEntityAltarCenter;
import valneza.shadowlands.entity.tileentity.TileEntityCharger;
import valneza.shadowlands.entity.tileentity.TileEntityChestRobust;
import valneza.shadowlands.entity.tileentity.TileEntityEnergyGenerator;
import valneza.shadowlands.entity.tileentity.TileEntityEnergySource;
import valneza.shadowlands.entity.tileentity.TileEntityFreezingMachine;
import valneza.shadowlands.entity.tileentity.TileEntityPowderMachine;
import valneza.shadowlands.entity.tileentity.TileEntityShadowPortalFix;
import valneza.shadowlands.entity.tileentity.TileEntityTowerDoor;
import valneza.shadowlands.entity.tileentity.spawner.TileEntitySpawnAlphaExecutor;
import valneza.shadowlands.entity.tileentity.spawner.TileEntitySpawnGoldGolem;
import valneza.shadowlands.entity.tileentity.spawner.TileEntitySpawnMage;
import valneza.shadowlands.entity.tileentity.spawner.TileEntitySpawner;
import valneza.shadowlands.entity.tileentity.spawner.TileEntitySpawnerTick;
import valneza.shadowlands.entity.tileentity.spawner.TileEntityUnrealFragmentCollector;
import valneza.shadowlands.entity.tracker.EntityTrackerFadedCastle;
import valneza.shadowlands.entity.tracker.EntityTrackerIceBoss;
import valneza.shadowlands.entity.tracker.EntityTrackerLastShadow;
import valneza.shadowlands.entity.tracker.EntityTrackerMageTower;
import valneza.shadowlands.entity.tracker.EntityTrackerRealShadow;
import valneza.shadowlands.entity.tracker.EntityTrackerUnrealFortress;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.items.ItemSpawnEggCustom;
import valneza.shadowlands.util.ItemEntityNbtUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.BehaviorProjectileDispense;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.IPosition;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModEntities
{
    // BODY-ATTRIBUTES
    public static final EnumCreatureAttribute ATTR_SHADOW = EnumHelper.addCreatureAttribute("shadowlands:shadow");
    /**
     * Like ATTR_SHADOW, this is created once during static initialisation of ModEntities, where
     * EnumHelper adds a new EnumCreatureAttribute constant under the given namespaced string.
     */
    public static final EnumCreatureAttribute ATTR_UNREAL = EnumHelper.addCreatureAttribute("shadowlands:unreal");

    /**
     * Shared id counter for registerEntity and registerEntityWithEgg. Both pre-increment it, so
     * the first entity gets id 1, and nothing here resets it, so init is meant to run once.
     */
    private static int id_count = 0;
    /**
     * Collects every EntityEntry built during init until they are registered together; nothing in
     * this class removes entries, so a second init would register the earlier ones again.
     */
    public static final List<EntityEntry> ENTRY_LIST = new ArrayList<>();

    /**
     * Runs the whole sequence: tile entities first, then the three entity groups that fill
     * ENTRY_LIST, then one registerAll, then spawns and dispenser behaviours. Ids follow call
     * order exactly: the 34 projectile and tracker calls take ids 1 to 34, the 35 egg-bearing
     * living entities take 35 to 69 (fake_shadow is 35, ice_villager 69), and the five non-living
     * entities take 70 to 74. Inserting a call in the middle renumbers every later entity.
     */
    public static void init(RegistryEvent.Register<EntityEntry> event)
    {
        //TileEntity Registration
        GameRegistry.registerTileEntity(TileEntityAltarCenter.class, new ResourceLocation("shadowlands:altar_center"));
        GameRegistry.registerTileEntity(TileEntityFreezingMachine.class, new ResourceLocation("shadowlands:freezing_machine"));
        GameRegistry.registerTileEntity(TileEntityEnergySource.class, new ResourceLocation("shadowlands:energy_source"));
        GameRegistry.registerTileEntity(TileEntityPowderMachine.class, new ResourceLocation("shadowlands:powder_machine"));
        GameRegistry.registerTileEntity(TileEntityEnergyGenerator.class, new ResourceLocation("shadowlands:shd_energy_generator"));
        GameRegistry.registerTileEntity(TileEntityChestRobust.class, new ResourceLocation("shadowlands:chest_robust_scale"));
        GameRegistry.registerTileEntity(TileEntitySpawner.class, new ResourceLocation("shadowlands:entity_spawnerte"));
        GameRegistry.registerTileEntity(TileEntitySpawnerTick.class, new ResourceLocation("shadowlands:entity_spawner_tick_te"));
        GameRegistry.registerTileEntity(TileEntitySpawnGoldGolem.class, new ResourceLocation("shadowlands:gold_golem_spawner_te"));
        GameRegistry.registerTileEntity(TileEntitySpawnAlphaExecutor.class, new ResourceLocation("shadowlands:alpha_exec_spawner_te"));
        GameRegistry.registerTileEntity(TileEntitySpawnMage.class, new ResourceLocation("shadowlands:mage_spawner_te"));
        GameRegistry.registerTileEntity(TileEntityUnrealFragmentCollector.class, new ResourceLocation("shadowlands:unreal_fragment_collector_te"));
        GameRegistry.registerTileEntity(TileEntityActiveInfesting.class, new ResourceLocation("shadowlands:infesting_sand_active_te"));
        GameRegistry.registerTileEntity(TileEntityTowerDoor.class, new ResourceLocation("shadowlands:tower_door_te"));
        GameRegistry.registerTileEntity(TileEntityShadowPortalFix.class, new ResourceLocation("shadowlands:shadow_portal_fix_te"));
        GameRegistry.registerTileEntity(TileEntityCharger.class, new ResourceLocation("shadowlands:shd_energy_charger"));

        //Projectiles and trackers: name,entity.class
        registerEntity("sceptershd_1", EntityScepterShotShd1.class);
        registerEntity("sceptershd_2", EntityScepterShotShd2Teleport.class);
        registerEntity("sceptershd_3", EntityScepterShotShd3Dmg.class);
        registerEntity("sceptershd_4infest", EntityScepterShotShd4Infest.class);
        registerEntity("scepterice_1", EntityScepterShotIce1.class);
        registerEntity("sceptershd_overcharged", EntityScepterShotOvercharged.class);
        registerEntity("sceptershot_fall", EntityScepterShotFalldown.class);
        registerEntity("sceptershot_fire", EntityScepterShotFire.class);
        registerEntity("sceptershotice_2", EntityIceMeteorSmall.class);
        registerEntity("meteor_unreal", EntityMeteorUnreal.class);
        registerEntity("meteor_unreal_small", EntityMeteorUnrealSmall.class);
        registerEntity("meteor_unreal_infest", EntityMeteorInfest.class);
        registerEntity("meteor_unreal_ice", EntityMeteorIce.class);
        registerEntity("meteor_unreal_fire", EntityMeteorFire.class);
        registerEntity("meteor_unreal_vf", EntityMeteorUnrealVFireball.class);
        registerEntity("unreal_fireball_small", EntityFireballUnreal.class);
        registerEntity("meteor_unreal_fire_fangs", EntityMeteorFireFangs.class);
        registerEntity("arrow_punching_star", EntityStarPunch.class);
        registerEntity("arrow_unreal_star", EntityStarUnreal.class);
        registerEntity("arrow_throwing_star", EntityStarOrmetal.class);
        registerEntity("arrow_throwing_star_ex", EntityStarExplosive.class);
        registerEntity("arrow_constant_r", EntityConstantReflection.class);
        registerEntity("arrow_unreal_charged", EntityUnrealCharged.class);
        registerEntity("arrow_meteor_charged", EntityMeteorCharged.class);
        registerEntity("arrow_realitybound", EntityRealityBound.class);
        // Tracker entities go through the same registerEntity path as projectiles, so they share
        // the range 64 and per-tick update settings.
        registerEntity("tracker_rshd", EntityTrackerRealShadow.class);
        registerEntity("tracker_unreal", EntityTrackerUnrealFortress.class);
        registerEntity("tracker_mage", EntityTrackerMageTower.class);
        registerEntity("tracker_last_shd", EntityTrackerLastShadow.class);
        registerEntity("tracker_faded", EntityTrackerFadedCastle.class);
        registerEntity("arrow_mage_guard", EntityMageProjectile.class);
        registerEntity("arrow_ice_ghost", EntityIceGhostProjectile.class);
        registerEntity("summoning_projectile", EntitySummoningProjectile.class);
        registerEntity("tracker_ice_boss", EntityTrackerIceBoss.class);

        //Living Entities : name,entity.class,egg primary color,egg secondary color
        registerEntityWithEgg("fake_shadow", EntityFakeShadow.class, 0xBFBFBF, 0x282828);
        registerEntityWithEgg("depths_skeleton", EntityDepthsSkeleton.class, 0x307A75, 0x224652);
        registerEntityWithEgg("depths_golem", EntityDepthsGolem.class, 0x263F37, 0x87918B);
        registerEntityWithEgg("shadow_executor", EntityShadowExecutor.class, 0x7A7167, 0x7C1603);
        registerEntityWithEgg("fading_shadow", EntityFadingShadow.class, 0x585252, 0xCECBCB);
        registerEntityWithEgg("energy_titan", EntityEnergyTitan.class, 0x585252, 0x5751FF);
        registerEntityWithEgg("shadow_reflection", EntityShadowReflection.class, 0x201020, 0xA9A19E);
        registerEntityWithEgg("eternal_reflection", EntityEternalReflection.class, 0x201020, 0x69A3AD);
        registerEntityWithEgg("player_reflection", EntityPlayerReflection.class, 0x201020, 0xA9131E);
        registerEntityWithEgg("shadow_skeleton", EntityShadowSkeleton.class, 0x585252, 0xCC7E7E);
        registerEntityWithEgg("unreal_golem", EntityUnrealGolem.class, 0xAF9DBC, 0x7D6957);
        registerEntityWithEgg("unreal_priest", EntityUnrealPriest.class, 0x430027, 0xC0B3A6);
        registerEntityWithEgg("real_shadow", EntityRealShadow.class, 0x666666, 0x4F1818);
        registerEntityWithEgg("unreal_shadow", EntityUnrealShadow.class, 0x767771, 0x232121);
        registerEntityWithEgg("unreal_titan", EntityUnrealTitan.class, 0x85715D, 0x232121);
        registerEntityWithEgg("bragadonth", EntityBragadonth.class, 0x444444, 0x671B1E);
        registerEntityWithEgg("ice_ghost", EntityIceGhost.class, 0xB8C7D1, 0x68737A);
        registerEntityWithEgg("ice_soul", EntityIceSoul.class, 0x819AC1, 0xA4AB);
        registerEntityWithEgg("ice_titan", EntityIceTitan.class, 0x30382D, 0x57503F);
        registerEntityWithEgg("ice_spider", EntityIceSpider.class, 0x4A3627, 0x364043);
        registerEntityWithEgg("ice_scorpion", EntityIceScorpion.class, 0x4A3627, 0x224149);
        registerEntityWithEgg("ice_pig", EntityIcePig.class, 0x404454, 0x959AAD);
        registerEntityWithEgg("mage_guard", EntityMageGuard.class, 0xB1C7A1, 0x68737A);
        registerEntityWithEgg("shadow_executor_tamed", EntityShadowExecutorTamed.class, 0x7A7167, 0x7C4E03);
        registerEntityWithEgg("last_shadow", EntityLastShadow.class, 0xD5D4E0, 0x671B1E);
        registerEntityWithEgg("unreal_boss", EntityUnrealBoss.class, 0x69465B, 0xCC9B00);
        registerEntityWithEgg("golden_golem", EntityGoldenGolem.class, 0x61167B, 0xCB9100);
        // The registry key and egg entry both come from the name string, so they read
        // mage_guard_tamed while the class bound to them is EntityBatTamed.
        registerEntityWithEgg("mage_guard_tamed", EntityBatTamed.class, 0x0521A1, 0x68737A);
        registerEntityWithEgg("energy_golem", EntityEnergyGolem.class, 0x585226, 0x414F1F);
        registerEntityWithEgg("fading_king", EntityFadingKing.class, 0x585252, 0xCECB35);
        registerEntityWithEgg("fading_queen", EntityFadingQueen.class, 0x585252, 0x658791);
        registerEntityWithEgg("infested_shadow", EntityInfestedShadow.class, 0x4F4F4F, 0x787056);
        registerEntityWithEgg("last_shadow_unreal", EntityLastShadowUnreal.class, 0x372619, 0x6E736F);
        registerEntityWithEgg("ice_creeper", EntityIceCreeper.class, 0xD0D3E8, 0x9A9DDE);
        registerEntityWithEgg("ice_villager", EntityIceVillager.class, 0x39485F, 0x2F3235);

        //Non-Living Entities:name,entity.class
        registerEntity("unreal_tnt", EntityUnrealTNT.class);
        registerEntity("reality_crystal", EntityRealityCrystal.class);
        registerEntity("unreal_gold_fangs", EntityUnrealGoldFangs.class);
        registerEntity("unreal_ice_fangs", EntityIceFangs.class);
        registerEntity("unreal_infested_blob", EntityInfestedBlob.class);

        // Registers every queued entry in one call. The array is sized from the list, so an empty
        // list would register nothing.
        event.getRegistry().registerAll(ENTRY_LIST.toArray(new EntityEntry[0]));
        // Spawn rules and dispenser behaviours are attached only after the entries have been
        // handed to the registry, and both run inside this same event handler.
        addMobSpawns();
        registerDispenserBehaviour();
    }

    /**
     * Adds Nether spawns for three mobs, each with its weight read from ConfigSHD.entity and fixed
     * group sizes: fake shadows in groups of 2 to 6, depths skeletons 1 to 3, depths golems 1 to
     * 2.
     */
    private static void addMobSpawns()
    {
        // Takes the biomes tagged NETHER in the BiomeDictionary at the moment this runs. If none
        // are tagged, the array is empty and the addSpawn calls below name no biome.
        Biome[] netherBiomes = BiomeDictionary.getBiomes(BiomeDictionary.Type.NETHER).toArray(new Biome[0]);
        EntityRegistry.addSpawn(EntityFakeShadow.class, ConfigSHD.entity.fakeShadowWeightNether, 2, 6, EnumCreatureType.MONSTER, netherBiomes);
        EntityRegistry.addSpawn(EntityDepthsSkeleton.class, ConfigSHD.entity.depthsSkeletonWeightNether, 1, 3, EnumCreatureType.MONSTER, netherBiomes);
        EntityRegistry.addSpawn(EntityDepthsGolem.class, ConfigSHD.entity.depthsGolemWeightNether, 1, 2, EnumCreatureType.MONSTER, netherBiomes);
    }

    /**
     * Pairs each ModItems constant with a behaviour object through
     * BlockDispenser.field_149943_a.func_82595_a. Three kinds are used: DispenseBehaviorMeteor
     * subclasses that only choose a meteor class, BehaviorProjectileDispense subclasses that build
     * an arrow-type entity at a given position, and one BehaviorDefaultDispenseItem subclass for
     * the custom spawn egg.
     */
    private static void registerDispenserBehaviour()
    {
        // Only getMeteor is overridden; DispenseBehaviorMeteor supplies the rest of the dispense.
        // This override hands position and motion to EntityMeteorIce unchanged, with the world
        // moved to the constructor's first argument.
        BlockDispenser.field_149943_a.func_82595_a(ModItems.ICE_BOMB, new DispenseBehaviorMeteor()
        {
            @Override
            public EntityBaseMeteor getMeteor(double posX, double posY, double posZ, World world, double motionX, double motionY, double motionZ)
            {
                return new EntityMeteorIce(world, posX, posY, posZ, motionX, motionY, motionZ);
            }
        });

        // Same pattern as the ice bomb, producing an EntityMeteorInfest for INFESTED_BOMB.
        BlockDispenser.field_149943_a.func_82595_a(ModItems.INFESTED_BOMB, new DispenseBehaviorMeteor()
        {
            @Override
            public EntityBaseMeteor getMeteor(double posX, double posY, double posZ, World world, double motionX, double motionY, double motionZ)
            {
                return new EntityMeteorInfest(world, posX, posY, posZ, motionX, motionY, motionZ);
            }
        });

        // Same pattern again, producing an EntityMeteorFire for FIRE_BOMB.
        BlockDispenser.field_149943_a.func_82595_a(ModItems.FIRE_BOMB, new DispenseBehaviorMeteor()
        {
            @Override
            public EntityBaseMeteor getMeteor(double posX, double posY, double posZ, World world, double motionX, double motionY, double motionZ)
            {
                return new EntityMeteorFire(world, posX, posY, posZ, motionX, motionY, motionZ);
            }
        });

        // func_82499_a builds the projectile from the world and the IPosition's three coordinates
        // and does not read the stack. Setting pickupStatus to ALLOWED lets players collect the
        // fired entity like an ordinary arrow; the next three behaviours repeat this for their own
        // classes.
        BlockDispenser.field_149943_a.func_82595_a(ModItems.UNREAL_POWDER_CHARGED, new BehaviorProjectileDispense()
        {
            protected IProjectile func_82499_a(World worldIn, IPosition position, ItemStack stackIn)
            {
                EntityUnrealCharged unreal = new EntityUnrealCharged(worldIn, position.func_82615_a(), position.func_82617_b(), position.func_82616_c());
                unreal.pickupStatus = EntityArrow.PickupStatus.ALLOWED;
                return unreal;
            }
        });

        // Same pattern for METEOR_CHARGED, creating an EntityMeteorCharged at the dispense
        // position.
        BlockDispenser.field_149943_a.func_82595_a(ModItems.METEOR_CHARGED, new BehaviorProjectileDispense()
        {
            protected IProjectile func_82499_a(World worldIn, IPosition position, ItemStack stackIn)
            {
                EntityMeteorCharged meteor = new EntityMeteorCharged(worldIn, position.func_82615_a(), position.func_82617_b(), position.func_82616_c());
                meteor.pickupStatus = EntityArrow.PickupStatus.ALLOWED;
                return meteor;
            }
        });

        // MX_GEM fires an EntityRealityBound, built and made collectable the same way.
        BlockDispenser.field_149943_a.func_82595_a(ModItems.MX_GEM, new BehaviorProjectileDispense()
        {
            protected IProjectile func_82499_a(World worldIn, IPosition position, ItemStack stackIn)
            {
                EntityRealityBound reality_bound = new EntityRealityBound(worldIn, position.func_82615_a(), position.func_82617_b(), position.func_82616_c());
                reality_bound.pickupStatus = EntityArrow.PickupStatus.ALLOWED;
                return reality_bound;
            }
        });

        // REFLECTIVE_CONSTANT fires an EntityConstantReflection, again with pickup allowed.
        BlockDispenser.field_149943_a.func_82595_a(ModItems.REFLECTIVE_CONSTANT, new BehaviorProjectileDispense()
        {
            protected IProjectile func_82499_a(World worldIn, IPosition position, ItemStack stackIn)
            {
                EntityConstantReflection constant_reflection = new EntityConstantReflection(worldIn, position.func_82615_a(), position.func_82617_b(), position.func_82616_c());
                constant_reflection.pickupStatus = EntityArrow.PickupStatus.ALLOWED;
                return constant_reflection;
            }
        });

        //Tame teleport stream
        BlockDispenser.field_149943_a.func_82595_a(ModItems.TAME_TRANSPORTER, new BehaviorProjectileDispense()
        {
            // Unlike the other projectile behaviours, this one reads the stack. It takes the
            // entity that ItemEntityNbtUtil.getStoredEntity returns for the stack, hands it to a
            // new EntitySummoningProjectile through addEntityNBT, and only then calls
            // func_77982_d(null) on the stack. Because of that order, the lookup sees the stack as
            // it was dispensed.
            protected IProjectile func_82499_a(World world, IPosition pos, ItemStack stack)
            {
                Entity eSpawn = ItemEntityNbtUtil.getStoredEntity(stack, world, null);
                EntitySummoningProjectile summProj = new EntitySummoningProjectile(world);
                summProj.addEntityNBT(eSpawn);
                stack.func_77982_d(null);
                // The projectile is made with the world-only constructor, so its position is set
                // here from the dispense position afterwards.
                summProj.func_70107_b(pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c());
                // DISALLOWED keeps the summoning projectile from being picked up, unlike the other
                // dispensed projectiles.
                summProj.pickupStatus = EntityArrow.PickupStatus.DISALLOWED;
                return summProj;
            }
        });

        //Spawn Egg handling @DISPENSER
        BlockDispenser.field_149943_a.func_82595_a(ModItems.SPAWNEGG_DP, new BehaviorDefaultDispenseItem()
        {
            // Spawns a creature in front of the dispenser instead of launching a projectile. The
            // entity id comes from ItemSpawnEggCustom.func_190908_h(stack), and the spawn goes
            // through spawnCreature2 in the dispenser's world.
            public ItemStack func_82487_b(IBlockSource source, ItemStack stack)
            {
                // The facing is read from the dispenser block's state, so the spawn point follows
                // whichever way the dispenser points.
                EnumFacing face = source.func_189992_e().func_177229_b(BlockDispenser.field_176441_a);
                // x and z add the facing's matching axis components to the source coordinates. For
                // example, with a source x of 10.5 and an x component of 1, d_x is 11.5; with a
                // component of 0 it stays 10.5.
                double d_x = source.func_82615_a() + (double) face.func_82601_c();
                // y is computed in float from an integer coordinate of the source block position
                // plus the facing's vertical component and 0.2F, then widened to double. A
                // coordinate of 64 with a vertical component of 0 gives 64.2.
                double d_y = (double) ((float) source.func_180699_d().func_177956_o() + face.func_96559_d() + 0.2F);
                double d_z = source.func_82616_c() + (double) face.func_82599_e();
                Entity entity = ItemSpawnEggCustom.spawnCreature2(source.func_82618_k(), ItemSpawnEggCustom.func_190908_h(stack), d_x, d_y, d_z);

                // Naming applies only when the spawn produced a living entity and
                // stack.func_82837_s() holds. A null result from spawnCreature2 fails the
                // instanceof test, so this step is skipped rather than throwing.
                if (entity instanceof EntityLivingBase && stack.func_82837_s())
                {
                    entity.func_96094_a(stack.func_82833_r());
                }

                // func_185079_a receives the entity even when it is null, and null in the player
                // position because a dispenser has no player.
                ItemSpawnEggCustom.func_185079_a(source.func_82618_k(), null, stack, entity);
                // func_190918_g(1) runs on every dispense, whether or not an entity appeared, and
                // the same stack object is returned to the dispenser.
                stack.func_190918_g(1);
                return stack;
            }
        });
    }

    /**
     * Queues the same entry registerEntity would build, then records the egg colours under the
     * same name. The entry reaches the game registry only when init calls registerAll.
     */
    private static void registerEntityWithEgg(String name, Class<? extends Entity> entity, int eggPrimary, int eggSecondary)
    {
        // Pre-incrementing id_count means ids start at 1. The ResourceLocation uses the
        // shadowlands namespace with the given name, and the name is reused as the entry's name.
        // tracker(64, 1, true) sets a tracking range of 64, an update interval of 1 tick and
        // velocity updates on, the same for every entity here.
        ENTRY_LIST.add(EntityEntryBuilder.create().entity(entity).id(new ResourceLocation("shadowlands", name), ++id_count).name(name).tracker(64, 1, true).build());
        ItemSpawnEggCustom.addSpawnEggName(name, eggPrimary, eggSecondary);
    }

    /**
     * Queues an entity with no spawn egg. It shares the counter and tracker settings with
     * registerEntityWithEgg, so mixing the two methods still yields one unbroken sequence of ids.
     */
    private static void registerEntity(String name, Class<? extends Entity> entity)
    {
        ENTRY_LIST.add(EntityEntryBuilder.create().entity(entity).id(new ResourceLocation("shadowlands", name), ++id_count).name(name).tracker(64, 1, true).build());
    }
}
