// Stand-in for Minecraft's screen under its Forge (named) name: a title and the lines it shows.
package net.minecraft.client.gui.screens;

import java.util.List;

public class Screen {
    private final String title;
    private final List<String> lines;

    public Screen(String title, List<String> lines) {
        this.title = title;
        this.lines = lines;
    }

    @Override
    public String toString() {
        return title + "\n" + String.join("\n", lines);
    }
}
