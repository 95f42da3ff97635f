/*
 * Client-side entry point that wires a config screen, setup, a key mapping, a reload listener,
 * tooltip and login handlers, and client commands onto the mod and game event buses. clientSetup
 * registers the AutoConfig holder and stores its config in a static field, which onTooltip reads.
 * Until then, onTooltip does nothing. For each tooltip, the hovered stack's id is looked up in
 * ItemVersionLoader's block and item maps, and one "added in" line is appended according to the
 * configured type and style.
 */
package net.beltabex.forge;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.List;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.Lazy;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.beltabex.config.VersionTooltipsConfig;
import net.beltabex.data.ItemVersionLoader;

@Mod("versiontooltips")
public class VersionTooltipsForge {

    /**
     * Assigned only in clientSetup and null before that, which is why onTooltip checks it first.
     */
    private static VersionTooltipsConfig config;
    /**
     * Lazy builds the KeyMapping once and returns that same instance both to
     * RegisterKeyMappingsEvent and to onTooltip, so the tooltip check reads the key of the
     * registered mapping.
     */
    public static final Lazy<KeyMapping> SHOW_KEY = Lazy.of(() -> new KeyMapping(
            "key.versiontooltips.show",
            InputConstants.Type.KEYSYM,
            340, // default key: left shift
            "key.category.versiontooltips"
    ));

    public VersionTooltipsForge() {
        // The config screen factory is registered only on a client distribution. It builds the
        // AutoConfig screen for VersionTooltipsConfig with the current screen as parent, which
        // relies on the registration done in clientSetup.
        if (FMLEnvironment.dist.isClient()) {
            ModLoadingContext.get().registerExtensionPoint(
                    ConfigScreenHandler.ConfigScreenFactory.class,
                    () -> new ConfigScreenHandler.ConfigScreenFactory((mc, screen) ->
                            AutoConfig.getConfigScreen(VersionTooltipsConfig.class, screen).get())
            );
        }

        // Register lifecycle/reload listeners on the **mod** event bus (setup + resources)
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.addListener(this::clientSetup);
        modBus.addListener(this::registerKeyMappings);
        modBus.addListener(this::registerReloadListeners);

        // Register tooltip (gameplay event) on the **game** event bus
        MinecraftForge.EVENT_BUS.addListener(this::onTooltip);
        MinecraftForge.EVENT_BUS.addListener(this::onPlayerJoin);

        // Client commands are registered on the game event bus
        MinecraftForge.EVENT_BUS.addListener(this::registerClientCommands);
    }

    private void clientSetup(FMLClientSetupEvent event) {
        // Registering with GsonConfigSerializer creates the holder that ModCommandsForge and the
        // config screen look up. get() then supplies the instance kept in the static field.
        AutoConfig.register(VersionTooltipsConfig.class, GsonConfigSerializer::new);
        config = AutoConfig.getConfigHolder(VersionTooltipsConfig.class).get();
    }

    private void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(SHOW_KEY.get());
    }

    private void registerReloadListeners(RegisterClientReloadListenersEvent event) {
        event.registerReloadListener(new ItemVersionLoader());
    }

    private void registerClientCommands(RegisterClientCommandsEvent event) {
        ModCommandsForge.register(event.getDispatcher());
    }


    private void onPlayerJoin(ClientPlayerNetworkEvent.LoggingIn event) {
        // The m_91403_ result is null-checked before its m_105152_ value is passed to
        // reportMissingEnchantments, so a login with no such value reports nothing.
        if (Minecraft.m_91087_().m_91403_() != null) {
            ItemVersionLoader.reportMissingEnchantments(
                    Minecraft.m_91087_().m_91403_().m_105152_()
            );
        }
    }

    private void onTooltip(ItemTooltipEvent event) {
        // Each guard returns without touching the tooltip. In order, they cover: setup not done
        // yet, the mod inactive, advanced-only mode while the client's f_92125_ flag is off, and a
        // required key that is not held.
        if (config == null) return;
        if (!config.modActive) return;

        if (config.onlyShowWithAdvancedTooltips && !Minecraft.m_91087_().f_91066_.f_92125_) return;

        if (config.requireKeybind && SHOW_KEY != null) {
            // The key code is read from the mapping at hover time and tested with m_84830_ against
            // the handle from m_91268_().m_85439_(). So with requireKeybind on, the line appears
            // only while that key is down.
            int boundKeyCode = SHOW_KEY.get().getKey().m_84873_();
            if (!InputConstants.m_84830_(
                    Minecraft.m_91087_().m_91268_().m_85439_(),
                    boundKeyCode)) {
                return;
            }
        }

        ResourceLocation id = ItemVersionLoader.getEffectiveId(event.getItemStack());
        // A null id from getEffectiveId means there is nothing to look up, so no line is added.
        if (id == null) return;

        List<Component> lines = event.getToolTip();

        // snapshot: prefer block map, fallback to item map
        String snapshot = ItemVersionLoader.BLOCK_VERSIONS_SNAPSHOT.get(id);
        // Snapshot and version each prefer the block map and fall back separately. When only one
        // map has one of the entries, the two values can come from different maps.
        if (snapshot == null) snapshot = ItemVersionLoader.ITEM_VERSIONS_SNAPSHOT.get(id);


        String version = ItemVersionLoader.BLOCK_VERSIONS_VERSION.get(id);
        if (version == null) version = ItemVersionLoader.ITEM_VERSIONS_VERSION.get(id);

        // At most one of the four type branches matches. If a branch lacks the value it needs, it
        // returns, so the item gets no line rather than a partial one.
        if (config.type == VersionTooltipsConfig.TooltipType.SnapshotOnly) {
            if (snapshot == null) return;

            // Modded style writes a "+ " prefix colour-coded by type: RED here, BLUE for
            // VersionOnly and GREEN for both combined types, followed by the value in WHITE.
            // Vanilla style writes "Added in" text in DARK_GRAY.
            if(config.style == VersionTooltipsConfig.TooltipStyle.Modded) {
                lines.add(Component.m_237113_("+ ")
                        .m_130940_(ChatFormatting.RED)
                        .m_7220_(Component.m_237113_(snapshot)
                                .m_130940_(ChatFormatting.WHITE)));

            } else {
                lines.add(Component.m_237113_("Added in " + snapshot).m_130940_(ChatFormatting.DARK_GRAY));
            }
        }

        if (config.type == VersionTooltipsConfig.TooltipType.VersionOnly) {
            if (version == null) return;

            if(config.style == VersionTooltipsConfig.TooltipStyle.Modded) {
                lines.add(Component.m_237113_("+ ")
                        .m_130940_(ChatFormatting.BLUE)
                        .m_7220_(Component.m_237113_(version)
                                .m_130940_(ChatFormatting.WHITE)));
            } else {
                lines.add(Component.m_237113_("Added in " + version).m_130940_(ChatFormatting.DARK_GRAY));
            }
        }

        // Both values are required here. For example, with version 1.20 and snapshot 23w12a,
        // Vanilla style adds "Added in 1.20 (23w12a)", while Modded style adds a GREEN "+ "
        // followed by "1.20 (23w12a)" in WHITE.
        if (config.type == VersionTooltipsConfig.TooltipType.VersionSnapshot) {
            if (version == null || snapshot == null) return;
            if(config.style == VersionTooltipsConfig.TooltipStyle.Modded) {
                lines.add(Component.m_237113_("+ ")
                        .m_130940_(ChatFormatting.GREEN)
                        .m_7220_(Component.m_237113_(version + " (" + snapshot + ")")
                                .m_130940_(ChatFormatting.WHITE)));
            } else {
                lines.add(Component.m_237113_("Added in " + version + " (" + snapshot + ")").m_130940_(ChatFormatting.DARK_GRAY));
            }
        }

        // Works the same as VersionSnapshot with the order reversed: the snapshot comes first and
        // the version goes in parentheses.
        if (config.type == VersionTooltipsConfig.TooltipType.SnapshotVersion) {
            if (version == null || snapshot == null) return;
            if(config.style == VersionTooltipsConfig.TooltipStyle.Modded) {
                lines.add(Component.m_237113_("+ ")
                        .m_130940_(ChatFormatting.GREEN)
                        .m_7220_(Component.m_237113_(snapshot + " (" + version + ")")
                                .m_130940_(ChatFormatting.WHITE)));
            } else {
                lines.add(Component.m_237113_("Added in " + snapshot + " (" + version + ")").m_130940_(ChatFormatting.DARK_GRAY));
            }
        }

    }

}
