// Stand-in for Minecraft's Inventory: 36 slots, 4 armor slots (3 is the head) and the off hand.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

/**
 * Holds the slot lists and the selected index; m_6596_ does nothing, whereas Minecraft's counts
 * changes.
 */
public class Inventory {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	public final Player f_35978_;
	public int f_35977_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	public void m_6596_() {
	}

	public void m_36006_(Inventory other) {
		for (int i = 0; i < f_35974_.size(); i++)
			f_35974_.set(i, other.f_35974_.get(i).m_41777_());
		for (int i = 0; i < f_35975_.size(); i++)
			f_35975_.set(i, other.f_35975_.get(i).m_41777_());
		f_35976_.set(0, other.f_35976_.get(0).m_41777_());
		f_35977_ = other.f_35977_;
	}
}
