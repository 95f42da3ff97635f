// Stand-in for Minecraft's potion.
package net.minecraft;

public class class_1842 {}
