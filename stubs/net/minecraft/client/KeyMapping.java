// Stand-in for Minecraft's key binding under its Forge (named) name; the same binding as class_304.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.class_304;

public class KeyMapping extends class_304 {
    public KeyMapping(String name, InputConstants.Type type, int code, String category) {
        super(name, type.twin, code, category);
    }

    public InputConstants.Key getKey() {
        return new InputConstants.Key(field_1655.method_1444());
    }
}
