// Stand-in for Minecraft's TooltipDisplayComponent, passed on only.
package net.minecraft;

public final class class_10712 {
}
