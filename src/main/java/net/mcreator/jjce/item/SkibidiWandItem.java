package net.mcreator.jjce.item;

import net.mcreator.jjce.procedures.SkibidiWandRightclickedOnBlockProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

/**
 * Used on a block, tells the player its domain level; its use on an entity is handled by
 * SkibidiSendProcedure.
 */
public class SkibidiWandItem extends Item {
	public SkibidiWandItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The default result is returned whatever the procedure does, and it is called on both the
		// client and the server side.
		InteractionResult retval = super.m_6225_(context);
		SkibidiWandRightclickedOnBlockProcedure.execute(context.m_43723_());
		return retval;
	}
}
