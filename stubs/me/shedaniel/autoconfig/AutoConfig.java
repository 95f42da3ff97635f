// Stand-in for Cloth Config's AutoConfig: registers config classes, hands out their holders and builds their screens.
package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.minecraft.client.gui.screens.Screen;

public class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> serializerFactory){
        ConfigHolder<T> holder = new ConfigHolder<>(serializerFactory.apply(configClass.getAnnotation(Config.class), configClass));
        // Silently replaces a holder registered earlier for the same class, whereas AutoConfig
        // throws when a class is registered twice.
        HOLDERS.put(configClass, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass){
        ConfigHolder<T> holder = (ConfigHolder<T>) HOLDERS.get(configClass);
        if(holder == null){
            throw new RuntimeException("Config " + configClass.getName() + " is not registered");
        }
        return holder;
    }

    // Lists each field of the config class with its current value.
    public static <T extends ConfigData> Supplier<Screen> getConfigScreen(Class<T> configClass, Screen parent){
        // Lists the public fields with values read when the screen is built, whereas AutoConfig
        // builds an editable Cloth Config screen.
        return () -> {
            T config           = getConfigHolder(configClass).getConfig();
            List<String> lines = new ArrayList<>();
            try{
                for(Field field : configClass.getFields()){
                    lines.add(field.getName() + ": " + field.get(config));
                }
            }
            catch(IllegalAccessException e){
                throw new RuntimeException(e);
            }
            return new Screen(configClass.getAnnotation(Config.class).name() + " config", lines);
        };
    }
}
