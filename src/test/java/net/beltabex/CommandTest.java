/*
 * Checks the /versiontooltips commands end to end, running the game for each loader through Game
 * in a separate process. It covers replies, each setting's effect on the tooltip, rejection of bad
 * values, tab suggestions, the saved JSON, and the status listing seen by a second launch on the
 * same folder. The second test compares the config screen the Forge loader opens from a preset
 * file with Fabric's message.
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

class CommandTest {
    @TempDir Path dir;

    /** Each setting changes the tooltip and the file and outlasts a restart; bad values change nothing. */
    @ParameterizedTest @ValueSource(strings = {"fabric", "forge"})
    void commandsChangeAndSaveTheConfig(String loader) throws Exception {
        String tag = "§6[VersionTooltips]§r ";
        // Traced in order: turning active off leaves the brush without a line. After type
        // SnapshotOnly and style Modded, the brush shows §c+ §f23w12a. With keybind and
        // advanced-only both on, the third hover again has no line. The bool error comes from the
        // parser, not a reply, and suggesting after "style M" yields only Modded.
        assertEquals(tag + "active set to false\nminecraft:brush\n" + tag + "active set to true\n" + tag + "type set to SnapshotOnly\n"
            + tag + "style set to Modded\nminecraft:brush\n§c+ §f23w12a\n" + tag + "keybind set to true\n" + tag + "advancedonly set to true\nminecraft:brush\n"
            + tag + "Unknown type 'snapshotonly'. Options: SnapshotOnly, VersionOnly, VersionSnapshot, SnapshotVersion\n"
            + tag + "Unknown style 'Fancy'. Options: Vanilla, Modded\nExpected true or false but got 'maybe'\n"
            + "[SnapshotOnly, VersionOnly, VersionSnapshot, SnapshotVersion]\n[Modded]\n",
            Game.run(loader, dir, "/versiontooltips active false", "hover brush", "/versiontooltips active true", "/versiontooltips type SnapshotOnly",
                "/versiontooltips style Modded", "hover brush", "/versiontooltips requirekeybind true", "/versiontooltips advancedtooltips true", "hover brush",
                "/versiontooltips type snapshotonly", "/versiontooltips style Fancy", "/versiontooltips active maybe",
                "suggest /versiontooltips type ", "suggest /versiontooltips style M"));
        // Reads the file itself, proving that the last change was written to disk and not only
        // held in memory.
        assertTrue(Files.readString(dir.resolve("config/versiontooltips.json")).contains("\"onlyShowWithAdvancedTooltips\": true"));
        // A fresh process on the same folder reads the saved file, so all five values set in the
        // first run come back.
        assertEquals("Current Version Tooltips config:\n  §6active:§r           true\n  §6type:§r             SnapshotOnly\n"
            + "  §6style:§r            Modded\n  §6requirekeybind:§r true\n  §6advancedonly:§r true\n", Game.run(loader, dir, "/versiontooltips"));
    }

    /** The Forge Mods list opens AutoConfig's screen with the current values; Fabric has none. */
    @Test
    void configScreen() throws Exception {
        // Only style is in the file, so the other four keys show their field defaults in the
        // screen listing.
        Game.config(dir, "{\"style\": \"Modded\"}");
        assertEquals("versiontooltips config\nmodActive: true\ntype: VersionOnly\nstyle: Modded\nrequireKeybind: false\n"
            + "onlyShowWithAdvancedTooltips: false\n", Game.run("forge", dir, "config"));
        // The same file under Fabric produces only this message, with no listing.
        assertEquals("versiontooltips has no config screen\n", Game.run("fabric", dir, "config"));
    }
}
