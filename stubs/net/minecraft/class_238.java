// Stand-in for Minecraft's Box.
package net.minecraft;

public record class_238(class_243 min, class_243 max) {
    public static class_238 method_30048(class_243 center, double dx, double dy, double dz) {
        class_243 half = new class_243(dx / 2, dy / 2, dz / 2);
        return new class_238(center.method_1020(half), center.method_1019(half));
    }

    /**
     * Package-private here, whereas Minecraft's Box.contains is public.
     */
    boolean contains(class_243 point) {
        return point.field_1352 >= min.field_1352 && point.field_1352 < max.field_1352
            && point.field_1351 >= min.field_1351 && point.field_1351 < max.field_1351
            && point.field_1350 >= min.field_1350 && point.field_1350 < max.field_1350;
    }
}
