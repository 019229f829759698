/*
 * Checks stack sizes from several sides. Typed /stackable commands, and direct edits of
 * HandlerConfig.SERVER and StackableItems.ITEM_STACK_OVERRIDES, are each followed by reading the
 * size back. That reading comes from maxStackSize on a fresh ItemStack, from getMaxCount called
 * directly, or from the map that SyncConfigPayload.configItemList builds. Each test runs on a new
 * game folder set up by GameTest.
 */
package com.ralriro.stackableitems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.ralriro.stackableitems.handler.HandlerConfig;
import com.ralriro.stackableitems.network.client.SyncConfigPayload;

import java.util.List;
import java.util.Map;

import net.minecraft.network.protocol.game.ServerboundSetCreativeModeSlotPacket;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class StackSizeTest extends GameTest {
    static int maxStackSize(String path) {
        return new ItemStack(item(path)).m_41741_();
    }

    @Test
    void configSetsItemStackSizes() {
        // Potion, boat and bed each belong to a group whose default is 64, so all three start at
        // 64.
        assertEquals(List.of(64, 64, 64), List.of(maxStackSize("potion"), maxStackSize("oak_boat"), maxStackSize("red_bed")));
        type("/stackable edit group potion 16");
        assertEquals(16, maxStackSize("potion"));
        // A listed entry for the same item is expected to win over its group: 8 replaces the
        // potion group's 16.
        type("/stackable add minecraft:potion 8");
        assertEquals(8, maxStackSize("potion"));
        type("/stackable edit maxDefault 512");
        // maxDefault 512 lifts stone from 64 to 512 but leaves the egg at 16, because the default
        // only replaces a size of 64 (see listedItemsWinThenTheDefaultReplacesOnly64).
        assertEquals(512, maxStackSize("stone"));
        assertEquals(16, maxStackSize("egg"));
    }

    @Test
    void theInventoryHoldsUpToTheModsMaximum() {
        // 1000000000 is the same upper bound the add command enforces in StackableCommandTest.
        assertEquals(1000000000, host.player.m_150109_().m_6893_());
    }

    @Test
    void creativeSlotPacketTakesMoreThan64() {
        // The packet carries 200 stone, more than 64, and the test expects all 200 to reach menu
        // slot 36.
        new ServerGamePacketListenerImpl(host.player).handleSetCreativeModeSlot(new ServerboundSetCreativeModeSlotPacket(36, new ItemStack(item("stone"), 200)));
        assertEquals(200, host.player.inventoryMenu.m_38853_(36).m_7993_().m_41613_());
    }

    @Test
    void listedItemsWinThenTheDefaultReplacesOnly64() {
        // Setting the map and the default directly leaves the commands out, so only getMaxCount is
        // exercised.
        StackableItems.ITEM_STACK_OVERRIDES = Map.of(item("egg"), 5);
        HandlerConfig.SERVER.defaultStackSize = 100;
        // Worked cases: egg is listed, so 5 beats its computed 16; stone's 64 becomes the default
        // 100; a computed 16 stays 16 because only 64 is replaced.
        assertEquals(5, StackableItems.getMaxCount(item("egg"), 16));
        assertEquals(100, StackableItems.getMaxCount(item("stone"), 64));
        assertEquals(16, StackableItems.getMaxCount(item("stone"), 16));
    }

    @Test
    void eachGroupCoversItsItemsAndTheListWins() {
        HandlerConfig.Server config = HandlerConfig.SERVER;
        config.boatGroup = 1;
        config.bucketGroup = 2;
        config.minecartGroup = 3;
        config.signGroup = 4;
        config.musicDiscGroup = 5;
        config.potionGroup = 6;
        config.horseArmorGroup = 7;
        config.bannerGroup = 8;
        config.bannerPatternGroup = 9;
        config.bedGroup = 10;
        config.shulkerBoxGroup = 11;
        config.itemList.add("minecraft:red_bed=99");
        // red_bed gets 99 from itemList rather than 10 from bedGroup; water and milk buckets count
        // with the bucket group; stone, in no group or list, gets no entry.
        Map<Item, Integer> sizes = SyncConfigPayload.configItemList();
        String[] items = {"oak_boat", "bucket", "water_bucket", "milk_bucket", "minecart", "oak_sign", "music_disc_cat", "potion", "iron_horse_armor", "white_banner", "flower_banner_pattern", "red_bed", "shulker_box"};
        int[] expected = {1, 2, 2, 2, 3, 4, 5, 6, 7, 8, 9, 99, 11};
        for (int i = 0; i < items.length; i++) assertEquals(expected[i], sizes.get(item(items[i])), items[i]);
        assertFalse(sizes.containsKey(item("stone")));
    }
}
