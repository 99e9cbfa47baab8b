/*
 * Client-only entry point that just logs a message once the client side initializes.
 */
package jalbenex;

import net.fabricmc.api.ClientModInitializer;

@net.fabricmc.api.Environment(net.fabricmc.api.EnvType.CLIENT)
public class EnderVoidstepKatanaClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EnderVoidstepKatana.LOGGER.info("Ender Voidstep Katana Client initialized!");
    }
}
