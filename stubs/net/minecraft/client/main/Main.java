// Stand-in for the game's launcher: boots the mod under a stand-in Fabric or Forge, then plays action lines from standard input.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_634;
import net.minecraft.class_7923;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Main {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void main(String[] args) throws Exception {
        class_310 client = class_310.method_1551();
        // Reads only --gameDir; Minecraft's launcher takes many more options, such as the account
        // and the version.
        for(int i = 1; i + 1 < args.length; i++){
            if(args[i].equals("--gameDir")){
                client.field_1697 = new File(args[i + 1]);
            }
        }
        String loader  = args.length > 0 ? args[0] : "";
        boolean fabric = loader.equals("fabric");
        String modId;
        CommandDispatcher commands = new CommandDispatcher<>();
        Object source;
        if(fabric){
            JsonObject meta = JsonParser.parseString(read("fabric.mod.json")).getAsJsonObject();
            modId           = meta.get("id").getAsString();
            // Each client entrypoint must be a plain class name; Fabric Loader also accepts
            // objects naming an adapter, and method or field references.
            for(JsonElement entrypoint : meta.getAsJsonObject("entrypoints").getAsJsonArray("client")){
                ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
            }
            // Fires command registration once, at startup; Fabric API and Forge fire it on joining
            // a world and pass that world's registries.
            ClientCommandRegistrationCallback.EVENT.invoker().register(commands);
            source = new FabricClientCommandSource();
        } else if(loader.equals("forge")){
            // The greedy regex keeps the last modId in the file, or the whole text if none
            // matches; Forge parses the TOML and loads each mod it lists.
            modId = read("META-INF/mods.toml").replaceAll("(?s).*modId\\s*=\\s*\"([^\"]+)\".*", "$1");
            modClass(modId).getDeclaredConstructor().newInstance();
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new RegisterKeyMappingsEvent());
            modBus.post(new RegisterClientReloadListenersEvent());
            MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(commands));
            source = new CommandSourceStack();
        } else {
            System.out.println("Usage: Main fabric|forge [--gameDir DIR]");
            return;
        }
        client.method_1521();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for(String line; (line = in.readLine()) != null; ){
            String[] words = line.split(" ");
            try{ switch(words[0]){
                case "join" -> {
                    client.connection = new class_634();
                    if(fabric){
                        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(client.connection, new PacketSender(){}, client);
                    } else {
                        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
                    }
                }
                case "reload" -> client.method_1521();
                case "hover" -> hover(words, fabric);
                case "press" -> class_3675.HELD.add(Integer.valueOf(words[1]));
                case "release" -> class_3675.HELD.remove(Integer.valueOf(words[1]));
                case "bind" -> bind(words, modId);
                case "advanced" -> {
                    boolean shown = !client.field_1690.field_1827;
                    client.field_1690.field_1827 = Minecraft.m_91087_().f_91066_.f_92125_ = shown;
                    System.out.println("Advanced tooltips: " + (shown ? "shown" : "hidden"));
                }
                case "config" -> System.out.println((fabric ? Optional.<ConfigScreenHandler.ConfigScreenFactory>empty() : ModLoadingContext.get().getExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class))
                    .map(factory -> factory.screenFunction().apply(Minecraft.m_91087_(), null).toString()).orElse(modId + " has no config screen"));
                case "suggest" -> System.out.println(commands.getCompletionSuggestions(line.substring("suggest ".length()).replaceFirst("^/", ""), source));
                default -> {
                    if(!line.startsWith("/")){
                        System.out.println("Unknown action: " + line);
                    } else try{
                        commands.execute(line.substring(1), source);
                    }
                    catch(CommandSyntaxException e){
                        System.out.println(e.getMessage());
                    }
                }
            } }
            catch(NumberFormatException | IndexOutOfBoundsException e){
                System.out.println("Bad number or missing value: " + line);
            }
        }
    }

    // The controls screen: binds the named key mapping to a key and shows it under its name from the lang file.
    private static void bind(String[] words, String modId) throws Exception {
        int code = Integer.parseInt(words[2]);
        for(class_304 binding : class_310.method_1551().field_1690.field_1839){
            if(binding.method_1431().equals(words[1])){
                binding.field_1655 = new class_3675.class_306(code);
                JsonObject names   = JsonParser.parseString(read("assets/" + modId + "/lang/en_us.json")).getAsJsonObject();
                System.out.println((names.has(words[1]) ? names.get(words[1]).getAsString() : words[1]) + ": " + code);
                return;
            }
        }
        System.out.println("Unknown key mapping: " + words[1]);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void hover(String[] words, boolean fabric){
        class_2960 itemId = class_2960.method_12829(words[1]);
        class_1792 item   = itemId == null ? null : class_7923.field_41178.method_10223(itemId);
        if(item == null){
            System.out.println("Unknown item: " + words[1]);
            return;
        }
        class_1799 stack = new class_1799(item);
        boolean book     = stack.method_31574(class_1802.field_8598);
        for(int i = 2; i < words.length; i++){
            class_2960 id = class_2960.method_12829(words[i]);
            Object entry  = id == null ? null : (book ? class_7923.field_41176 : class_7923.field_41179).method_10223(id);
            if(entry == null){
                System.out.println("Unknown " + (book ? "enchantment: " : "potion: ") + words[i]);
                return;
            }
            if(book){
                stack.enchantments.put((class_1887) entry, 1);
            } else {
                stack.potion = (class_1842) entry;
            }
        }
        List lines = new ArrayList<>(List.of(Component.m_237113_(itemId.toString())));
        if(fabric){
            ItemTooltipCallback.EVENT.invoker().getTooltip(stack, class_310.method_1551().field_1690.field_1827, lines);
        } else {
            MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
        }
        lines.forEach(System.out::println);
    }

    private static String read(String resource) throws Exception {
        return new String(Main.class.getClassLoader().getResourceAsStream(resource).readAllBytes(), StandardCharsets.UTF_8);
    }

    // Like FML's scan: the class on the classpath annotated @Mod with the given id.
    private static Class<?> modClass(String modId) throws Exception {
        // Finds the class by loading every class under the classpath's directory roots, not jars;
        // FML reads the annotation from scan data without loading classes.
        Enumeration<URL> roots = Main.class.getClassLoader().getResources("");
        while(roots.hasMoreElements()){
            Path root = Path.of(roots.nextElement().toURI());
            for(Iterator<Path> files = Files.walk(root).filter(f -> f.toString().endsWith(".class")).iterator(); files.hasNext(); ){
                String name = root.relativize(files.next()).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                Class<?> c  = Class.forName(name, false, Main.class.getClassLoader());
                Mod mod     = c.getAnnotation(Mod.class);
                if(mod != null && mod.value().equals(modId)){
                    return c;
                }
            }
        }
        throw new IllegalStateException("No @Mod class for " + modId);
    }
}
