// Stand-in for Minecraft's item stack: an item, with a potion for potion items and stored enchantments for books.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1799 {
    private final class_1792 item;
    public class_1842 potion;
    public final Map<class_1887, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1792 item){
        this.item = item;
    }

    public class_1792 method_7909(){ return item; }

    public boolean method_31574(class_1792 other){ return item == other; }
}
