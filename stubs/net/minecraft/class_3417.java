// Stand-in for Minecraft's SoundEvents, as their in-game ids.
package net.minecraft;

public final class class_3417 {
    public static final String field_14879 = "minecraft:entity.enderman.teleport";
}
