// Stand-in for Minecraft's client connection to a world.
package net.minecraft;

public class class_634 {
    private final class_5455 registries = new class_5455();

    public class_5455 method_29091(){ return registries; }
}
