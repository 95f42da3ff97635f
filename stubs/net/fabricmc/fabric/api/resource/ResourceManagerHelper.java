// Stand-in for Fabric API's resource manager helper: adds reload listeners to the client's resource reloads.
package net.fabricmc.fabric.api.resource;

import net.minecraft.class_310;
import net.minecraft.class_3264;

public class ResourceManagerHelper {
    private static final ResourceManagerHelper CLIENT = new ResourceManagerHelper();

    public static ResourceManagerHelper get(class_3264 type){ return CLIENT; }

    public void registerReloadListener(IdentifiableResourceReloadListener listener){
        class_310.method_1551().reloaders.add(listener);
    }
}
