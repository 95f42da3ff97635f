// Stand-in for Minecraft's potion helper: a stack's potion, "empty" when it has none.
package net.minecraft;

public class class_1844 {
    public static class_1842 method_8063(class_1799 stack){
        return stack.potion != null ? stack.potion : class_7923.field_41179.method_10223(new class_2960("minecraft", "empty"));
    }
}
