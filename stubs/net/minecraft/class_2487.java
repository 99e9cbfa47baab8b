// Stand-in for Minecraft's NbtCompound, holding named longs.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class class_2487 {
    private final Map<String, Long> longs = new HashMap<>();

    public Optional<Long> method_10537(String key) {
        return Optional.ofNullable(longs.get(key));
    }

    /**
     * Sees only longs, since this stub stores no other tag types.
     */
    public boolean method_10545(String key) {
        return longs.containsKey(key);
    }

    public void method_10544(String key, long value) {
        longs.put(key, value);
    }

    class_2487 copy() {
        class_2487 copy = new class_2487();
        copy.longs.putAll(longs);
        return copy;
    }
}
