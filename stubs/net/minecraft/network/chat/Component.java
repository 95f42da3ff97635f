// Stand-in for Minecraft's text under its Forge (named) name; the same text as class_2561.
package net.minecraft.network.chat;

import net.minecraft.class_2561;

public interface Component extends class_2561 {
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }
}
