/*
 * Builds the client-side /versiontooltips command. The bare command prints every setting from the
 * AutoConfig holder, and five subcommands each change one setting. Boolean subcommands come from
 * bool and enum subcommands from choice. Both send the change through setConfig, which edits the
 * holder's shared config object in place and saves it at once, so later reads in the session see
 * the new value. Each handler replies to the command source and returns 1, including when an enum
 * name is rejected.
 */
package net.beltabex;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigHolder;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2172;
import net.minecraft.class_2561;
import net.beltabex.config.VersionTooltipsConfig;

/**
 * The Fabric /versiontooltips command tree, with the same replies and suggestions as ModCommandsForge.
 */
public class ModCommands {
    /**
     * Registers a listener on Fabric's client command event, so the tree is built and handed to
     * the dispatcher each time that event fires, not when register itself is called.
     */
    public static void register(){
        // The literal a player types and the label in the reply can differ: requirekeybind replies
        // as keybind, and advancedtooltips replies as advancedonly. These labels match the keys in
        // the status listing below. Enum subcommands reply under their literal name instead.
        ClientCommandRegistrationCallback.EVENT.register(dispatcher -> dispatcher.register(ClientCommandManager.literal("versiontooltips")
            .executes(ctx -> {
                // Reads the live config object on every run, so the listing shows any change
                // setConfig made earlier in the session. AutoConfig throws here if the class was
                // never registered.
                VersionTooltipsConfig config = AutoConfig.getConfigHolder(VersionTooltipsConfig.class).getConfig();
                // The § sequences are Minecraft formatting codes around each key. Enum settings
                // print through name(), so a default config shows type VersionOnly and style
                // Vanilla.
                ctx.getSource().sendFeedback(class_2561.method_43470(
                    "Current Version Tooltips config:\n" +
                    "  §6active:§r           " + config.modActive + "\n" +
                    "  §6type:§r             " + config.type.name() + "\n" +
                    "  §6style:§r            " + config.style.name() + "\n" +
                    "  §6requirekeybind:§r " + config.requireKeybind + "\n" +
                    "  §6advancedonly:§r " + config.onlyShowWithAdvancedTooltips
                ));
                // Brigadier takes the returned int as the command's result, and 1 marks one
                // success.
                return 1;
            })
            .then(bool("active", "active", (c, value) -> c.modActive = value))
            .then(choice("type", VersionTooltipsConfig.TooltipType.class, (c, value) -> c.type = value))
            .then(choice("style", VersionTooltipsConfig.TooltipStyle.class, (c, value) -> c.style = value))
            .then(bool("requirekeybind", "keybind", (c, value) -> c.requireKeybind = value))
            .then(bool("advancedtooltips", "advancedonly", (c, value) -> c.onlyShowWithAdvancedTooltips = value))
        ));
    }

    /** /versiontooltips NAME true|false: sets the value, saves it and replies under LABEL. */
    private static LiteralArgumentBuilder<FabricClientCommandSource> bool(String name, String label, BiConsumer<VersionTooltipsConfig, Boolean> setter){
        // The bool argument accepts only true or false, so any other word fails in the parser
        // before this handler runs, and the config stays untouched.
        return ClientCommandManager.literal(name).then(ClientCommandManager.argument("value", BoolArgumentType.bool()).executes(ctx -> {
            boolean value = BoolArgumentType.getBool(ctx, "value");
            // The parsed value is captured for the lambda, and the reply below is sent only after
            // setConfig, save included, has returned without throwing.
            setConfig(c -> setter.accept(c, value));
            ctx.getSource().sendFeedback(class_2561.method_43470("§6[VersionTooltips]§r " + label + " set to " + value));
            return 1;
        }));
    }

    /** /versiontooltips NAME CONSTANT: the exact constant name, case included; anything else gets the list of options. */
    private static <E extends Enum<E>> LiteralArgumentBuilder<FabricClientCommandSource> choice(String name, Class<E> type, BiConsumer<VersionTooltipsConfig, E> setter){
        // Built once when the tree is built, in declaration order (for TooltipStyle, "Vanilla"
        // then "Modded"). The same list feeds both the tab suggestions and the error reply.
        List<String> options = Arrays.stream(type.getEnumConstants()).map(Enum::name).toList();
        // A plain word argument, so any unquoted word reaches the handler, and validity is decided
        // by Enum.valueOf below rather than by the parser.
        return ClientCommandManager.literal(name).then(ClientCommandManager.argument("value", StringArgumentType.word())
            .suggests((ctx, builder) -> class_2172.method_9264(options.stream(), builder))
            .executes(ctx -> {
                String value = StringArgumentType.getString(ctx, "value");
                try{
                    // Example: "snapshotonly" matches no constant exactly and throws
                    // IllegalArgumentException, so control jumps to the catch before setConfig and
                    // the reply are reached.
                    E parsed = Enum.valueOf(type, value);
                    setConfig(c -> setter.accept(c, parsed));
                    ctx.getSource().sendFeedback(class_2561.method_43470("§6[VersionTooltips]§r " + name + " set to " + parsed.name()));
                }
                catch(IllegalArgumentException e){
                    // Catching here turns a bad name into an ordinary reply rather than a command
                    // failure. Since setConfig never ran, both memory and the file keep the old
                    // value.
                    ctx.getSource().sendFeedback(class_2561.method_43470("§6[VersionTooltips]§r Unknown " + name + " '" + value + "'. Options: " + String.join(", ", options)));
                }
                // Returns 1 even after a rejected name, so the command counts as run either way.
                return 1;
            }));
    }

    /** Applies the change to the holder's config, then saves it. */
    private static void setConfig(Consumer<VersionTooltipsConfig> mutator){
        // The holder is looked up on each call. The mutator edits the very object that getConfig
        // hands to every reader, so the change is visible before the save completes.
        ConfigHolder<VersionTooltipsConfig> holder = AutoConfig.getConfigHolder(VersionTooltipsConfig.class);
        mutator.accept(holder.getConfig());
        // Saving right after each single change persists every command's effect with no separate
        // save step.
        holder.save();
    }
}
