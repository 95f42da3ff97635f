// Stand-in for Minecraft's client under its Forge (named) names; window and connection are class_310's.
package net.minecraft.client;

import net.minecraft.class_310;
import net.minecraft.class_5455;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Options f_91066_ = new Options();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public Window m_91268_() {
        return new Window();
    }

    /**
     * A fresh object each call, unlike Minecraft's one current listener; null before any join.
     */
    public Connection m_91403_() {
        return class_310.method_1551().method_1562() == null ? null : new Connection();
    }

    public static class Options {
        public boolean f_92125_;
    }

    public static class Window {
        public long m_85439_() {
            return class_310.method_1551().method_22683().method_4490();
        }
    }

    public static class Connection {
        public class_5455 m_105152_() {
            return class_310.method_1551().method_1562().method_29091();
        }
    }
}
