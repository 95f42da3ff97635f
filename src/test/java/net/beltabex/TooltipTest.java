/*
 * Checks the tooltip line from outside, through game processes started by Game. It covers the text
 * for every type and style pair, the conditions that hide the line, and the data id that potions,
 * tipped arrows and enchanted books are looked up under. Each case writes its config file before
 * launching, so the run starts with exactly those settings.
 */
package net.beltabex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import net.beltabex.config.VersionTooltipsConfig.TooltipStyle;
import net.beltabex.config.VersionTooltipsConfig.TooltipType;

class TooltipTest {
    @TempDir Path dir;

    /** Each type in each style for an item with data; an item without data gets no line. */
    @ParameterizedTest @ValueSource(strings = {"fabric", "forge"})
    void lineForEachTypeAndStyle(String loader) throws Exception {
        // Entries are grouped in type order, two per type: even indexes are Vanilla and odd ones
        // are Modded.
        String[] lines = {"§8Added in 23w12a", "§c+ §f23w12a", "§8Added in 1.20", "§9+ §f1.20",
            "§8Added in 1.20 (23w12a)", "§a+ §f1.20 (23w12a)", "§8Added in 23w12a (1.20)", "§a+ §f23w12a (1.20)"};
        for(int i = 0; i < lines.length; i++){
            // i / 2 picks the type and i % 2 the style. For example, i = 5 gives VersionSnapshot
            // with Modded, expecting "§a+ §f1.20 (23w12a)".
            Game.config(dir, "{\"type\": \"" + TooltipType.values()[i / 2] + "\", \"style\": \"" + TooltipStyle.values()[i % 2] + "\"}");
            // Book has no data, so its hover prints only the id.
            assertEquals("minecraft:brush\n" + lines[i] + "\nminecraft:book\n", Game.run(loader, dir, "hover brush", "hover book"));
        }
    }

    /** modActive, advanced tooltips only, and the show key as it is bound. */
    @ParameterizedTest @ValueSource(strings = {"fabric", "forge"})
    void lineOnlyWhenAllowed(String loader) throws Exception {
        Game.config(dir, "{\"modActive\": false}");
        // With modActive false, the hover prints only the id.
        assertEquals("minecraft:brush\n", Game.run(loader, dir, "hover brush"));
        Game.config(dir, "{\"onlyShowWithAdvancedTooltips\": true}");
        // The first hover has no line; once "advanced" turns advanced tooltips on, the same hover
        // shows it.
        assertEquals("minecraft:brush\nAdvanced tooltips: shown\nminecraft:brush\n§8Added in 1.20\n", Game.run(loader, dir, "hover brush", "advanced", "hover brush"));
        Game.config(dir, "{\"requireKeybind\": true}");
        // Traced: a plain hover shows nothing, and after press 340 the line appears. Once the key
        // is bound to 341, a plain hover again shows nothing, and after press 341 the line
        // returns.
        assertEquals("minecraft:brush\nminecraft:brush\n§8Added in 1.20\nShow Version Tooltip: 341\nminecraft:brush\nminecraft:brush\n§8Added in 1.20\n",
            Game.run(loader, dir, "hover brush", "press 340", "hover brush", "bind key.versiontooltips.show 341", "hover brush", "press 341", "hover brush"));
    }

    /** Potions are keyed by base potion and container, enchanted books by their first stored enchantment. */
    @Test
    void effectiveIds() throws Exception {
        // SnapshotVersion prints the snapshot first and the release in brackets, which shows both
        // values of each lookup.
        Game.config(dir, "{\"type\": \"SnapshotVersion\"}");
        // The same base potion, swiftness, gives a different line for each of the four containers.
        // For enchanted books, the order of stored enchantments decides: mending first gives
        // 15w31a (1.9), and sharpness first gives b1.9-pre1 (1.0.0). A book with none gives 12w49a
        // (1.4.6).
        assertEquals("minecraft:potion\n§8Added in b1.9-pre2 (1.0.0)\nminecraft:splash_potion\n§8Added in b1.9-pre3 (1.0.0)\n"
            + "minecraft:lingering_potion\n§8Added in 15w33a (1.9)\nminecraft:tipped_arrow\n§8Added in 15w31a (1.9)\nminecraft:enchanted_book\n"
            + "§8Added in 15w31a (1.9)\nminecraft:enchanted_book\n§8Added in b1.9-pre1 (1.0.0)\nminecraft:enchanted_book\n§8Added in 12w49a (1.4.6)\n",
            Game.run("fabric", dir, "hover potion swiftness", "hover splash_potion swiftness", "hover lingering_potion swiftness", "hover tipped_arrow swiftness",
                "hover enchanted_book mending sharpness", "hover enchanted_book sharpness mending", "hover enchanted_book"));
    }
}
