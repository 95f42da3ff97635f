// Stand-in for Minecraft's registry wrapper: a registry's entries as references to their keys.
package net.minecraft;

import java.util.stream.Stream;

public interface class_7225 {
    interface class_7226<T> {
        Stream<Reference<T>> method_42017();
    }

    record Reference<T>(class_5321<T> method_40237) {}
}
