// Stand-in for Minecraft's static registries: a handful of vanilla items, potions and enchantments.
package net.minecraft;

public class class_7923 {
    /**
     * Only these thirteen items; other vanilla ids find nothing here.
     */
    public static final class_2378<class_1792> field_41178 = new class_2378<>("item", class_1792::new,
        "honey_block", "sculk_sensor", "cherry_log", "honeycomb", "netherite_ingot", "amethyst_shard", "brush",
        "book", "enchanted_book", "potion", "splash_potion", "lingering_potion", "tipped_arrow");
    public static final class_2378<class_1842> field_41179 = new class_2378<>("potion", class_1842::new,
        "empty", "swiftness", "turtle_master");
    public static final class_2378<class_1887> field_41176 = new class_2378<>("enchantment", class_1887::new,
        "protection", "sharpness", "mending");
}
