// Stand-in for Minecraft's text formatting, with each colour's § code.
package net.minecraft;

public enum class_124 {
    field_1063('8'), field_1061('c'), field_1078('9'), field_1060('a'), field_1068('f');

    public final char code;

    class_124(char code){
        this.code = code;
    }
}
