// Stand-in for Forge's item tooltip event: the stack looked at and its tooltip lines.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.network.chat.Component;

public record ItemTooltipEvent(class_1799 getItemStack, List<Component> getToolTip) {}
