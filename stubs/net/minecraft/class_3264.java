// Stand-in for Minecraft's resource type; the client's resources only.
package net.minecraft;

public enum class_3264 { field_14188 }
