// Stand-in for Minecraft's Entity: a position and a look direction.
package net.minecraft;

public class class_1297 {
    public class_243 pos;
    public class_243 look = new class_243(0, 0, 1);

    public class_1297(class_243 pos) {
        this.pos = pos;
    }

    public class_243 method_19538() {
        return pos;
    }

    public class_243 method_5828(float tickDelta) {
        // tickDelta is ignored and the stored look is normalised, while Minecraft derives the
        // vector from pitch and yaw.
        return look.method_1021(1 / Math.sqrt(look.lengthSquared()));
    }

    public double method_5858(class_1297 other) {
        return pos.method_1020(other.pos).lengthSquared();
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }
}
