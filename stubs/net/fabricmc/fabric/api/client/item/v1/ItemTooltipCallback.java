// Stand-in for Fabric API's item tooltip event; the context is whether advanced tooltips are shown.
package net.fabricmc.fabric.api.client.item.v1;

import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

public interface ItemTooltipCallback {
    Event<ItemTooltipCallback> EVENT = new Event<>(listeners -> (stack, advanced, lines) -> listeners.forEach(l -> l.getTooltip(stack, advanced, lines)));

    void getTooltip(class_1799 stack, boolean advanced, List<class_2561> lines);
}
