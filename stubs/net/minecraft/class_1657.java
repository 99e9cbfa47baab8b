// Stand-in for Minecraft's PlayerEntity: a main-hand stack and the last message sent to it.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1799 mainHand;
    public class_2561 lastMessage;
    public boolean lastMessageOverlay;

    public class_1657(class_243 pos) {
        super(pos);
    }

    public class_1799 method_5998(class_1268 hand) {
        return mainHand;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        lastMessage = message;
        lastMessageOverlay = overlay;
    }
}
