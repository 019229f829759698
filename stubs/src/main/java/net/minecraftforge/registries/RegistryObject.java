// Stands in for Forge's handle of an entry that a DeferredRegister fills at registration.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    T value;

    public T get() {
        return value;
    }
}
