// Stands in for the game and Forge's loader: it loads the mod, starts a server on
// <game folder>/saves/world, joins one op player and runs the lines typed on standard input as that
// player's commands.
package com.ralriro.stubs;

import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.invoke.MethodHandles;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConfirmLinkScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.locale.Language;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.CommonListenerCookie;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.RegisterEvent;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public class Host {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    public final MinecraftServer server;
    public final ServerPlayer player;

    /**
     * Loads the mods on the class path, fires registration and client setup, starts the server and
     * joins the player.
     */
    public Host(Path gameFolder) throws Exception {
        MethodHandles.lookup().ensureInitialized(Items.class);
        FMLPaths.gameFolder = gameFolder;
        MinecraftForge.EVENT_BUS = new IEventBus();
        IEventBus modBus = new IEventBus();
        FMLJavaModLoadingContext.get().modEventBus = modBus;
        List<ClassNode> classes = modClasses();
        for (ClassNode node : classes) {
            AnnotationNode mod = annotation(node, MOD);
            if (mod != null) {
                Language.load((String) mod.values.get(1));
                Class.forName(node.name.replace('/', '.')).getConstructor().newInstance();
            }
        }
        for (ClassNode node : classes) {
            AnnotationNode subscriber = annotation(node, SUBSCRIBER);
            // The sides in the annotation's value are not checked, unlike Forge, which registers a
            // subscriber only on the sides it lists.
            if (subscriber != null) {
                int bus = subscriber.values.indexOf("bus");
                boolean onModBus = bus >= 0 && ((String[]) subscriber.values.get(bus + 1))[1].equals("MOD");
                (onModBus ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(node.name.replace('/', '.')));
            }
        }
        // One RegisterEvent and then client setup are posted, while Forge posts RegisterEvent once
        // per registry and FMLCommonSetupEvent before client setup.
        modBus.post(new RegisterEvent());
        modBus.post(new FMLClientSetupEvent());
        server = new MinecraftServer(gameFolder.resolve("saves/world"));
        player = new ServerPlayer(server, 4);
        Minecraft.getInstance().player = new LocalPlayer();
        Minecraft.getInstance().setScreen(null);
        server.getPlayerList().placeNewPlayer(new Connection(), player, new CommonListenerCookie());
    }

    /**
     * Takes one typed line: the answer to an open confirm screen, a command, or, ending in a tab, a
     * command to complete. An opened screen is printed.
     */
    public void type(String line) {
        Minecraft client = Minecraft.getInstance();
        CommandSourceStack source = player.createCommandSourceStack();
        if (client.screen instanceof ConfirmLinkScreen screen) {
            screen.callback.accept(line.equals("yes"));
        } else if (line.startsWith("/") && line.endsWith("\t")) {
            CommandDispatcher<CommandSourceStack> dispatcher = server.getCommands().getDispatcher();
            System.out.println(String.join(" ", dispatcher.getCompletionSuggestions(dispatcher.parse(line.substring(1, line.length() - 1), source)).join().getList()));
        } else if (line.startsWith("/")) {
            server.getCommands().performPrefixedCommand(source, line);
        }
        if (client.screen != null) System.out.println(client.screen);
    }

    /**
     * The classes of every folder on the class path that holds META-INF/mods.toml, read with ASM so
     * that none is loaded.
     */
    private static List<ClassNode> modClasses() throws Exception {
        List<ClassNode> classes = new ArrayList<>();
        for (URL toml : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
            try (Stream<Path> files = Files.walk(Path.of(toml.toURI()).getParent().getParent())) {
                for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                    ClassNode node = new ClassNode();
                    new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                    classes.add(node);
                }
            }
        }
        return classes;
    }

    private static AnnotationNode annotation(ClassNode node, String descriptor) {
        if (node.visibleAnnotations == null) return null;
        return node.visibleAnnotations.stream().filter(annotation -> annotation.desc.equals(descriptor)).findFirst().orElse(null);
    }

    public static void main(String[] args) throws Exception {
        Host host = new Host(Path.of(args.length > 0 ? args[0] : "run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) host.type(line);
    }
}
