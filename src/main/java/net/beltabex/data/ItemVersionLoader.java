package net.beltabex.data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_4013;
import net.minecraft.class_5455;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.beltabex.nicolesrt;

/**
 * Loads item and block version data from resources in the {@code versiontooltips} namespace.
 *
 * The data is split into four files:
 * <ul>
 *   <li>{@code block_snapshots.json} - snapshot id in which each block was added</li>
 *   <li>{@code item_snapshots.json} - snapshot id in which each item/enchantment was added</li>
 *   <li>{@code block_versions.json} - release version in which each block was added</li>
 *   <li>{@code item_versions.json} - release version in which each item/enchantment was added</li>
 * </ul>
 * Each file fills its own lookup map on every reload.
 */
public class ItemVersionLoader implements class_4013 {
    /** Block/item id to the snapshot in which it was added. */
    public static Map<class_2960, String> BLOCK_VERSIONS_SNAPSHOT       = new HashMap<>();
    public static Map<class_2960, String> ITEM_VERSIONS_SNAPSHOT        = new HashMap<>();

    /** Block/item id to the release version in which it was added. */
    public static Map<class_2960, String> BLOCK_VERSIONS_VERSION        = new HashMap<>();
    public static Map<class_2960, String> ITEM_VERSIONS_VERSION         = new HashMap<>();

    private static final Gson GSON                                       = new Gson();
    /**
     * Each file must be one flat JSON object of string keys to string values. Any other shape
     * throws inside that file's try block.
     */
    private static final Type TYPE                                       = new TypeToken<Map<String, String>>(){}.getType();

    /** Resolves an item stack to the stable id used for version lookup. */
    public static class_2960 getEffectiveId(class_1799 stack){
        // Potions: key by the base potion's id plus a container suffix (_normal/_splash/_lingering/_tipped)
        if(stack.method_31574(class_1802.field_8574)
        || stack.method_31574(class_1802.field_8436)
        || stack.method_31574(class_1802.field_8150)
        || stack.method_31574(class_1802.field_8087)){
            // A potion stack is keyed by its base potion, not by the container item. So each
            // container needs its own entry in the item files.
            class_1842 potion = class_1844.method_8063(stack);
            class_2960  id = class_7923.field_41179.method_10221(potion);
            String suffix;
            // The suffix comes from the container item's path. Any of the four checked items not
            // named in a case gets "_normal". Example: a splash potion whose base id is
            // "minecraft:swiftness" resolves to "minecraft:swiftness_splash".
            switch(class_7923.field_41178.method_10221(stack.method_7909()).method_12832()){
                case "splash_potion": suffix = "_splash"; break;
                case "lingering_potion": suffix = "_lingering"; break;
                case "tipped_arrow": suffix = "_tipped"; break;
                default: suffix = "_normal";
            }
            // Keeps the base potion's namespace and appends the suffix to its path only.
            return new class_2960(id.method_12836(), id.method_12832() + suffix);
        }

        // Enchanted books: key by the first stored enchantment; generic books fall through to "minecraft:enchanted_book"
        if(stack.method_31574(class_1802.field_8598)){
            Map<class_1887, Integer> enchants = class_1890.method_8222(stack);
            if(!enchants.isEmpty()){
                // Only one enchantment becomes the key. With several, the one picked follows the
                // iteration order of the map returned above.
                class_1887 first = enchants.keySet().iterator().next();
                return class_7923.field_41176.method_10221(first);
            }
        }

        // Reached for every other item, and for enchanted books that have no enchantment.
        return class_7923.field_41178.method_10221(stack.method_7909());
    }

    /** Clears state and rebuilds all lookup maps from the resource files. */
    public void reload(class_3300 manager){
        // Clearing first means entries removed from a file don't survive a reload. A file that is
        // absent leaves its map empty.
        BLOCK_VERSIONS_SNAPSHOT.clear();
        ITEM_VERSIONS_SNAPSHOT.clear();
        BLOCK_VERSIONS_VERSION.clear();
        ITEM_VERSIONS_VERSION.clear();

        // block_snapshots.json -> BLOCK_VERSIONS_SNAPSHOT
        manager.method_14486(new class_2960("versiontooltips", "block_snapshots.json")).ifPresent(res -> {
            // No charset is given, so the platform default decodes the file.
            try(InputStreamReader reader = new InputStreamReader(res.method_14482())){
                Map<String, String> data = GSON.fromJson(reader, TYPE);
                // Keys are parsed with class_2960.method_12829. An empty file makes data null, and
                // the resulting exception is caught here.
                data.forEach((key, value) -> BLOCK_VERSIONS_SNAPSHOT.put(class_2960.method_12829(key), value));
            }
            catch(Exception e){
                // A failure only empties this file's map; the other three files still load.
                e.printStackTrace();
            }
        });

        // item_snapshots.json -> ITEM_VERSIONS_SNAPSHOT
        manager.method_14486(new class_2960("versiontooltips", "item_snapshots.json")).ifPresent(res -> {
            try(InputStreamReader reader = new InputStreamReader(res.method_14482())){
                Map<String, String> data = GSON.fromJson(reader, TYPE);
                data.forEach((key, value) -> ITEM_VERSIONS_SNAPSHOT.put(class_2960.method_12829(key), value));
            }
            catch(Exception e){
                e.printStackTrace();
            }
        });

        // block_versions.json -> BLOCK_VERSIONS_VERSION
        manager.method_14486(new class_2960("versiontooltips", "block_versions.json")).ifPresent(res -> {
            try(InputStreamReader reader = new InputStreamReader(res.method_14482())){
                Map<String, String> data = GSON.fromJson(reader, TYPE);
                data.forEach((key, value) -> BLOCK_VERSIONS_VERSION.put(class_2960.method_12829(key), value));
            }
            catch(Exception e){
                e.printStackTrace();
            }
        });

        // item_versions.json -> ITEM_VERSIONS_VERSION
        manager.method_14486(new class_2960("versiontooltips", "item_versions.json")).ifPresent(res -> {
            try(InputStreamReader reader = new InputStreamReader(res.method_14482())){
                Map<String, String> data = GSON.fromJson(reader, TYPE);
                data.forEach((key, value) -> ITEM_VERSIONS_VERSION.put(class_2960.method_12829(key), value));
            }
            catch(Exception e){
                e.printStackTrace();
            }
        });

        // Runs after all four maps are rebuilt, so the report sees the fresh data.
        reportMissingEntries();
    }

    /** Prints registered items/potions that still lack version data, when debug is enabled. */
    public static void reportMissingEntries(){
        List<String> missingItems   = new ArrayList<>();
        List<String> missingPotions = new ArrayList<>();

        // Items/blocks must have both a version and a snapshot entry in the JSON files
        for(class_2960 id : class_7923.field_41178.method_10235()){
            // An id counts as present if either the block map or the item map holds it. The block
            // map is checked first, as in the tooltip code.
            String version  = BLOCK_VERSIONS_VERSION.get(id);
            if(version == null){
                version = ITEM_VERSIONS_VERSION.get(id);
            }
            String snapshot = BLOCK_VERSIONS_SNAPSHOT.get(id);
            if(snapshot == null){
                snapshot = ITEM_VERSIONS_SNAPSHOT.get(id);
            }
            // With nicolesrt.debug false, the method returns here on the first registered id and
            // prints nothing.
            if(!nicolesrt.debug){
                return;
            }
            if(version == null || snapshot == null){
                // Each line is a JSON key with an empty value and a trailing comma, so the list
                // can be pasted into a data file.
                missingItems.add("\"" + id + "\": \"\",");
            }
        }

        // Potions are resolved via their base id plus container suffix (see getEffectiveId)
        for(class_2960 id : class_7923.field_41179.method_10235()){
            // Potions with the path "empty" are skipped in any namespace.
            if(id.method_12832().equals("empty")){
                continue;
            }
            // These suffixes must stay in step with the switch in getEffectiveId. Potions are
            // looked up only in the item maps.
            for(String suffix : new String[]{ "_normal", "_splash", "_lingering", "_tipped" }){
                class_2960 compound = new class_2960(id.method_12836(), id.method_12832() + suffix);
                String version  = ITEM_VERSIONS_VERSION.get(compound);
                String snapshot = ITEM_VERSIONS_SNAPSHOT.get(compound);
                if(!nicolesrt.debug){
                    return;
                }
                if(version == null || snapshot == null){
                    missingPotions.add("\"" + compound + "\": \"\",");
                }
            }
        }

        if(missingItems.isEmpty() && missingPotions.isEmpty()){
            System.out.println("[VersionTooltips] No missing entries - every item has version data.");
        } else {
            if(!missingItems.isEmpty()){
                System.out.println("[VersionTooltips] " + missingItems.size() + " item(s) missing version data:\n" + String.join("\n", missingItems));
            }
            if(!missingPotions.isEmpty()){
                System.out.println("[VersionTooltips] " + missingPotions.size() + " potion(s) missing version data:\n" + String.join("\n", missingPotions));
            }
        }
    }

    /** Reports enchantments lacking version+snapshot data. Must run after registries are loaded (e.g. on join). */
    public static void reportMissingEnchantments(class_5455 registryManager){
        // Enchantments are read from the registry manager passed in, not from the static
        // registries used above.
        class_7225.class_7226<class_1887> enchantments = registryManager.method_46762(class_7924.field_41265);

        List<String> missingEnchantments = new ArrayList<>();

        enchantments.method_42017().forEach(entry -> {
            class_2960 id       = entry.method_40237().method_29177();
            String version      = ItemVersionLoader.ITEM_VERSIONS_VERSION.get(id);
            String snapshot     = ItemVersionLoader.ITEM_VERSIONS_SNAPSHOT.get(id);
            // This return leaves only the current lambda call; the check after the loop skips the
            // summary.
            if(!nicolesrt.debug){
                return;
            }
            if(version == null || snapshot == null){
                missingEnchantments.add("\"" + id + "\": \"\",");
            }
        });
        if(!nicolesrt.debug){
            return;
        }

        if(missingEnchantments.isEmpty()){
            System.out.println("[VersionTooltips] No missing enchantments - every enchantment has version data.");
        } else {
            System.out.println("[VersionTooltips] " + missingEnchantments.size() + " enchantment(s) missing version data:\n" + String.join("\n", missingEnchantments));
        }
    }

    @Override
    public void method_14491(class_3300 resourceManager){
        // Reload callback; all work happens in reload.
        reload(resourceManager);
    }
}
