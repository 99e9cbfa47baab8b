// Stand-in for Minecraft's LivingEntity: health and status effects.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 extends class_1297 {
    public float health = 20;
    public final List<class_1293> effects = new ArrayList<>();

    public class_1309(class_243 pos) {
        super(pos);
    }

    public void method_64397(class_3218 world, class_1282 source, float amount) {
        health = Math.max(0, health - amount);
    }

    public void method_6092(class_1293 effect) {
        effects.add(effect);
    }

    public void method_6082(double x, double y, double z, boolean particleEffects) {
        // Sets the spot as given and ignores the flag, while Minecraft's version drops to the
        // ground below, can refuse and returns a boolean.
        pos = new class_243(x, y, z);
    }
}
