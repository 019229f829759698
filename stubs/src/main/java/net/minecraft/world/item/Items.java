// Stands in for the game's items: a small set with the game's ids and stack sizes.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;

public class Items {
    public static final Item AIR = register("air", new Item(64));
    /**
     * SADDLE
     */
    public static final Item f_42450_ = register("saddle", new Item(1));
    public static final Item MILK_BUCKET = register("milk_bucket", new Item(1));

    static {
        // Unlike the game's Items, which has a public field for each item, these items get no
        // field, so code finds them only by id in BuiltInRegistries.ITEM.
        register("stone", new Item(64));
        register("apple", new Item(64));
        register("egg", new Item(16));
        register("iron_helmet", new Item(1, EquipmentSlot.HEAD));
        register("shield", new Item(1, EquipmentSlot.OFFHAND));
        register("iron_sword", new Item(1));
        register("oak_boat", new BoatItem(1));
        register("bucket", new BucketItem(16));
        register("water_bucket", new BucketItem(1));
        register("minecart", new MinecartItem(1));
        register("oak_sign", new SignItem(16));
        register("music_disc_cat", new Item(1));
        register("potion", new PotionItem(1));
        register("iron_horse_armor", new Item(1));
        register("white_banner", new BannerItem(16));
        register("flower_banner_pattern", new Item(1));
        register("red_bed", new BedItem(1));
        register("shulker_box", new Item(1));
    }

    private static Item register(String path, Item item) {
        BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("minecraft", path), item);
        return item;
    }
}
