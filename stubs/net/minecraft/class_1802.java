// Stand-in for Minecraft's item constants.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8574 = item("potion");
    public static final class_1792 field_8436 = item("splash_potion");
    public static final class_1792 field_8150 = item("lingering_potion");
    public static final class_1792 field_8087 = item("tipped_arrow");
    public static final class_1792 field_8598 = item("enchanted_book");

    /**
     * Looks each item up by id, while Minecraft's item constants register their items.
     */
    private static class_1792 item(String path){
        return class_7923.field_41178.method_10223(new class_2960("minecraft", path));
    }
}
