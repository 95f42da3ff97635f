// Stand-in for Minecraft's resource id (Identifier), intermediary names; a ResourceLocation for the Forge code.
package net.minecraft;

import net.minecraft.resources.ResourceLocation;

public class class_2960 extends ResourceLocation {
    public class_2960(String namespace, String path){
        super(namespace, path);
    }

    public String method_12836(){ return namespace; }

    public String method_12832(){ return path; }

    // Parses "namespace:path" (namespace "minecraft" when none is given); null when a character is not allowed.
    public static class_2960 method_12829(String id){
        int colon       = id.indexOf(':');
        String namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        String path      = id.substring(colon + 1);
        if(!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")){
            return null;
        }
        return new class_2960(namespace, path);
    }
}
