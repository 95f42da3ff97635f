/*
 * Builds the client command tree rooted at versiontooltips over VersionTooltipsConfig. With no
 * argument, the command formats the five settings into one multi-line reply. Each subcommand takes
 * one value, writes it to one config field and replies with a confirmation. Every write goes
 * through setConfig, which fetches the AutoConfig holder, applies the change and saves it. So the
 * holder for VersionTooltipsConfig must already be registered before any of these commands run.
 */
package net.beltabex.forge;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Arrays;
import java.util.function.Consumer;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigHolder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;
import net.beltabex.config.VersionTooltipsConfig;

public class ModCommandsForge {
    /**
     * Adds the whole tree in a single dispatcher.register call. The root has its own executor for
     * the bare command, plus five children that each need a value argument, so a child name typed
     * without a value has no executor of its own.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("versiontooltips")

                // /versiontooltips — show current config
                .executes(ctx -> {
                    // The config is read from the holder on every run rather than held in a field,
                    // so this reply comes from the same holder that setConfig changes. The §6 and
                    // §r codes are embedded in the text, and the enum fields are printed by
                    // name().
                    VersionTooltipsConfig config = AutoConfig.getConfigHolder(VersionTooltipsConfig.class).getConfig();
                    ctx.getSource().m_243053_(Component.m_237113_(
                            "Current Version Tooltips config:\n" +
                                    "  §6active:§r           " + config.modActive + "\n" +
                                    "  §6type:§r             " + config.type.name() + "\n" +
                                    "  §6style:§r            " + config.style.name() + "\n" +
                                    "  §6requirekeybind:§r " + config.requireKeybind + "\n" +
                                    "  §6advancedonly:§r " + config.onlyShowWithAdvancedTooltips
                    ));
                    // Every executor in this tree returns 1, including the error paths of type and
                    // style.
                    return 1;
                })

                // /versiontooltips active <bool>
                .then(Commands.m_82127_("active")
                        .then(Commands.m_82129_("value", BoolArgumentType.bool())
                                .executes(ctx -> {
                                    // BoolArgumentType accepts only true or false, so any other
                                    // token fails parsing before this lambda runs. The parsed
                                    // value is captured by the mutator passed to setConfig.
                                    boolean value = BoolArgumentType.getBool(ctx, "value");
                                    setConfig(c -> c.modActive = value);
                                    ctx.getSource().m_243053_(Component.m_237113_(
                                            "§6[VersionTooltips]§r active set to " + value));
                                    return 1;
                                })))

                // /versiontooltips type <TooltipType>
                .then(Commands.m_82127_("type")
                        .then(Commands.m_82129_("value", StringArgumentType.word())
                                .suggests((ctx, builder) -> SharedSuggestionProvider.m_82981_(
                                        Arrays.stream(VersionTooltipsConfig.TooltipType.values()).map(VersionTooltipsConfig.TooltipType::name), builder))
                                .executes(ctx -> {
                                    // word() takes one unquoted token. The suggestions offer the
                                    // enum names, but typed text is not limited to them, so
                                    // valueOf below can fail.
                                    String value = StringArgumentType.getString(ctx, "value");
                                    try {
                                        // Enum valueOf needs the exact constant name, including
                                        // case. For example, "versiononly" throws
                                        // IllegalArgumentException, which is caught below, and the
                                        // config is left unchanged.
                                        VersionTooltipsConfig.TooltipType parsed = VersionTooltipsConfig.TooltipType.valueOf(value);
                                        setConfig(c -> c.type = parsed);
                                        ctx.getSource().m_243053_(Component.m_237113_(
                                                "§6[VersionTooltips]§r type set to " + parsed.name()));
                                    } catch (IllegalArgumentException e) {
                                        // The options list joins every TooltipType name with ", "
                                        // through reduce. orElse supplies an empty string only
                                        // when the enum has no constants.
                                        ctx.getSource().m_243053_(Component.m_237113_(
                                                "§6[VersionTooltips]§r Unknown type '" + value +
                                                        "'. Options: " + Arrays.stream(VersionTooltipsConfig.TooltipType.values())
                                                        .map(VersionTooltipsConfig.TooltipType::name)
                                                        .reduce((a, b) -> a + ", " + b).orElse("")));
                                    }
                                    return 1;
                                })))

                // /versiontooltips style <TooltipStyle>
                .then(Commands.m_82127_("style")
                        .then(Commands.m_82129_("value", StringArgumentType.word())
                                .suggests((ctx, builder) -> SharedSuggestionProvider.m_82981_(
                                        Arrays.stream(VersionTooltipsConfig.TooltipStyle.values()).map(VersionTooltipsConfig.TooltipStyle::name), builder))
                                .executes(ctx -> {
                                    String value = StringArgumentType.getString(ctx, "value");
                                    try {
                                        // Parsing works as it does for type: the name must match
                                        // exactly, and on failure nothing is written.
                                        VersionTooltipsConfig.TooltipStyle parsed = VersionTooltipsConfig.TooltipStyle.valueOf(value);
                                        setConfig(c -> c.style = parsed);
                                        ctx.getSource().m_243053_(Component.m_237113_(
                                                "§6[VersionTooltips]§r style set to " + parsed.name()));
                                    } catch (IllegalArgumentException e) {
                                        // Unlike the type branch, this reply lists the options as
                                        // a fixed string instead of building it from
                                        // TooltipStyle.values().
                                        ctx.getSource().m_243053_(Component.m_237113_(
                                                "§6[VersionTooltips]§r Unknown style '" + value +
                                                        "'. Options: Vanilla, Modded"));
                                    }
                                    return 1;
                                })))
                // /versiontooltips requirekeybind <bool>
                .then(Commands.m_82127_("requirekeybind")
                        .then(Commands.m_82129_("value", BoolArgumentType.bool())
                                .executes(ctx -> {
                                    boolean value = BoolArgumentType.getBool(ctx, "value");
                                    // Stored in requireKeybind, the field that onTooltip checks
                                    // before it reads the bound key. The reply calls this setting
                                    // keybind.
                                    setConfig(c -> c.requireKeybind = value);
                                    ctx.getSource().m_243053_(Component.m_237113_(
                                            "§6[VersionTooltips]§r keybind set to " + value));
                                    return 1;
                                })))
                // /versiontooltips advancedtooltips <bool>
                .then(Commands.m_82127_("advancedtooltips")
                        .then(Commands.m_82129_("value", BoolArgumentType.bool())
                                .executes(ctx -> {
                                    boolean value = BoolArgumentType.getBool(ctx, "value");
                                    // Stored in onlyShowWithAdvancedTooltips. The reply echoes it
                                    // under the name advancedonly, the same label the status
                                    // listing uses.
                                    setConfig(c -> c.onlyShowWithAdvancedTooltips = value);
                                    ctx.getSource().m_243053_(Component.m_237113_(
                                            "§6[VersionTooltips]§r advancedonly set to " + value));
                                    return 1;
                                })))
        );
    }

    /**
     * Applies the mutator to the holder's config object and then saves it. The mutation has to
     * come before save(), otherwise the saved state would miss the change.
     */
    private static void setConfig(Consumer<VersionTooltipsConfig> mutator) {
        ConfigHolder<VersionTooltipsConfig> holder =
                AutoConfig.getConfigHolder(VersionTooltipsConfig.class);
        mutator.accept(holder.getConfig());
        holder.save();
    }
}
