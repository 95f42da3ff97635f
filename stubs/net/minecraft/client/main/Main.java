// Stand-in for the game's launcher.
package net.minecraft.client.main;

public class Main {
    public static void main(String[] args){
        System.out.println("Usage: Main fabric|forge [--gameDir DIR]");
    }
}
