// Stand-in for Minecraft's Text and MutableText: a literal or a translation key, and its formatting.
package net.minecraft;

public record class_2561(String literal, String key, class_124 formatting) {
    public static class_2561 method_43470(String text) {
        return new class_2561(text, null, null);
    }

    public static class_2561 method_43471(String translationKey) {
        return new class_2561(null, translationKey, null);
    }

    public class_2561 method_27692(class_124 newFormatting) {
        return new class_2561(literal, key, newFormatting);
    }
}
