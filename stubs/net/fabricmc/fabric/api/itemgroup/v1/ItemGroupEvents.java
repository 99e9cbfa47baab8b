// Stand-in for Fabric API's ItemGroupEvents: keeps each tab's listeners until the host builds the tab.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<?>, Event> EVENTS = new HashMap<>();

    public static Event modifyEntriesEvent(class_5321<?> itemGroup) {
        return EVENTS.computeIfAbsent(itemGroup, key -> new Event());
    }

    public interface Entries {
        void method_45421(class_1792 item);
    }

    public static final class Event {
        private final List<Consumer<Entries>> listeners = new ArrayList<>();

        public void register(Consumer<Entries> listener) {
            listeners.add(listener);
        }

        /**
         * Fabric's Event exposes an invoker instead; the host calls this to play the game building
         * the tab.
         */
        public void fire(Entries entries) {
            listeners.forEach(listener -> listener.accept(entries));
        }
    }
}
