// Stand-in for Forge's mod loader (FML) on Minecraft 1.12.2: does Forge's part of starting one mod, no more.
package net.minecraftforge.fml.standin;

import baubles.api.BaublesApi;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JEIPlugin;
import mezz.jei.startup.JeiStarter;
import mezz.jei.startup.ModRegistry;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommand;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.SaveHandler;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Makes the mod's @Mod class, posts the lifecycle and registry events in Forge's order (pre-init;
 * blocks, items, then the other registries; init; post-init), starts a server with an overworld and
 * every dimension the mod registered, and logs one player in. On the client side it also makes the
 * client player, the model and colour events and JEI. main() then runs each line of standard input
 * as that player's command; what comes back to the player is printed.
 */
public class StandinLauncher {
    public static final String DEFAULT_MOD = "valneza.shadowlands.ShadowLandsMod";

    /** The registry types in the order Forge posts their events. */
    private static final Class<?>[] REGISTRIES = {Block.class, Item.class, Potion.class, Biome.class, SoundEvent.class,
            PotionType.class, Enchantment.class, EntityEntry.class, IRecipe.class};

    /** The mod whose start is running; registry names without a namespace get its id. */
    public static String activeModId;

    public final Side side;
    public final Object mod;
    public final List<Class<?>> modClasses;
    public final MinecraftServer server = new MinecraftServer();
    public WorldServer overworld;
    public EntityPlayerMP player;
    /** What the mod's JEI plugins registered (client side only). */
    public ModRegistry jei;

    private StandinLauncher(Side side, Object mod, List<Class<?>> modClasses) {
        this.side = side;
        this.mod = mod;
        this.modClasses = modClasses;
    }

    public static StandinLauncher start(String modClassName, Side side) throws Exception {
        Class<?> modClass = Class.forName(modClassName);
        Mod info = modClass.getAnnotation(Mod.class);
        if (info == null) throw new IllegalArgumentException(modClassName + " has no @Mod");
        activeModId = info.modid();
        MinecraftForge.EVENT_BUS.register(BaublesApi.class);
        List<Class<?>> classes = findClasses(modClass);
        CapabilityManager.INSTANCE.injectInto(classes.toArray(new Class<?>[0]));
        for (Class<?> cls : classes) {
            Mod.EventBusSubscriber sub = cls.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null && java.util.Arrays.asList(sub.value()).contains(side)) MinecraftForge.EVENT_BUS.register(cls);
        }

        StandinLauncher launcher = new StandinLauncher(side, modClass.getDeclaredConstructor().newInstance(), classes);
        launcher.fillStaticFields(modClass, info.modid());
        // A fresh temporary folder on every start, so config files never carry over between runs;
        // Forge passes the game's config folder.
        File configDir = Files.createTempDirectory("standin-config").toFile();
        launcher.lifecycle(new FMLPreInitializationEvent(side, info.modid(), configDir));
        for (Class<?> type : REGISTRIES) postRegistry(type);
        for (EntityEntry entry : ForgeRegistry.of(EntityEntry.class).getValues())
            EntityList.register(entry.getRegistryName(), entry.getEntityClass());
        if (side == Side.CLIENT) MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        launcher.lifecycle(new FMLInitializationEvent(side));
        // Only the item colour event is posted, with no block colours; Forge posts
        // ColorHandlerEvent.Block first and also gives the item event the block colours.
        if (side == Side.CLIENT) MinecraftForge.EVENT_BUS.post(new ColorHandlerEvent.Item(new ItemColors()));
        launcher.lifecycle(new FMLPostInitializationEvent(side));
        if (side == Side.CLIENT) launcher.startJei();
        launcher.startServer();
        return launcher;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void postRegistry(Class type) {
        ForgeRegistry registry = ForgeRegistry.of(type);
        // Registry names are built from the class name, such as minecraft:block or
        // minecraft:entityentry, unlike Forge's minecraft:blocks and minecraft:entities; Forge
        // also posts a villager profession registry, which REGISTRIES lacks.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register(new ResourceLocation("minecraft", type.getSimpleName().toLowerCase()), registry));
    }

    private void fillStaticFields(Class<?> modClass, String modId) throws Exception {
        // Only the @Mod class's own static fields get the instance and proxy; Forge fills
        // @Mod.Instance and @SidedProxy fields in any class of the mod.
        for (Field f : modClass.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
            SidedProxy proxy = f.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                String name = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
                f.set(null, Class.forName(name).getDeclaredConstructor().newInstance());
            }
        }
    }

    /** Calls the mod's @Mod.EventHandler methods that take this kind of event. */
    private void lifecycle(Object event) throws Exception {
        for (Method m : mod.getClass().getDeclaredMethods()) {
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1
                    && m.getParameterTypes()[0].isInstance(event)) {
                m.setAccessible(true);
                m.invoke(mod, event);
            }
        }
    }

    private void startJei() throws Exception {
        List<IModPlugin> plugins = new ArrayList<>();
        for (Class<?> cls : modClasses)
            if (cls.isAnnotationPresent(JEIPlugin.class)) plugins.add((IModPlugin) cls.getDeclaredConstructor().newInstance());
        if (!plugins.isEmpty()) jei = JeiStarter.start(plugins);
    }

    private void startServer() throws Exception {
        List<Integer> dims = new ArrayList<>(DimensionManager.getDimensionIds());
        if (!dims.contains(0)) dims.add(0, 0);
        for (int id : dims) {
            WorldServer world = new WorldServer(server, id);
            server.addWorld(id, world);
            DimensionManager.setWorld(id, world);
        }
        overworld = server.func_71218_a(0);
        FMLServerStartingEvent starting = new FMLServerStartingEvent(server);
        lifecycle(starting);
        for (ICommand command : starting.getCommands()) ((CommandHandler) server.func_71187_D()).func_71560_a(command);

        player = new EntityPlayerMP(overworld, "Player");
        overworld.func_72838_d(player);
        server.func_184103_al().func_72377_c(player);
        if (side == Side.CLIENT) {
            // The in-process client: the network channel delivers to it, and it has its own player.
            SimpleNetworkWrapper.connect(new NetHandlerPlayServer(server, null, player));
            // The client player's world is a new ClientWorld that nothing here links to the
            // server's worlds, so server changes never reach it.
            Minecraft.func_71410_x().field_71439_g = new EntityPlayerSP(new ClientWorld());
        }
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    /** Runs one command line as the player; returns what the command manager answers (1: done). */
    public int command(String line) {
        return server.func_71187_D().func_71556_a(player, line);
    }

    /** The classes in the mod class's package and below, from its folder or jar, loaded but not initialised. */
    private static List<Class<?>> findClasses(Class<?> modClass) throws Exception {
        String prefix = modClass.getPackage().getName().replace('.', '/') + "/";
        URL location = modClass.getProtectionDomain().getCodeSource().getLocation();
        Path root = Paths.get(location.toURI());
        List<String> names = new ArrayList<>();
        if (Files.isDirectory(root)) {
            try (Stream<Path> files = Files.walk(root.resolve(prefix))) {
                names = files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/'))
                        .filter(n -> n.endsWith(".class")).collect(Collectors.toList());
            }
        } else {
            try (JarFile jar = new JarFile(root.toFile())) {
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String n = e.nextElement().getName();
                    if (n.startsWith(prefix) && n.endsWith(".class")) names.add(n);
                }
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String n : names)
            classes.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, modClass.getClassLoader()));
        return classes;
    }

    /** The client's copy of the overworld, where the client player lives. */
    private static class ClientWorld extends World {
        ClientWorld() {
            super(new SaveHandler(null), new WorldInfo(0L, ""), DimensionType.func_186069_a(0).func_186070_d(), true);
        }
    }

    public static void main(String[] args) throws Exception {
        StandinLauncher launcher = start(args.length > 0 ? args[0] : DEFAULT_MOD, Side.CLIENT);
        System.out.println("Started " + launcher.mod.getClass().getName() + "; type commands, one a line.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty()) launcher.command(line);
        }
    }
}
