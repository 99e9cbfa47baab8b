// Stand-in for Minecraft's ComponentType: the key of one kind of stack data.
package net.minecraft;

public final class class_9331<T> {
}
