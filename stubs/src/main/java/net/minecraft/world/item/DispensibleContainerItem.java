// Stands in for the game's mark of items that a dispenser empties, such as buckets.
package net.minecraft.world.item;

public interface DispensibleContainerItem {
}
