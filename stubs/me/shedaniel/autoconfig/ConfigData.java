// Stand-in for Cloth Config's AutoConfig config marker.
package me.shedaniel.autoconfig;

public interface ConfigData {}
