// Stand-in for Minecraft's registry: ids and entries in registration order, also viewed as a registry wrapper.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class class_2378<T> implements class_7225.class_7226<T> {
    public final class_5321<class_2378<T>> key;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids     = new HashMap<>();

    public class_2378(String name, Supplier<T> factory, String... paths){
        key = new class_5321<>(new class_2960("minecraft", name));
        for(String path : paths){
            T entry       = factory.get();
            class_2960 id = new class_2960("minecraft", path);
            entries.put(id, entry);
            ids.put(entry, id);
        }
    }

    public class_2960 method_10221(T entry){ return ids.get(entry); }

    /**
     * Unknown ids give null here; Minecraft's item registry instead returns its default entry,
     * air.
     */
    public T method_10223(class_2960 id){ return entries.get(id); }

    public Set<class_2960> method_10235(){ return entries.keySet(); }

    @Override public Stream<class_7225.Reference<T>> method_42017(){
        return entries.keySet().stream().map(id -> new class_7225.Reference<>(new class_5321<>(id)));
    }
}
