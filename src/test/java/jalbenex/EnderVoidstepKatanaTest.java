/*
 * Runs the registered katana item end to end against the stub game classes. A single load at class
 * setup registers the item. Each test then starts from a fresh server world at tick 24000, with a
 * player at (0, 64, 0) looking along +x and holding a new katana stack. The tests act only through
 * method_7836 and method_67187, via the use and tooltip helpers, and then read back health,
 * position, effects, the cooldown kept in the stack's custom data, messages, sounds, particles and
 * tooltip lines.
 */
package jalbenex;

import static org.junit.jupiter.api.Assertions.*;

import example.ExampleHost;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Through the mod as the example host loads it.
class EnderVoidstepKatanaTest {
    /**
     * Shared by all tests and set once in loadMod, after the mod has put it in the item registry.
     */
    private static class_1792 katana;
    /**
     * JUnit makes a new instance for each test method, so the world, its entities and blocks, and
     * the player never carry over between tests.
     */
    private final class_3218 world = new class_3218();
    private final class_1657 player = new class_1657(new class_243(0, 64, 0));

    @BeforeAll
    static void loadMod() throws Exception {
        ExampleHost.loadMod();
        katana = class_7923.field_41178.entries.get(ExampleHost.KATANA_ID);
    }

    @BeforeEach
    void scene() {
        // A use stores this tick as its cooldown, so 24000 is the value the first use test reads
        // back.
        world.time = 24000;
        player.look = new class_243(1, 0, 0);
        // Each test gets a new stack, which starts with no cooldown data.
        player.mainHand = katana.method_7854();
        world.entities.add(player);
    }

    @Test
    void loadingRegistersTheKatanaAndAddsItToTheCombatTab() {
        assertSame(EnderVoidstepKatana.EnderVoidstepKatana_ITEM, katana);
        assertEquals(1, katana.settings.maxCount);
        assertSame(class_9886.field_52590, katana.settings.swordMaterial);
        assertEquals(List.of(katana), ExampleHost.buildTab(class_7706.field_40202));
    }

    @Test
    void voidstepHitsLivingThingsWithinFiveBlocksTeleportsAndStartsTheCooldown() {
        // The first mob is exactly 5 blocks away (3² + 4² = 25) and is hit. The second is √32 ≈
        // 5.66 blocks away and is not.
        class_1309 atFive = new class_1309(new class_243(3, 64, 4));
        class_1309 beyondFive = new class_1309(new class_243(4, 64, 4));
        atFive.health = beyondFive.health = 40;
        world.entities.addAll(List.of(atFive, beyondFive, new class_1297(new class_243(1, 64, 0))));
        assertEquals(class_1269.field_5812, use(world));
        // 40 − 25 = 15, so the hit deals 25. The player's own health stays at the default 20.
        assertEquals(15, atFive.health);
        assertEquals(40, beyondFive.health);
        assertEquals(20, player.health);
        assertPosition(10, 64, 0);
        assertEquals(List.of(new class_1293(class_1294.field_5907, 40, 2), new class_1293(class_1294.field_5904, 60, 1)), player.effects);
        assertEquals(24000L, ExampleHost.cooldownOf(player.mainHand));
        assertEquals(1, world.sounds.size());
        assertEquals(17, world.particles.size());
    }

    @Test
    void anObstacleStopsTheStepShortAndTheStepNeverSinks() {
        // The cell (8, 64, 0) lies in the path along +x, so the step ends at 6.5 instead of 10.
        world.solidBlocks.add(List.of(8, 64, 0));
        use(world);
        assertPosition(6.5, 64, 0);
        // Down to the ground: a hit near (9.5, 60), a step back to y 61.2, raised to 64.
        player.mainHand = katana.method_7854();
        // The new stack set above has no cooldown, so this second use at the same tick is allowed.
        // The look (0.6, −0.8, 0) is already unit length.
        player.look = new class_243(0.6, -0.8, 0);
        world.solidBlocks.add(List.of(9, 59, 0));
        use(world);
        assertPosition(8.6, 64, 0);
    }

    @Test
    void aUseWithinTheCooldownIsRefusedWithTheSecondsLeft() {
        use(world);
        // At tick 25000, 1000 ticks have passed since the use. 250 seconds at 20 ticks each is the
        // 5000 ticks still left of a 6000-tick wait.
        world.time += 1000;
        assertEquals(class_1269.field_5814, use(world));
        assertEquals(class_2561.method_43470("Katana on cooldown: 250 seconds remaining").method_27692(class_124.field_1061), player.lastMessage);
        assertTrue(player.lastMessageOverlay);
        assertPosition(10, 64, 0);
        // Now at tick 30000, 6000 ticks past the first use, so the use goes ahead and the step
        // goes from 10 to 20.
        world.time += 5000;
        assertEquals(class_1269.field_5812, use(world));
        assertPosition(20, 64, 0);
    }

    @Test
    void aUseOnTheClientChangesNothing() {
        // In a client-side world the result is still success, yet position, effects and stack data
        // stay untouched.
        assertEquals(class_1269.field_5812, use(new class_1937(true)));
        assertPosition(0, 64, 0);
        assertTrue(player.effects.isEmpty());
        assertNull(ExampleHost.cooldownOf(player.mainHand));
    }

    @Test
    void theTooltipShowsTheDescriptionTheStatusAndTheAdvancedLines() throws Exception {
        String item = "item.ender-voidstep-katana-vce4csod.jalbenex.";
        String status = "tooltip.ender-voidstep-katana-vce4csod.";
        List<String> expected = new ArrayList<>(List.of(item + "tooltip", item + "ability", item + "damage", item + "teleport", item + "effects", status + "ready"));
        assertEquals(expected, tooltip(false));
        use(world);
        // After a use the status line switches key, and the advanced type adds three literal
        // lines.
        expected.set(5, status + "has_cooldown");
        expected.addAll(List.of("Katana Type: Voidstep", "Damage: 25.0", "Range: 5 blocks"));
        assertEquals(expected, tooltip(true));
        var keys = ExampleHost.readJson(ExampleHost.LANG).keySet();
        // The sublist now holds has_cooldown, so ready is checked apart. This way both status keys
        // and the first five keys must exist in the language file.
        assertTrue(keys.contains(status + "ready") && keys.containsAll(expected.subList(0, 6)));
    }

    private class_1269 use(class_1937 in) {
        return katana.method_7836(in, player, class_1268.field_5808);
    }

    /**
     * The 0.02 tolerance allows for the stub raycast, which samples every 0.01 block.
     */
    private void assertPosition(double x, double y, double z) {
        assertEquals(x, player.pos.field_1352, 0.02);
        assertEquals(y, player.pos.field_1351, 0.02);
        assertEquals(z, player.pos.field_1350, 0.02);
    }

    // Keys for translated lines, the text for literal ones.
    private List<String> tooltip(boolean advanced) {
        List<String> lines = new ArrayList<>();
        // Translated lines give their key and literal lines their text, so the tests compare lines
        // without the language file.
        katana.method_67187(player.mainHand, null, new class_10712(),
            line -> lines.add(line.key() != null ? line.key() : line.literal()), new class_1836(advanced));
        return lines;
    }
}
