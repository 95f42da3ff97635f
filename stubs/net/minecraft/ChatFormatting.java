// Stand-in for Minecraft's text formatting under its Forge (named) names; each is its class_124 twin.
package net.minecraft;

public enum ChatFormatting {
    DARK_GRAY(class_124.field_1063), RED(class_124.field_1061), BLUE(class_124.field_1078), GREEN(class_124.field_1060), WHITE(class_124.field_1068);

    public final class_124 twin;

    ChatFormatting(class_124 twin) {
        this.twin = twin;
    }
}
