// Stand-in for Forge's client connection events: LoggingIn is posted when the player joins a world.
package net.minecraftforge.client.event;

public class ClientPlayerNetworkEvent {
    public static class LoggingIn extends ClientPlayerNetworkEvent {}
}
