// Plays the host (Fabric Loader and the game) for the example run: loads the mod, builds the Combat tab, uses the katana.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public final class ExampleHost {
    public static final String LANG = "/assets/ender-voidstep-katana-vce4csod/lang/en_us.json";
    public static final class_2960 KATANA_ID = class_2960.method_60655("ender-voidstep-katana-vce4csod", "jalbenex");

    // Starts each entrypoint that fabric.mod.json names, main ones first, as the loader does.
    public static void loadMod() throws Exception {
        JsonObject entrypoints = readJson("/fabric.mod.json").getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        // Client entrypoints always run here, after every main one, while Fabric Loader runs them
        // only in a client environment.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        // Each entry is taken as a plain class name built by its no-argument constructor, whereas
        // Fabric Loader also accepts entry objects naming an adapter and value.
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static JsonObject readJson(String resource) throws Exception {
        try (Reader reader = new InputStreamReader(ExampleHost.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    // Fires the tab's listeners, as the game does, and returns what they add.
    public static List<class_1792> buildTab(class_5321<?> tab) {
        List<class_1792> items = new ArrayList<>();
        ItemGroupEvents.modifyEntriesEvent(tab).fire(items::add);
        return items;
    }

    public static String translate(JsonObject lang, class_2561 text) {
        // A key absent from the file fails here, while Minecraft shows the key itself.
        return text.literal() != null ? text.literal() : lang.get(text.key()).getAsString();
    }

    public static Long cooldownOf(class_1799 stack) {
        return stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461().method_10537("KatanaCooldown").orElse(null);
    }

    public static void main(String[] args) throws Exception {
        loadMod();
        buildTab(class_7706.field_40202).forEach(item -> System.out.println("Combat tab: " + item.settings.registryKey.value()));

        class_1792 katana = class_7923.field_41178.entries.get(KATANA_ID);
        class_3218 world = new class_3218();
        world.time = 24000;
        class_1657 player = new class_1657(new class_243(0, 64, 0));
        player.look = new class_243(1, 0, 0);
        player.mainHand = katana.method_7854();
        class_1309 near = new class_1309(new class_243(3, 64, 0));
        class_1309 far = new class_1309(new class_243(0, 64, 7));
        near.health = far.health = 40;
        world.entities.addAll(List.of(player, near, far));
        world.solidBlocks.add(List.of(8, 64, 0));

        System.out.println("Voidstep at tick " + world.time + ": " + katana.method_7836(world, player, class_1268.field_5808));
        System.out.println("  health of the mob 3 blocks ahead: " + near.health + ", 7 blocks off: " + far.health);
        System.out.println("  player now at " + player.pos + " with " + player.effects);
        System.out.println("  cooldown in the stack: " + cooldownOf(player.mainHand));
        System.out.println("  particle bursts: " + world.particles.size() + "; sounds: " + world.sounds.size());
        System.out.println("Again at once: " + katana.method_7836(world, player, class_1268.field_5808)
            + "; action bar: " + player.lastMessage.literal());
        world.time += 6000;
        System.out.println("6000 ticks later: " + katana.method_7836(world, player, class_1268.field_5808));

        JsonObject lang = readJson(LANG);
        for (boolean advanced : new boolean[] {false, true}) {
            System.out.println(advanced ? "Advanced tooltip:" : "Tooltip:");
            katana.method_67187(player.mainHand, null, new class_10712(), line -> System.out.println("  " + translate(lang, line)), new class_1836(advanced));
        }
    }
}
