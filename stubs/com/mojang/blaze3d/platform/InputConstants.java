// Stand-in for Minecraft's input constants under their Forge (named) names; key checks go to class_3675.
package com.mojang.blaze3d.platform;

import net.minecraft.class_3675;

public class InputConstants {
    public static boolean m_84830_(long window, int code) {
        return class_3675.method_15987(window, code);
    }

    public enum Type {
        KEYSYM(class_3675.class_307.field_1668);

        public final class_3675.class_307 twin;

        Type(class_3675.class_307 twin) {
            this.twin = twin;
        }
    }

    public record Key(int m_84873_) {}
}
