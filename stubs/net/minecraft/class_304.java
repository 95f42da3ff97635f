// Stand-in for Minecraft's key binding: its name and the key bound to it.
package net.minecraft;

public class class_304 {
    private final String name;
    public class_3675.class_306 field_1655;

    public class_304(String name, class_3675.class_307 type, int code, String category){
        this.name       = name;
        this.field_1655 = new class_3675.class_306(code);
    }

    public String method_1431(){ return name; }
}
