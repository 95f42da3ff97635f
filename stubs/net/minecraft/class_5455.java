// Stand-in for Minecraft's dynamic registry manager: the registries as a joined world hands them to the client.
package net.minecraft;

import java.util.List;

public class class_5455 {
    private final List<class_2378<?>> registries = List.of(class_7923.field_41178, class_7923.field_41179, class_7923.field_41176);

    @SuppressWarnings("unchecked")
    public <T> class_7225.class_7226<T> method_46762(class_5321<class_2378<T>> key){
        for(class_2378<?> registry : registries){
            if(registry.key.equals(key)){
                return (class_7225.class_7226<T>) registry;
            }
        }
        throw new IllegalStateException("Missing registry: " + key.method_29177());
    }
}
