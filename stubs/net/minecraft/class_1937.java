// Stand-in for Minecraft's World: a tick time, entities and solid block cells, with the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_1937 {
    // Steps per block of a raycast's walk.
    private static final int RAYCAST_STEPS_PER_BLOCK = 100;

    public final boolean field_9236;
    public long time;
    public final List<class_1297> entities = new ArrayList<>();
    // Cells as List.of(x, y, z).
    public final Set<List<Integer>> solidBlocks = new HashSet<>();
    public final List<String> sounds = new ArrayList<>();

    public class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    public long method_8510() {
        return time;
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        // Tests only each entity's position point, not its bounding box as Minecraft does.
        return entities.stream().filter(entity -> entity != except && box.contains(entity.pos)).toList();
    }

    public class_239 method_17742(class_3959 context) {
        class_243 path = context.end().method_1020(context.start());
        // Samples the path at 100 points per block and stops at the first one inside a solid cell,
        // so a hit lies up to 0.01 block past the face, unlike Minecraft's exact trace of block
        // shapes.
        int steps = (int) Math.ceil(Math.sqrt(path.lengthSquared()) * RAYCAST_STEPS_PER_BLOCK);
        for (int i = 0; i <= steps; i++) {
            class_243 point = context.start().method_1019(path.method_1021((double) i / steps));
            List<Integer> cell = List.of((int) Math.floor(point.field_1352), (int) Math.floor(point.field_1351), (int) Math.floor(point.field_1350));
            if (solidBlocks.contains(cell)) {
                return new class_239(class_239.class_240.field_1332, point);
            }
        }
        return new class_239(class_239.class_240.field_1333, context.end());
    }

    public void method_43128(class_1657 player, double x, double y, double z, String sound, String category, float volume, float pitch) {
        sounds.add(sound + " at " + new class_243(x, y, z));
    }

    public class_8109 method_48963() {
        return new class_8109();
    }
}
