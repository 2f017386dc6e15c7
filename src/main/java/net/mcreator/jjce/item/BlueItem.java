package net.mcreator.jjce.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

/**
 * Armor over the "blue" material; only the helmet exists.
 */
public abstract class BlueItem extends ArmorItem {
	public BlueItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public String m_6082_() {
				return "blue";
			}
		}, type, properties);
	}

	public static class Helmet extends BlueItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}
}
