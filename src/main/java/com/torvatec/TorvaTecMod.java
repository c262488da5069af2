/*
 * Defines the mod's two blocks and two packet ids as static constants and, when Fabric calls
 * onInitialize, files each block and a class_1747 wrapping it under a MOD_ID-scoped name, adds
 * both blocks to one item group and registers the two screen handlers. The blocks send
 * OPEN_GUI_PACKET or OPEN_SLOT_PACKET when used, and TorvaTecModClient answers those packets, so
 * these constants link the server and client code.
 */
package com.torvatec;

import com.torvatec.block.TorvaTecBlock;
import com.torvatec.block.slotmachine.SlotMachineBlock;
import com.torvatec.screen.BlackjackScreenHandler;
import com.torvatec.screen.slotmachine.SlotMachineScreenHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Both packet IDs must match the receivers registered in TorvaTecModClient, or the client
 * never opens the matching screen.
 */
public class TorvaTecMod implements ModInitializer {
    public static final String MOD_ID = "torvatec";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static final class_2960 OPEN_GUI_PACKET = new class_2960(MOD_ID, "open_gui");
    public static final class_2960 OPEN_SLOT_PACKET = new class_2960(MOD_ID, "open_slot");

    /**
     * Built once at class load, so the same instance is filed below and added to the item group;
     * it has strength 2.0 against 3.0 for the slot machine, and is nonOpaque like it.
     */
    public static final class_2248 BLACKJACK_TABLE_BLOCK = new TorvaTecBlock(
            FabricBlockSettings.create()
                    .mapColor(class_3620.field_16004)
                    .strength(2.0f)
                    .sounds(class_2498.field_11547)
                    .nonOpaque()
    );

    public static final class_2248 SLOT_MACHINE_BLOCK = new SlotMachineBlock(
            FabricBlockSettings.create()
                    .mapColor(class_3620.field_16005)
                    .strength(3.0f)
                    .sounds(class_2498.field_11533)
                    .nonOpaque()
    );

    @Override
    public void onInitialize() {
        // The block and its class_1747 share the name "blackjack_table" across the two
        // method_10230 calls, and "slot_machine_base" is paired the same way below.
        class_2378.method_10230(class_7923.field_41175, new class_2960(MOD_ID, "blackjack_table"), BLACKJACK_TABLE_BLOCK);
        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "blackjack_table"),
                new class_1747(BLACKJACK_TABLE_BLOCK, new FabricItemSettings()));

        class_2378.method_10230(class_7923.field_41175, new class_2960(MOD_ID, "slot_machine_base"), SLOT_MACHINE_BLOCK);
        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "slot_machine_base"),
                new class_1747(SLOT_MACHINE_BLOCK, new FabricItemSettings()));

        // The listener adds entries only when the field_40197 group's event fires, listing the
        // table before the slot machine.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(content -> {
            content.method_45421(BLACKJACK_TABLE_BLOCK);
            content.method_45421(SLOT_MACHINE_BLOCK);
        });

        // Each handler class exposes a SCREEN_HANDLER_TYPE that TorvaTecModClient binds to its
        // screen, so these calls pair with that client setup.
        BlackjackScreenHandler.register();
        SlotMachineScreenHandler.register();

        LOGGER.info("Blackjack Table Mod initialized!");
    }
}
