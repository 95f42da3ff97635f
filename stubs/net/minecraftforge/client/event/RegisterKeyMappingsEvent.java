// Stand-in for Forge's event that adds key mappings to the game's controls.
package net.minecraftforge.client.event;

import net.minecraft.class_310;
import net.minecraft.client.KeyMapping;

public class RegisterKeyMappingsEvent {
    public void register(KeyMapping mapping) {
        class_310.method_1551().field_1690.field_1839.add(mapping);
    }
}
