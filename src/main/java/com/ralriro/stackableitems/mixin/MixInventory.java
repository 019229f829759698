/*
 * Overwrites the default method_5444 of class_1263, so implementations that do not override it
 * return StackableItems.integerMaxValue().
 */
package com.ralriro.stackableitems.mixin;

import com.ralriro.stackableitems.StackableItems;

import net.minecraft.class_1263;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(class_1263.class)
public interface MixInventory {
    @Overwrite
    default int method_5444() {
        return StackableItems.integerMaxValue();
    }
}
