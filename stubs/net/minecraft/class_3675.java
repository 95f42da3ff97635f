// Stand-in for Minecraft's input utilities: the GLFW key codes held down, checked for the game's window.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3675 {
    public static final Set<Integer> HELD = new HashSet<>();

    public static boolean method_15987(long window, int code){
        return window == class_310.method_1551().method_22683().method_4490() && HELD.contains(code);
    }

    public enum class_307 { field_1668 }

    public record class_306(int method_1444) {}
}
