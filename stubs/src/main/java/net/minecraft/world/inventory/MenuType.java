// Stands in for the game's menu types; the stand-in menus need none.
package net.minecraft.world.inventory;

public class MenuType<T> {
}
