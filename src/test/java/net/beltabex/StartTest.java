/*
 * Checks how version data loads at start-up and on reload, in a game process launched through
 * Game. With the debug launcher, the item and potion reports of missing ids print at start and
 * again after reload, and joining prints the enchantment report. Without debug, nothing prints.
 * The last test writes a resource pack file under the game folder and checks what reload does with
 * a valid entry and with a file of the wrong JSON shape.
 */
package net.beltabex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class StartTest {
    @TempDir Path dir;

    /** The first load fills the four maps, so only the ids lacking data are reported; join reports the enchantments. */
    @ParameterizedTest @ValueSource(strings = {"fabric", "forge"})
    void startLoadsDataAndReportsWhatIsMissing(String loader) throws Exception {
        String items = "[VersionTooltips] 5 item(s) missing version data:\n\"minecraft:book\": \"\",\n\"minecraft:potion\": \"\",\n"
            + "\"minecraft:splash_potion\": \"\",\n\"minecraft:lingering_potion\": \"\",\n\"minecraft:tipped_arrow\": \"\",\n"
            + "[VersionTooltips] 3 potion(s) missing version data:\n\"minecraft:turtle_master_splash\": \"\",\n"
            + "\"minecraft:turtle_master_lingering\": \"\",\n\"minecraft:turtle_master_tipped\": \"\",\n";
        String enchantments = "[VersionTooltips] 1 enchantment(s) missing version data:\n\"minecraft:protection\": \"\",\n";
        // The items block appears twice, once for the start-up load and once for reload, while the
        // enchantment report comes only from join.
        assertEquals(items + items + enchantments, new Game(loader, dir, true).finish("reload", "join"));
    }

    /** Without debug neither the loads nor join print anything. */
    @ParameterizedTest @ValueSource(strings = {"fabric", "forge"})
    void reportsStayQuietWithoutDebug(String loader) throws Exception {
        assertEquals("", Game.run(loader, dir, "reload", "join"));
    }

    /** A pack's changed entry shows after reload and its dropped one is gone; a malformed file empties its own map only. */
    @Test
    void reloadReadsResourcePacks() throws Exception {
        // VersionSnapshot puts both values on each line, so one hover shows which of the two data
        // sets a change touched.
        Game.config(dir, "{\"type\": \"VersionSnapshot\"}");
        Game game = new Game("forge", dir, false);
        // send reads exactly two lines, which keeps the game running for the pack steps that
        // follow.
        assertEquals("minecraft:brush\n§8Added in 1.20 (23w12a)\n", game.send(2, "hover brush"));
        Path file = dir.resolve("resourcepacks/pack/assets/versiontooltips/item_versions.json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "{\"minecraft:brush\": \"1.20.1\"}");
        // Brush now shows 1.20.1 and keeps its snapshot 23w12a, while honeycomb, which is not in
        // the pack's file, gets no line.
        assertEquals("minecraft:brush\n§8Added in 1.20.1 (23w12a)\nminecraft:honeycomb\n", game.send(3, "reload", "hover brush", "hover honeycomb"));
        // A JSON array where an object of ids is expected, so the next reload fails to read it.
        Files.writeString(file, "[\"minecraft:brush\"]");
        String out = game.finish("reload", "hover brush", "hover honey_block", "/versiontooltips type SnapshotOnly", "hover brush");
        assertTrue(out.startsWith("com.google.gson.JsonSyntaxException"), out);
        // After the failed reload, brush has no version line but honey_block still does. Switching
        // to SnapshotOnly shows brush's 23w12a, so snapshot data survived the failure.
        assertTrue(out.endsWith("\nminecraft:brush\nminecraft:honey_block\n§8Added in 1.15 (19w41a)\n"
            + "§6[VersionTooltips]§r type set to SnapshotOnly\nminecraft:brush\n§8Added in 23w12a\n"), out);
    }
}
