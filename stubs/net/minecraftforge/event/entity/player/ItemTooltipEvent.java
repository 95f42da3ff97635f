// Stand-in for Forge's item tooltip event: the stack looked at and its tooltip lines.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.network.chat.Component;

public class ItemTooltipEvent {
    private final class_1799 stack;
    private final List<Component> toolTip;

    public ItemTooltipEvent(class_1799 stack, List<Component> toolTip) {
        this.stack = stack;
        this.toolTip = toolTip;
    }

    public class_1799 getItemStack() {
        return stack;
    }

    public List<Component> getToolTip() {
        return toolTip;
    }
}
