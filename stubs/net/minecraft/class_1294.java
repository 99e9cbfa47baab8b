// Stand-in for Minecraft's StatusEffects, as their in-game ids.
package net.minecraft;

public final class class_1294 {
    public static final String field_5907 = "minecraft:resistance";
    public static final String field_5904 = "minecraft:speed";
}
