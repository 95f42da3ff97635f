// Stand-in for Minecraft's resource manager: finds assets in the game folder's resource packs, else on the classpath.
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Optional;

public class class_3300 {
    private final File[] packs;

    // The packs are listed once, when a reload makes the manager.
    public class_3300(Path gameDir){
        File[] found = gameDir.resolve("resourcepacks").toFile().listFiles();
        packs        = found == null ? new File[0] : found;
        Arrays.sort(packs);
    }

    public Optional<class_3298> method_14486(class_2960 id){
        String file = "assets/" + id.method_12836() + "/" + id.method_12832();
        for(File pack : packs){
            Path path = pack.toPath().resolve(file);
            if(Files.isRegularFile(path)){
                return Optional.of(() -> Files.newInputStream(path));
            }
        }
        URL url = class_3300.class.getClassLoader().getResource(file);
        return url == null ? Optional.empty() : Optional.of(url::openStream);
    }

    // A found resource (Minecraft's class_3298).
    public interface class_3298 {
        InputStream method_14482() throws IOException;
    }
}
