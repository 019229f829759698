/*
 * Overwrites Container's default m_6893_ to return StackableItems.integerMaxValue();
 * implementations that override it keep their own value.
 */
package com.ralriro.stackableitems.mixin;

import com.ralriro.stackableitems.StackableItems;

import net.minecraft.world.Container;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = Container.class)
public interface MixContainer {

    /**
     * @reason Replace the container stack limit with StackableItems.integerMaxValue()
     */
    @Overwrite
    default int m_6893_() {
        return StackableItems.integerMaxValue();
    }
}
