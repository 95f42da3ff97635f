// Stand-in for FML's environment: the stand-in game is always a client.
package net.minecraftforge.fml.loading;

public class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;

    public enum Dist {
        CLIENT, DEDICATED_SERVER;

        public boolean isClient() {
            return this == CLIENT;
        }
    }
}
