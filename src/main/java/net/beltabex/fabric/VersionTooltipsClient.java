/*
 * Sets up the client side at startup: it registers the config, the show key, a reload listener
 * that fills ItemVersionLoader's static maps, the mod's commands, a join hook and a tooltip hook.
 * The tooltip hook reads those maps on every render, so it can only show data once a resource
 * reload has filled them. A tooltip passes three gates (mod active, advanced-tooltip option, held
 * key), then the item is resolved to a lookup id and at most one line is added, shaped by the
 * configured type and style.
 */
package net.beltabex.fabric;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3264;
import net.minecraft.class_3675;
import net.minecraft.class_634;
import net.beltabex.ModCommands;
import net.beltabex.config.VersionTooltipsConfig;
import net.beltabex.data.ItemVersionLoader;

/**
 * SHOW_KEY is registered when the class initializes, which is before onInitializeClient runs.
 */
public class VersionTooltipsClient implements ClientModInitializer {
    // Default key: Left Shift (GLFW 340). Listed under the "key.category.versiontooltips" category in controls.
    public static final class_304 SHOW_KEY = KeyBindingHelper.registerKeyBinding(new class_304("key.versiontooltips.show", class_3675.class_307.field_1668, 340, "key.category.versiontooltips"));

    /**
     * Only registers handlers, so tooltips shown before the first resource reload find empty maps
     * and add nothing.
     */
    @Override public void onInitializeClient(){
        // Register + load the config
        AutoConfig.register(VersionTooltipsConfig.class, GsonConfigSerializer::new);

        // Register the version data loader with the fabric-aware resource listener
        ResourceManagerHelper.get(class_3264.field_14188).registerReloadListener(new FabricItemVersionLoader());

        // Register the mod's commands
        ModCommands.register();

        // When the player joins, report missing data for registered enchantments
        ClientPlayConnectionEvents.JOIN.register((class_634 handler, PacketSender sender, class_310 client) -> {
            // The registry manager comes from the connection handler, so the enchantment ids
            // checked are the joined world's; output appears only when debug is on.
            ItemVersionLoader.reportMissingEnchantments(handler.method_29091());
        });

        // Add the tooltip lines to every item
        ItemTooltipCallback.EVENT.register((stack, context, lines) -> {
            // The config is fetched on each tooltip call rather than cached, so a changed config
            // applies on the next render.
            VersionTooltipsConfig config = AutoConfig.getConfigHolder(VersionTooltipsConfig.class).getConfig();

            // This return leaves only this callback for this stack; the tooltip's other lines are
            // untouched.
            if(!config.modActive){
                return;
            }
            if(config.onlyShowWithAdvancedTooltips && !class_310.method_1551().field_1690.field_1827){
                return;
            }
            if(config.requireKeybind){
                // Reads the key currently bound to SHOW_KEY, so a rebinding in controls is honored
                // instead of the default.
                int boundKey = KeyBindingHelper.getBoundKeyOf(SHOW_KEY).method_1444();
                // Polls the raw key state on the client window each render, so the line shows only
                // while the key is held down.
                if(!class_3675.method_15987(class_310.method_1551().method_22683().method_4490(), boundKey)){
                    return;
                }
            }

            // Potions, tipped arrows and enchanted books resolve to the compound ids used as JSON
            // keys; e.g. a splash potion with base potion ns:p looks up ns:p_splash.
            class_2960 id = ItemVersionLoader.getEffectiveId(stack);

            // The four type checks are separate ifs, but config.type holds one value, so at most
            // one branch runs.
            if(config.type == VersionTooltipsConfig.TooltipType.SnapshotOnly){
                // Block maps are read before item maps, so an id present in both shows the block
                // value.
                String snapshot = ItemVersionLoader.BLOCK_VERSIONS_SNAPSHOT.get(id);
                if(snapshot == null){
                    snapshot = ItemVersionLoader.ITEM_VERSIONS_SNAPSHOT.get(id);
                }
                if(snapshot == null){
                    // With no entry no line is added, so items missing from the data files keep a
                    // plain tooltip.
                    return;
                }
                // If style is neither Modded nor Vanilla, nothing is added even though data was
                // found.
                if(config.style == VersionTooltipsConfig.TooltipStyle.Modded){
                    lines.add(class_2561.method_43470("+ ").method_27692(class_124.field_1061).method_10852(class_2561.method_43470(snapshot).method_27692(class_124.field_1068)));
                } else if(config.style == VersionTooltipsConfig.TooltipStyle.Vanilla){
                    lines.add(class_2561.method_43470("Added in " + snapshot).method_27692(class_124.field_1063));
                }
            }
            if(config.type == VersionTooltipsConfig.TooltipType.VersionOnly){
                String version = ItemVersionLoader.BLOCK_VERSIONS_VERSION.get(id);
                if(version == null){
                    version = ItemVersionLoader.ITEM_VERSIONS_VERSION.get(id);
                }
                if(version == null){
                    return;
                }
                if(config.style == VersionTooltipsConfig.TooltipStyle.Modded){
                    lines.add(class_2561.method_43470("+ ").method_27692(class_124.field_1078).method_10852(class_2561.method_43470(version).method_27692(class_124.field_1068)));
                } else if(config.style == VersionTooltipsConfig.TooltipStyle.Vanilla){
                    lines.add(class_2561.method_43470("Added in " + version).method_27692(class_124.field_1063));
                }
            }
            // Version and snapshot fall back independently, so one may come from a block map and
            // the other from an item map for the same id.
            if(config.type == VersionTooltipsConfig.TooltipType.VersionSnapshot){
                String version  = ItemVersionLoader.BLOCK_VERSIONS_VERSION.get(id);
                String snapshot = ItemVersionLoader.BLOCK_VERSIONS_SNAPSHOT.get(id);
                if(version == null){
                    version = ItemVersionLoader.ITEM_VERSIONS_VERSION.get(id);
                }
                if(snapshot == null){
                    snapshot = ItemVersionLoader.ITEM_VERSIONS_SNAPSHOT.get(id);
                }
                // Both values are required here, so an id with only one of them shows nothing,
                // unlike the single-value modes.
                if(version == null || snapshot == null){
                    return;
                }
                if(config.style == VersionTooltipsConfig.TooltipStyle.Modded){
                    // With version V and snapshot S, the appended text reads "V (S)".
                    lines.add(class_2561.method_43470("+ ").method_27692(class_124.field_1060).method_10852(class_2561.method_43470(version + " (" + snapshot + ")").method_27692(class_124.field_1068)));
                } else if(config.style == VersionTooltipsConfig.TooltipStyle.Vanilla){
                    lines.add(class_2561.method_43470("Added in " + version + " (" + snapshot + ")").method_27692(class_124.field_1063));
                }
            }
            // Uses the same lookups as VersionSnapshot with the order swapped; in Vanilla style,
            // version V and snapshot S give "Added in S (V)".
            if(config.type == VersionTooltipsConfig.TooltipType.SnapshotVersion){
                String version  = ItemVersionLoader.BLOCK_VERSIONS_VERSION.get(id);
                String snapshot = ItemVersionLoader.BLOCK_VERSIONS_SNAPSHOT.get(id);
                if(version == null){
                    version = ItemVersionLoader.ITEM_VERSIONS_VERSION.get(id);
                }
                if(snapshot == null){
                    snapshot = ItemVersionLoader.ITEM_VERSIONS_SNAPSHOT.get(id);
                }
                if(version == null || snapshot == null){
                    return;
                }
                if(config.style == VersionTooltipsConfig.TooltipStyle.Modded){
                    lines.add(class_2561.method_43470("+ ").method_27692(class_124.field_1060).method_10852(class_2561.method_43470(snapshot + " (" + version + ")").method_27692(class_124.field_1068)));
                } else if(config.style == VersionTooltipsConfig.TooltipStyle.Vanilla){
                    lines.add(class_2561.method_43470("Added in " + snapshot + " (" + version + ")").method_27692(class_124.field_1063));
                }
            }
        });
    }
}
