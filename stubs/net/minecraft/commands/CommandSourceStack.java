// Stand-in for Minecraft's command source under its Forge (named) name: prints what a command sends back.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public class CommandSourceStack implements SharedSuggestionProvider {
    public void m_243053_(Component message) {
        System.out.println(message);
    }
}
