/*
 * Registers the mod's item at startup and adds it to an item group. onInitialize builds an
 * identifier from MOD_ID, wraps it in a registry key, and passes non-stackable settings to
 * registerItem. registerItem has the factory build the item and stores it in a registry under that
 * key. The result is kept in a static field, which the group listener reads later.
 */
package jalbenex;

import jalbenex.item.EnderVoidstepKatanaItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnderVoidstepKatana implements ModInitializer {
    public static final String MOD_ID = "ender-voidstep-katana-vce4csod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Null until onInitialize assigns it, and the item-group listener appends whatever it holds.
     */
    public static class_1792 EnderVoidstepKatana_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Ender Voidstep Katana Mod!");

        // Register custom item with unique ID
        class_2960 itemId = class_2960.method_60655(MOD_ID, "jalbenex");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
        
        EnderVoidstepKatana_ITEM = registerItem(
            itemKey,
            EnderVoidstepKatanaItem::new,
            new class_1792.class_1793().method_63686(itemKey).method_7889(1)  // Non-stackable
        );
        
        // Add item to combat group
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
            .register(entries -> entries.method_45421(EnderVoidstepKatana_ITEM));
        
        LOGGER.info("Ender Voidstep Katana registered successfully!");
    }

    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        // The key is applied here as well as by the caller, so the factory always gets settings
        // tied to the registration key.
        class_1792.class_1793 idSettings = settings.method_63686(key);
        T item = factory.apply(idSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
