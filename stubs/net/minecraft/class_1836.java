// Stand-in for Minecraft's TooltipType: whether it is advanced (method_8035).
package net.minecraft;

public record class_1836(boolean method_8035) {
}
