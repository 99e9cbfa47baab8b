// Stand-in for Minecraft's ParticleTypes, as their in-game ids.
package net.minecraft;

public final class class_2398 {
    public static final String field_11207 = "minecraft:end_rod";
    public static final String field_11214 = "minecraft:portal";
    public static final String field_11237 = "minecraft:large_smoke";
    public static final String field_11205 = "minecraft:crit";
    public static final String field_11216 = "minecraft:dragon_breath";
}
