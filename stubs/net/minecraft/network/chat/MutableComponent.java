// Stand-in for Minecraft's mutable text under its Forge (named) name; the same text as class_5250.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.class_5250;

public class MutableComponent extends class_5250 implements Component {
    public MutableComponent(String text) {
        super(text);
    }

    public MutableComponent m_130940_(ChatFormatting formatting) {
        method_27692(formatting.twin);
        return this;
    }

    public MutableComponent m_7220_(Component part) {
        method_10852(part);
        return this;
    }
}
