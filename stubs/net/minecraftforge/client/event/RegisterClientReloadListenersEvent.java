// Stand-in for Forge's event that adds listeners to the client's resource reloads.
package net.minecraftforge.client.event;

import net.minecraft.class_310;
import net.minecraft.class_4013;

public class RegisterClientReloadListenersEvent {
    public void registerReloadListener(class_4013 listener) {
        class_310.method_1551().reloaders.add(listener);
    }
}
