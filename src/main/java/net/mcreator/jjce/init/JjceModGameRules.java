/*
 * Declares the mod's world game rules as static keys, all in the PLAYER category, each with an
 * integer or boolean default. There are no methods here: each key is registered when the class
 * initializes, and the mod-bus subscriber annotation makes Forge load the class at startup, which
 * triggers that. Other code reads a rule by passing its key to the level's game rules.
 */
package net.mcreator.jjce.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JjceModGameRules {
	/**
	 * The string is the rule's id, as typed in /gamerule and stored with the world. It must match
	 * exactly, including the mixed casing used by later keys, and renaming it drops values already
	 * saved.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> JJCECOOLDOWN = GameRules.m_46189_("jjcecooldown", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(10));
	public static final GameRules.Key<GameRules.BooleanValue> JJCESPECIALGRADENEEDED = GameRules.m_46189_("jjcespecialgradeneeded", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> JJCE_BLACK_FLASH_CHAINING = GameRules.m_46189_("jJCEBlackFlashChaining", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> JJCE_KOKUSEN_COMBAT_CD = GameRules.m_46189_("jJCEKokusenCombatCD", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	/**
	 * Integer rules declare only a default and no bounds, so any int a player sets by command
	 * reaches the code that reads them, including zero or negatives.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> JJCE_KOKUSEN_CD = GameRules.m_46189_("jJCEKokusenCD", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(90));
	public static final GameRules.Key<GameRules.IntegerValue> JJCE_DOMAIN_RADIUS = GameRules.m_46189_("jJCEDomainRadius", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(22));
	public static final GameRules.Key<GameRules.BooleanValue> JJCE_KEYBIND_ABILITIES = GameRules.m_46189_("jJCEKeybindAbilities", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.IntegerValue> JJCE_GOJO_WARP_DISTANCE = GameRules.m_46189_("jJCEGojoWarpDistance", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(25));
	public static final GameRules.Key<GameRules.IntegerValue> JJCE_MAX_OUTPUT = GameRules.m_46189_("jJCEMaxOutput", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(7));
	public static final GameRules.Key<GameRules.BooleanValue> JJCE_KEEP_ADAPTIONS = GameRules.m_46189_("jJCEKeepAdaptions", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> JJCE_NO_NEED_RIKA = GameRules.m_46189_("jJCENoNeedRika", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> NOTCANON = GameRules.m_46189_("nOTCANON", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> JJCE_RCT_CLASH = GameRules.m_46189_("jJCERctClash", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.IntegerValue> JJCE_DOMAIN_INCREASE = GameRules.m_46189_("jJCEDomainIncrease", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(150));
	/**
	 * At 25000 this is the largest default here; like the other integer rules it accepts any int.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> THE_HONORED_ONE_FAME = GameRules.m_46189_("theHonoredOneFame", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(25000));
	public static final GameRules.Key<GameRules.BooleanValue> JJCE_DOUBLE_TECHNIQUE = GameRules.m_46189_("jJCEDoubleTechnique", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.IntegerValue> JJCE_ANTI_GRIEF_RADIUS = GameRules.m_46189_("jJCEAntiGriefRadius", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(14));
}
