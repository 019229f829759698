/*
 * Checks how container menus move and split stacks once items may stack past their usual limits.
 * Each test builds a menu on the player's inventory and passes stacks to slots through m_5852_. It
 * then runs quickMoveStack, or the static m_38922_ in the drag test, and compares the per-slot
 * values that count reads. The expectations pin fuel buckets, saddles, horse armor, armor pieces
 * and shields to one item per move, while other stacks move whole.
 */
package com.ralriro.stackableitems.mixin;

import com.ralriro.stackableitems.GameTest;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;


import java.util.List;
import java.util.Set;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.AbstractFurnaceMenu;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.HorseInventoryMenu;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class MenuTest extends GameTest {
    static ItemStack stack(String path, int count) {
        return new ItemStack(item(path), count);
    }

    static int count(AbstractContainerMenu menu, int slot) {
        return menu.m_38853_(slot).m_7993_().m_41613_();
    }

    @Test
    void furnaceTakesOneBucketIntoAnEmptyFuelSlotOnly() {
        AbstractFurnaceMenu furnace = new AbstractFurnaceMenu(1, host.player.m_150109_());
        furnace.m_38853_(3).m_5852_(stack("bucket", 5));
        furnace.quickMoveStack(host.player, 3);
        // Five buckets from slot 3: slot 1 takes exactly one and four stay behind.
        assertEquals(List.of(1, 4), List.of(count(furnace, 1), count(furnace, 3)));

        furnace.m_38853_(4).m_5852_(stack("bucket", 5));
        furnace.quickMoveStack(host.player, 4);
        // Slot 1 already holds a bucket, so none of the five from slot 4 move: the counts read 1
        // and 5.
        assertEquals(List.of(1, 5), List.of(count(furnace, 1), count(furnace, 4)));
    }

    @Test
    void dragSplitsEvenlyOrGivesOneOrAFullStack() {
        AbstractFurnaceMenu menu = new AbstractFurnaceMenu(1, host.player.m_150109_());
        int[] counts = new int[4];
        for (int mode = 0; mode < 3; mode++) {
            ItemStack dragged = stack("stone", 10);
            // Each mode runs on a fresh stack of ten over the same three slots with 2 as the last
            // argument; the expected counts for modes 0, 1 and 2 are 5, 3 and 66.
            AbstractContainerMenu.m_38922_(Set.copyOf(menu.f_38839_.subList(0, 3)), mode, dragged, 2);
            counts[mode] = dragged.m_41613_();
        }
        ItemStack overNoSlot = stack("stone", 10);
        // With no slots, mode 0 must leave the stack at its full 10.
        AbstractContainerMenu.m_38922_(Set.of(), 0, overNoSlot, 0);
        counts[3] = overNoSlot.m_41613_();
        assertEquals(List.of(5, 3, 66, 10), List.of(counts[0], counts[1], counts[2], counts[3]));
    }

    @Test
    void horseSlotsTakeOneSaddleOrArmorAtATime() {
        HorseInventoryMenu horse = new HorseInventoryMenu(1, host.player.m_150109_());
        // m_6641_ of slot 0 must be 1 before anything is moved.
        assertEquals(1, horse.m_38853_(0).m_6641_());
        horse.m_38853_(2).m_5852_(stack("saddle", 3));
        horse.m_38853_(3).m_5852_(stack("iron_horse_armor", 3));
        horse.quickMoveStack(host.player, 2);
        horse.quickMoveStack(host.player, 3);
        // Three saddles and three armors each send one item into slots 0 and 1 and keep 2.
        assertEquals(List.of(1, 1, 2, 2), List.of(count(horse, 0), count(horse, 1), count(horse, 2), count(horse, 3)));
    }

    @Test
    void inventoryMovesOneArmorPieceOrShieldIntoAnEmptySlot() {
        var menu = host.player.inventoryMenu;
        menu.m_38853_(9).m_5852_(stack("iron_helmet", 3));
        menu.m_38853_(10).m_5852_(stack("shield", 3));
        menu.quickMoveStack(host.player, 9);
        menu.quickMoveStack(host.player, 10);
        // The helmet from slot 9 sends one to slot 5 and the shield from slot 10 sends one to slot
        // 45; each source keeps 2 of its 3.
        assertEquals(List.of(1, 2, 1, 2), List.of(count(menu, 5), count(menu, 9), count(menu, 45), count(menu, 10)));

        menu.quickMoveStack(host.player, 9);
        // With slot 5 occupied, the second helmet move empties slot 9, slot 5 still reads 1 and
        // slot 36 reads 1.
        assertEquals(List.of(1, 0, 1), List.of(count(menu, 5), count(menu, 9), count(menu, 36)));
    }

    @Test
    void craftedArmorMovedIntoItsSlotUsesUpTheGrid() {
        var menu = host.player.inventoryMenu;
        menu.m_38853_(1).m_5852_(stack("stone", 2));
        menu.m_38853_(0).m_5852_(stack("iron_helmet", 1));
        menu.quickMoveStack(host.player, 0);
        // Moving the helmet out of slot 0 with 2 stone in slot 1 leaves 1 stone, so the move uses
        // up one from the grid.
        assertEquals(List.of(1, 1), List.of(count(menu, 5), count(menu, 1)));
    }

    @Test
    void anvilResultGivesOneCopyWhenBothInputsAreFilled() {
        AnvilMenu anvil = new AnvilMenu(1, host.player.m_150109_());
        anvil.m_38853_(0).m_5852_(stack("iron_sword", 1));
        anvil.m_38853_(1).m_5852_(stack("stone", 2));
        anvil.m_38853_(2).m_5852_(stack("apple", 5));
        anvil.quickMoveStack(host.player, 2);
        // With both inputs filled, a result of 5 apples sends one apple to inventory item 0 and
        // leaves 5 in the result slot.
        assertEquals(List.of(1, 5), List.of(host.player.m_150109_().getItem(0).m_41613_(), count(anvil, 2)));

        // Filling all 36 inventory entries with swords leaves no room, so the single apple is
        // expected in the player's dropped list.
        for (int slot = 0; slot < 36; slot++) host.player.m_150109_().setItem(slot, stack("iron_sword", 1));
        anvil.m_38853_(0).m_5852_(stack("iron_sword", 1));
        anvil.quickMoveStack(host.player, 2);
        assertEquals("1 apple", host.player.dropped.get(0).toString());
    }

    @Test
    void anvilWithAnEmptyInputMovesTheWholeResult() {
        AnvilMenu anvil = new AnvilMenu(1, host.player.m_150109_());
        anvil.m_38853_(1).m_5852_(stack("stone", 1));
        anvil.m_38853_(2).m_5852_(stack("apple", 5));
        anvil.quickMoveStack(host.player, 2);
        // With input 0 empty, all 5 apples leave slot 2 and arrive together at inventory item 8.
        assertTrue(anvil.m_38853_(2).m_7993_().m_41619_());
        assertEquals(5, host.player.m_150109_().getItem(8).m_41613_());
    }
}
