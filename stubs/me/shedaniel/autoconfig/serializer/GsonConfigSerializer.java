// Stand-in for Cloth Config's Gson serializer: reads and writes <gameDir>/config/<name>.json, defaults when absent.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import net.minecraft.class_310;

public class GsonConfigSerializer<T extends ConfigData> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final Path file;
    private final Class<T> configClass;

    public GsonConfigSerializer(Config definition, Class<T> configClass){
        this.file        = class_310.method_1551().field_1697.toPath().resolve("config").resolve(definition.name() + ".json");
        this.configClass = configClass;
    }

    public void serialize(T config){
        try{
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(config));
        }
        catch(Exception e){
            throw new RuntimeException("Could not save " + file, e);
        }
    }

    public T deserialize(){
        try{
            // Failures surface as RuntimeException here, whereas Cloth's serializer throws its
            // checked SerializationException.
            return Files.exists(file) ? GSON.fromJson(Files.readString(file), configClass) : configClass.getDeclaredConstructor().newInstance();
        }
        catch(Exception e){
            throw new RuntimeException("Could not load " + file, e);
        }
    }
}
