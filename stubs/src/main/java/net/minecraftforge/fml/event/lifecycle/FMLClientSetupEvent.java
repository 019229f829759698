// Stands in for Forge's client setup event on the mod bus.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
}
