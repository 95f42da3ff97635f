// Stand-in for Fabric API's client command source: prints what a command sends back.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.class_2172;
import net.minecraft.class_2561;

public class FabricClientCommandSource implements class_2172 {
    public void sendFeedback(class_2561 message){
        System.out.println(message);
    }
}
