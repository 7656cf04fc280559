/*
 * Registers the client-side renderers and model mappings for the mod's entities, projectiles,
 * fluids, doors and one chest tile entity. Each of the three public entry points hands its entries
 * to Forge or vanilla client registries and keeps no state of its own. initEntities pairs entity
 * classes with render factories and binds the chest renderer. initBlockModelLoader maps fluid and
 * door block states to models, and initArrows registers projectile renderers through private
 * helpers that build either item-based sprites or texture-named sprites with an optional scale.
 * All three are marked client-only, so they must be called only from code that runs on the client.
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
import valneza.shadowlands.entity.render.RenderBatTamed;
import valneza.shadowlands.entity.render.RenderBragadonth;
import valneza.shadowlands.entity.render.RenderDepthsGolem;
import valneza.shadowlands.entity.render.RenderDepthsSkeleton;
import valneza.shadowlands.entity.render.RenderEnergyGolem;
import valneza.shadowlands.entity.render.RenderEnergyTitan;
import valneza.shadowlands.entity.render.RenderEternalReflection;
import valneza.shadowlands.entity.render.RenderFadingShadow;
import valneza.shadowlands.entity.render.RenderFakeShadow;
import valneza.shadowlands.entity.render.RenderGoldenGolem;
import valneza.shadowlands.entity.render.RenderIceCreeper;
import valneza.shadowlands.entity.render.RenderIceFangs;
import valneza.shadowlands.entity.render.RenderIceGhost;
import valneza.shadowlands.entity.render.RenderIcePig;
import valneza.shadowlands.entity.render.RenderIceProjectile;
import valneza.shadowlands.entity.render.RenderIceScorpion;
import valneza.shadowlands.entity.render.RenderIceSoul;
import valneza.shadowlands.entity.render.RenderIceSpider;
import valneza.shadowlands.entity.render.RenderIceTitan;
import valneza.shadowlands.entity.render.RenderIceVillager;
import valneza.shadowlands.entity.render.RenderInfestedBlob;
import valneza.shadowlands.entity.render.RenderInfestedShadow;
import valneza.shadowlands.entity.render.RenderLastShadow;
import valneza.shadowlands.entity.render.RenderLastShadowUnreal;
import valneza.shadowlands.entity.render.RenderMageFireball;
import valneza.shadowlands.entity.render.RenderMageFireballScepter;
import valneza.shadowlands.entity.render.RenderMageGuard;
import valneza.shadowlands.entity.render.RenderPlayerReflection;
import valneza.shadowlands.entity.render.RenderRealShadow;
import valneza.shadowlands.entity.render.RenderRealityCrystal;
import valneza.shadowlands.entity.render.RenderShadowExecutor;
import valneza.shadowlands.entity.render.RenderShadowExecutorTamed;
import valneza.shadowlands.entity.render.RenderShadowReflection;
import valneza.shadowlands.entity.render.RenderShadowSkeleton;
import valneza.shadowlands.entity.render.RenderSnowballBase;
import valneza.shadowlands.entity.render.RenderSnowballNoItem;
import valneza.shadowlands.entity.render.RenderUnrealBoss;
import valneza.shadowlands.entity.render.RenderUnrealFangs;
import valneza.shadowlands.entity.render.RenderUnrealGolem;
import valneza.shadowlands.entity.render.RenderUnrealPriest;
import valneza.shadowlands.entity.render.RenderUnrealShadow;
import valneza.shadowlands.entity.render.RenderUnrealTNT;
import valneza.shadowlands.entity.render.RenderUnrealTitan;
import valneza.shadowlands.entity.render.TileEntityRobustChestRenderer;
import valneza.shadowlands.entity.tileentity.TileEntityChestRobust;
import valneza.shadowlands.entity.tracker.EntityTrackerFadedCastle;
import valneza.shadowlands.entity.tracker.EntityTrackerIceBoss;
import valneza.shadowlands.entity.tracker.EntityTrackerLastShadow;
import valneza.shadowlands.entity.tracker.EntityTrackerMageTower;
import valneza.shadowlands.entity.tracker.EntityTrackerRealShadow;
import valneza.shadowlands.entity.tracker.EntityTrackerUnrealFortress;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMap;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Static-only holder, never instantiated in the shown code; callers use the three public methods
 * directly.
 */
public class ModRender {

    /**
     * Registers one render factory per entity class. A factory is handed over instead of a
     * finished renderer, so the renderer is built later from the render manager the factory
     * receives.
     */
    @SideOnly(Side.CLIENT)
    public static void initEntities() {
        // Most entries use the nested RenderFactory of the renderer named after the entity; the
        // lines below that differ from that pattern are noted where they appear.
        initEntityRender(EntityFakeShadow.class, new RenderFakeShadow.RenderFactory());
        initEntityRender(EntityDepthsSkeleton.class, new RenderDepthsSkeleton.RenderFactory());
        initEntityRender(EntityDepthsGolem.class, new RenderDepthsGolem.RenderFactory());
        initEntityRender(EntityShadowReflection.class, new RenderShadowReflection.RenderFactory());
        initEntityRender(EntityEternalReflection.class, new RenderEternalReflection.RenderFactory());
        initEntityRender(EntityPlayerReflection.class, new RenderPlayerReflection.RenderFactory());
        // The TNT entity uses a differently named nested factory, RenderFactoryTNT, rather than
        // RenderFactory.
        initEntityRender(EntityUnrealTNT.class, new RenderUnrealTNT.RenderFactoryTNT());
        initEntityRender(EntityShadowExecutor.class, new RenderShadowExecutor.RenderFactory());
        initEntityRender(EntityFadingShadow.class, new RenderFadingShadow.RenderFactory());
        initEntityRender(EntityEnergyTitan.class, new RenderEnergyTitan.RenderFactory());
        initEntityRender(EntityShadowSkeleton.class, new RenderShadowSkeleton.RenderFactory());
        initEntityRender(EntityUnrealGolem.class, new RenderUnrealGolem.RenderFactory());
        initEntityRender(EntityUnrealPriest.class, new RenderUnrealPriest.RenderFactory());
        initEntityRender(EntityRealShadow.class, new RenderRealShadow.RenderFactory());
        initEntityRender(EntityUnrealShadow.class, new RenderUnrealShadow.RenderFactory());
        initEntityRender(EntityBragadonth.class, new RenderBragadonth.RenderFactory());
        initEntityRender(EntityIceGhost.class, new RenderIceGhost.RenderFactory());
        initEntityRender(EntityIceSoul.class, new RenderIceSoul.RenderFactory());
        initEntityRender(EntityIceTitan.class, new RenderIceTitan.RenderFactory());
        initEntityRender(EntityIceSpider.class, new RenderIceSpider.RenderFactory());
        initEntityRender(EntityIceScorpion.class, new RenderIceScorpion.RenderFactory());
        initEntityRender(EntityIcePig.class, new RenderIcePig.RenderFactory());
        initEntityRender(EntityMageGuard.class, new RenderMageGuard.RenderFactory());
        initEntityRender(EntityShadowExecutorTamed.class, new RenderShadowExecutorTamed.RenderFactory());
        initEntityRender(EntityUnrealTitan.class, new RenderUnrealTitan.RenderFactory());
        initEntityRender(EntityLastShadow.class, new RenderLastShadow.RenderFactory());
        initEntityRender(EntityLastShadowUnreal.class, new RenderLastShadowUnreal.RenderFactory());
        initEntityRender(EntityUnrealBoss.class, new RenderUnrealBoss.RenderFactory());
        initEntityRender(EntityRealityCrystal.class, new RenderRealityCrystal.RenderFactory());
        initEntityRender(EntityGoldenGolem.class, new RenderGoldenGolem.RenderFactory());
        initEntityRender(EntityBatTamed.class, new RenderBatTamed.RenderFactory());
        initEntityRender(EntityEnergyGolem.class, new RenderEnergyGolem.RenderFactory());
        // King and queen share the RenderFadingShadow renderer with the plain fading shadow, but
        // each gets its own nested factory (RenderFactoryKing, RenderFactoryQueen) so they can be
        // drawn differently.
        initEntityRender(EntityFadingKing.class, new RenderFadingShadow.RenderFactoryKing());
        initEntityRender(EntityFadingQueen.class, new RenderFadingShadow.RenderFactoryQueen());
        initEntityRender(EntityInfestedShadow.class, new RenderInfestedShadow.RenderFactory());
        initEntityRender(EntityIceCreeper.class, new RenderIceCreeper.RenderFactory());
        // The gold fangs entity is drawn by RenderUnrealFangs, whose class name does not match the
        // entity's name.
        initEntityRender(EntityUnrealGoldFangs.class, new RenderUnrealFangs.RenderFactory());
        initEntityRender(EntityIceFangs.class, new RenderIceFangs.RenderFactory());
        initEntityRender(EntityInfestedBlob.class, new RenderInfestedBlob.RenderFactory());
        initEntityRender(EntityIceVillager.class, new RenderIceVillager.RenderFactory());

        // Render chest with model
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityChestRobust.class, new TileEntityRobustChestRenderer());
    }

    /**
     * Sets up how blocks pick their models: the two fluids get one fixed model for every state,
     * and the two doors get a custom state mapper.
     */
    @SideOnly(Side.CLIENT)
    public static void initBlockModelLoader() {
        // The string is a resource location in "domain:path" form; initFluid uses it as the model
        // location with variant "fluid" for both the block and its item.
        initFluid(ModBlocks.SHD_LAVA_BLOCK, "shadowlands:shadow_lava");
        initFluid(ModBlocks.INFESTED_WATER, "shadowlands:infested_water");

        // Load doors custom mappers
        ModelLoader.setCustomStateMapper(ModBlocks.planks_shadow_DOOR, (new StateMap.Builder().func_178442_a(BlockDoor.field_176522_N).func_178441_a()));
        // Built with the same builder chain as the shadow door above, so both doors map their
        // states to model variants in the same way. A new StateMap is built for each door rather
        // than shared.
        ModelLoader.setCustomStateMapper(ModBlocks.PLANKS_UNR_DOOR, (new StateMap.Builder().func_178442_a(BlockDoor.field_176522_N).func_178441_a()));
    }

    /**
     * Registers projectile renderers in three styles: sprites drawn from an existing item
     * (initProjectileRenderWithItem), sprites drawn from a named texture (initProjectileRender),
     * and entity-specific renderers given directly as factories or lambdas.
     */
    @SideOnly(Side.CLIENT)
    public static void initArrows() {
        // These projectiles reuse an item's look, so changing the item passed here changes what
        // the flying entity shows.
        initProjectileRenderWithItem(EntityConstantReflection.class, ModItems.REFLECTIVE_CONSTANT);
        initProjectileRenderWithItem(EntityUnrealCharged.class, ModItems.UNREAL_POWDER_CHARGED);
        initProjectileRenderWithItem(EntityMeteorCharged.class, ModItems.METEOR_CHARGED);
        // The reality bound projectile is shown as the MX_GEM item, which is why the pairing does
        // not follow the name.
        initProjectileRenderWithItem(EntityRealityBound.class, ModItems.MX_GEM);
        // Tracking Items
        initProjectileRenderWithItem(EntityTrackerRealShadow.class, ModItems.TRACKER_RSHD);
        // Each tracker entity is drawn as its matching tracker item, so the thrown tracker looks
        // like the item that was used.
        initProjectileRenderWithItem(EntityTrackerUnrealFortress.class, ModItems.TRACKER_UNREAL);
        initProjectileRenderWithItem(EntityTrackerMageTower.class, ModItems.TRACKER_MAGE);
        initProjectileRenderWithItem(EntityTrackerLastShadow.class, ModItems.TRACKER_LAST_SHD);
        initProjectileRenderWithItem(EntityTrackerFadedCastle.class, ModItems.TRACKER_FADED);
        initProjectileRenderWithItem(EntityTrackerIceBoss.class, ModItems.TRACKER_ICE_BOSS);
        // Throwing stars
        initProjectileRenderWithItem(EntityStarOrmetal.class, ModItems.THROWING_STAR);
        // The first two stars are drawn from items; star_punch and star_unreal below use texture
        // names because they are registered through the other helper.
        initProjectileRenderWithItem(EntityStarExplosive.class, ModItems.THROWING_STAR_EX);
        // The string is a texture name passed straight to RenderSnowballNoItem; how it becomes a
        // texture path is decided there.
        initProjectileRender(EntityStarPunch.class, "star_punch");
        initProjectileRender(EntityStarUnreal.class, "star_unreal");
        // Some fireballs
        initProjectileRender(EntityFireballUnreal.class, "unreal_fireball");
        // Scepter Shots
        initProjectileRender(EntityScepterShotShd1.class, "scshot_shd1");
        // Teleport and damage shots use separate textures ("scshot_shd2", "scshot_shd3") so each
        // shot type can be told apart in flight.
        initProjectileRender(EntityScepterShotShd2Teleport.class, "scshot_shd2");
        initProjectileRender(EntityScepterShotShd3Dmg.class, "scshot_shd3");
        initProjectileRender(EntityScepterShotIce1.class, "scshot_ice1");
        initProjectileRender(EntityScepterShotShd4Infest.class, "scshot_shd_infest");
        // The ice ghost's projectile is registered with the scepter shots but is not one; it only
        // shares the texture-sprite renderer.
        initProjectileRender(EntityIceGhostProjectile.class, "ice_ghost_arrow");
        initProjectileRender(EntityScepterShotFalldown.class, "scshot_fall");
        initProjectileRender(EntityScepterShotFire.class, "scshot_fire");

        // Meteors
        initProjectileRender(EntityMeteorUnreal.class, "meteor_unreal", 20);
        // Meteors use the scaled overload. The big unreal meteor (just above) is drawn at 20, most
        // smaller ones at 7, and the fire fangs meteor at 3.5. The whole numbers 20 and 7 widen to
        // float automatically to match the scale parameter.
        initProjectileRender(EntityMeteorUnrealVFireball.class, "meteor_unreal_vf", 7);
        initProjectileRender(EntityMeteorUnrealSmall.class, "meteor_unreal_small", 7);
        initProjectileRender(EntityMeteorInfest.class, "meteor_unreal_infest", 7);
        initProjectileRender(EntityMeteorIce.class, "meteor_unreal_ice", 7);
        initProjectileRender(EntityMeteorFire.class, "meteor_unreal_fire", 7);
        // The only non-integer scale here; it is half of the 7 used by the other small meteors.
        initProjectileRender(EntityMeteorFireFangs.class, "meteor_unreal_fire_fangs", 3.5f);

        // The small ice meteor uses a dedicated RenderIceProjectile factory instead of the sprite
        // helpers, although it is registered among the projectiles.
        initEntityRender(EntityIceMeteorSmall.class, new RenderIceProjectile.RenderFactory());

        // Registered inline because RenderMageFireball takes a texture name in its constructor.
        // The lambda builds a new renderer from whatever render manager it is given.
        RenderingRegistry.registerEntityRenderingHandler(EntityMageProjectile.class, manager -> new RenderMageFireball(manager, "mage_fireball_1"));
        // The overcharged shot and the summoning projectile (next line) share
        // RenderMageFireballScepter and differ only in texture name, "mage_fireball_2" against
        // "mage_fireball_3".
        RenderingRegistry.registerEntityRenderingHandler(EntityScepterShotOvercharged.class, manager -> new RenderMageFireballScepter(manager, "mage_fireball_2"));
        RenderingRegistry.registerEntityRenderingHandler(EntitySummoningProjectile.class, manager -> new RenderMageFireballScepter(manager, "mage_fireball_3"));
    }

    /**
     * Thin wrapper that forwards to RenderingRegistry. It takes a raw Class so each entity class
     * can be passed in without generic type checks at the call sites.
     */
    private static void initEntityRender(Class entityClass, IRenderFactory renderFactory) {
        RenderingRegistry.registerEntityRenderingHandler(entityClass, renderFactory);
    }

    /**
     * Points both the fluid block and its item at the same model, ModelResourceLocation(name,
     * "fluid"). For example, initFluid(SHD_LAVA_BLOCK, "shadowlands:shadow_lava") sends every
     * state of that block, and its item, to "shadowlands:shadow_lava#fluid". name is final so the
     * lambda and the anonymous class can capture it.
     */
    private static void initFluid(Block fluidBlock, final String name) {
        // The item for the block gets a mesh definition that ignores the stack it is given and
        // always returns the fixed fluid model.
        ModelLoader.setCustomMeshDefinition(Item.func_150898_a(fluidBlock), stack -> new ModelResourceLocation(name, "fluid"));
        // Anonymous StateMapperBase so the block side also bypasses normal per-state variant
        // naming.
        ModelLoader.setCustomStateMapper(fluidBlock, new StateMapperBase() {
            @Override
            protected ModelResourceLocation func_178132_a(IBlockState state) {
                return new ModelResourceLocation(name, "fluid");
            }
        });
    }

    /**
     * The item is captured by the lambda, and the renderer's third argument is fetched from the
     * Minecraft client instance inside the lambda. It is therefore read each time the factory
     * builds a renderer, not when this registration runs. The parameter is called snowBall but
     * takes any Item.
     */
    private static void initProjectileRenderWithItem(Class entityClass, Item snowBall) {
        RenderingRegistry.registerEntityRenderingHandler(entityClass, manager -> new RenderSnowballBase<>(manager, snowBall, Minecraft.func_71410_x().func_175599_af()));
    }

    /**
     * Uses the RenderSnowballNoItem constructor that takes no scale; pass a scale through the
     * overload below when the sprite needs a different size.
     */
    private static void initProjectileRender(Class clazz, String textureName) {
        RenderingRegistry.registerEntityRenderingHandler(clazz, manager -> new RenderSnowballNoItem(manager, textureName));
    }

    /**
     * Same as the two-argument form, except the scale is handed to the renderer. For example,
     * scale 7 from initArrows is passed as 7.0f.
     */
    private static void initProjectileRender(Class clazz, String textureName, float scale) {
        RenderingRegistry.registerEntityRenderingHandler(clazz, manager -> new RenderSnowballNoItem(manager, textureName, scale));
    }

}
