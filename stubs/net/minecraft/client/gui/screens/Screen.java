// Stand-in for Minecraft's screen under its Forge (named) name: a title and the lines it shows.
package net.minecraft.client.gui.screens;

import java.util.List;

public record Screen(String title, List<String> lines) {
    @Override
    public String toString() {
        return title + "\n" + String.join("\n", lines);
    }
}
