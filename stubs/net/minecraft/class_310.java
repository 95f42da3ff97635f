// Stand-in for Minecraft's client: the game folder, options, window, connection and resource reload listeners.
package net.minecraft;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public File field_1697                   = new File(".");
    public final class_315 field_1690        = new class_315();
    public final List<class_4013> reloaders  = new ArrayList<>();
    public class_634 connection;
    private final class_1041 window         = new class_1041();

    public static class_310 method_1551(){ return INSTANCE; }

    public class_1041 method_22683(){ return window; }

    public class_634 method_1562(){ return connection; }

    // Reloads resources: every registered listener runs against the current resource packs.
    public void method_1521(){
        class_3300 manager = new class_3300(field_1697.toPath());
        for(class_4013 reloader : reloaders){
            reloader.method_14491(manager);
        }
    }

    // The game options: advanced tooltips and the key bindings shown in the controls screen.
    public static class class_315 {
        public boolean field_1827;
        public final List<class_304> field_1839 = new ArrayList<>();
    }

    public static class class_1041 {
        public long method_4490(){ return 1; }
    }
}
