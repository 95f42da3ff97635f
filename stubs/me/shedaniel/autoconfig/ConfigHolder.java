// Stand-in for Cloth Config's AutoConfig holder: the loaded config, saved on request.
package me.shedaniel.autoconfig;

import java.util.function.Supplier;

import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public class ConfigHolder<T extends ConfigData> implements Supplier<T> {
    private final GsonConfigSerializer<T> serializer;
    private final T config;

    ConfigHolder(GsonConfigSerializer<T> serializer){
        this.serializer = serializer;
        // A failed read throws here, whereas AutoConfig logs it and falls back to defaults.
        this.config     = serializer.deserialize();
    }

    public T getConfig(){ return config; }

    @Override public T get(){ return config; }

    public void save(){
        serializer.serialize(config);
    }
}
