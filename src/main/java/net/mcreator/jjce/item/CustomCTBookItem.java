package net.mcreator.jjce.item;

import net.mcreator.jjce.procedures.ServerFromMixinPacketProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Right-clicking it opens the CustomCtGUI screen; its Aang button uses the book up.
 */
public class CustomCTBookItem extends Item {
	public CustomCTBookItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The default use result is returned unchanged; the book is not used up here but by the
		// Aang button.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Opens the screen on the server side only, as the mixin packet's type 0 does.
		ServerFromMixinPacketProcedure.keyPress(entity, 0);
		return ar;
	}
}
