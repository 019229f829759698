/*
 * Checks that stack counts above 1000 appear, with German digit grouping, in the held-item name
 * and in the tooltip, and that the client settings hide or move them. hud draws through
 * Gui.renderSelectedItemName with a stone stack as lastToolHighlight and returns the drawn text.
 * tooltip maps getTooltipLines to plain strings.
 */
package com.ralriro.stackableitems.mixin;

import com.ralriro.stackableitems.GameTest;
import static org.junit.jupiter.api.Assertions.assertEquals;


import java.util.List;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class CountDisplayTest extends GameTest {
    static ItemStack stones(int count) {
        return new ItemStack(item("stone"), count);
    }

    static List<String> hud(int count) {
        Gui gui = new Gui();
        gui.lastToolHighlight = stones(count);
        GuiGraphics graphics = new GuiGraphics();
        gui.renderSelectedItemName(graphics);
        return graphics.drawn;
    }

    static List<String> tooltip(int count) {
        return stones(count).getTooltipLines().stream().map(Component::getString).toList();
    }

    @Test
    void hudShowsCountsAbove1000UnlessTurnedOff() {
        assertEquals(List.of("Stone (12.345)"), hud(12345));
        // 1000 itself is not above the threshold, so no count is added.
        assertEquals(List.of("Stone"), hud(1000));
        type("/stackable client showHeldItem false");
        assertEquals(List.of("Stone"), hud(12345));
    }

    @Test
    void tooltipShowsCountsAbove1000AsCountTypeSays() {
        // countType starts as tooltip, so the count is its own second line; after switching to
        // name it is appended to the first line, and none drops it.
        assertEquals(List.of("Stone", " (12.345)"), tooltip(12345));
        assertEquals(List.of("Stone"), tooltip(1000));
        type("/stackable client countType name");
        assertEquals(List.of("Stone (12.345)"), tooltip(12345));
        type("/stackable client countType none");
        assertEquals(List.of("Stone"), tooltip(12345));
    }
}
