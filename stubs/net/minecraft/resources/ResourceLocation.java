// Stand-in for Minecraft's resource id under its Forge (named) name; class_2960 extends it.
package net.minecraft.resources;

public class ResourceLocation {
    protected final String namespace;
    protected final String path;

    /**
     * Accepts any text, unlike Minecraft, which throws on invalid characters.
     */
    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation id && id.namespace.equals(namespace) && id.path.equals(path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
