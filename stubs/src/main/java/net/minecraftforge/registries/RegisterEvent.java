// Stands in for Forge's registration event on the mod bus.
package net.minecraftforge.registries;

public class RegisterEvent {
}
