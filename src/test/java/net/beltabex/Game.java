package net.beltabex;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;

import net.minecraft.client.main.Main;

/** Starts the game as the README does, in its own JVM with the given game folder, and talks to it by lines. */
class Game {
    private final Process process;
    private final BufferedReader out;
    private final PrintWriter in;

    Game(String loader, Path dir, boolean debug) throws IOException {
        process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path"),
            (debug ? Debug.class : Main.class).getName(), loader, "--gameDir", dir.toString()).redirectErrorStream(true).start();
        out     = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        in      = new PrintWriter(process.getOutputStream(), true, StandardCharsets.UTF_8);
    }

    /** Sends the actions and returns the next lines printed, as many as asked. */
    String send(int lines, String... actions) throws IOException {
        for(String action : actions){
            in.println(action);
        }
        StringBuilder read = new StringBuilder();
        for(int i = 0; i < lines; i++){
            read.append(out.readLine()).append('\n');
        }
        return read.toString();
    }

    /** Sends the last actions, ends the input and returns all that is printed until the game stops. */
    String finish(String... actions) throws Exception {
        send(0, actions);
        in.close();
        String rest = out.lines().map(line -> line + "\n").collect(Collectors.joining());
        process.waitFor();
        return rest;
    }

    static String run(String loader, Path dir, String... actions) throws Exception {
        return new Game(loader, dir, false).finish(actions);
    }

    static void config(Path dir, String json) throws IOException {
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/versiontooltips.json"), json);
    }

    /** The launcher with nicolesrt.debug set. */
    public static class Debug {
        public static void main(String[] args) throws Exception {
            nicolesrt.debug = true;
            Main.main(args);
        }
    }
}
