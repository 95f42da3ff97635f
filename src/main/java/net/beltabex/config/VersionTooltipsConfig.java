/*
 * Holds the five settings that AutoConfig keeps in versiontooltips.json, with their defaults. The
 * two enums list the tooltip contents and styles, which the commands and the file accept by exact
 * constant name.
 */
package net.beltabex.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = "versiontooltips")
public class VersionTooltipsConfig implements ConfigData {
    public boolean modActive                    = true;
    public TooltipType type                     = TooltipType.VersionOnly;
    public TooltipStyle style                   = TooltipStyle.Vanilla;
    public boolean requireKeybind               = false;
    public boolean onlyShowWithAdvancedTooltips = false;

    /**
     * Order matters: command options list these in declaration order, and tests index values() by
     * it.
     */
    public enum TooltipType { SnapshotOnly, VersionOnly, VersionSnapshot, SnapshotVersion }

    public enum TooltipStyle { Vanilla, Modded }
}
