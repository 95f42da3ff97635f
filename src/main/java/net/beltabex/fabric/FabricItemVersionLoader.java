/*
 * Adds a fixed listener id, versiontooltips:item_versions, so the shared version-data loader can
 * register as an identifiable Fabric reload listener.
 */
package net.beltabex.fabric;

import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.minecraft.class_2960;
import net.beltabex.data.ItemVersionLoader;

public class FabricItemVersionLoader extends ItemVersionLoader implements IdentifiableResourceReloadListener { @Override public class_2960 getFabricId(){ return new class_2960("versiontooltips", "item_versions"); } }
