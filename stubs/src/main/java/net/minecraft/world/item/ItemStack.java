// Stands in for the game's item stack: an item and a count.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class ItemStack {
    /**
     * EMPTY
     */
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * isEmpty
     */
    public boolean m_41619_() {
        return item == null || item == Items.AIR || count <= 0;
    }

    /**
     * getItem
     */
    public Item m_41720_() {
        return m_41619_() ? Items.AIR : item;
    }

    /**
     * getCount
     */
    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    /**
     * setCount
     */
    public void m_41764_(int count) {
        this.count = count;
    }

    /**
     * grow
     */
    public void m_41769_(int count) {
        this.count += count;
    }

    /**
     * shrink
     */
    public void m_41774_(int count) {
        this.count -= count;
    }

    /**
     * split: takes up to count off this stack into a new one.
     */
    public ItemStack m_41620_(int count) {
        int taken = Math.min(count, m_41613_());
        m_41774_(taken);
        return new ItemStack(item, taken);
    }

    /**
     * copy
     */
    public ItemStack m_41777_() {
        return new ItemStack(item, count);
    }

    /**
     * getMaxStackSize
     */
    public int m_41741_() {
        return m_41720_().getMaxStackSize();
    }

    public Component getHoverName() {
        return m_41720_().getName();
    }

    /**
     * The stand-in's tooltip is the name alone.
     */
    public List<Component> getTooltipLines() {
        List<Component> lines = new ArrayList<>();
        lines.add(getHoverName());
        return lines;
    }

    @Override
    public String toString() {
        return count + " " + m_41720_();
    }
}
