/*
 * Registers the mod's menu types, each through Forge's IForgeMenuType so that opening a menu can
 * carry an extra data buffer to the client.
 */
package net.mcreator.jjce.init;

import net.mcreator.jjce.world.inventory.CCTOMenu;
import net.mcreator.jjce.world.inventory.CustomCtGUIMenu;
import net.mcreator.jjce.world.inventory.DoubleTechniqueMenu;
import net.mcreator.jjce.world.inventory.StatsMenu;
import net.mcreator.jjce.world.inventory.TestingMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JjceModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "jjce");
	/**
	 * Each menu class needs a constructor taking a container id, the player inventory and a packet
	 * buffer, matching the factory that IForgeMenuType.create expects.
	 */
	public static final RegistryObject<MenuType<CustomCtGUIMenu>> CUSTOM_CT_GUI = REGISTRY.register("custom_ct_gui", () -> IForgeMenuType.create(CustomCtGUIMenu::new));
	public static final RegistryObject<MenuType<TestingMenu>> TESTING = REGISTRY.register("testing", () -> IForgeMenuType.create(TestingMenu::new));
	public static final RegistryObject<MenuType<CCTOMenu>> CCTO = REGISTRY.register("ccto", () -> IForgeMenuType.create(CCTOMenu::new));
	public static final RegistryObject<MenuType<StatsMenu>> STATS = REGISTRY.register("stats", () -> IForgeMenuType.create(StatsMenu::new));
	public static final RegistryObject<MenuType<DoubleTechniqueMenu>> DOUBLE_TECHNIQUE = REGISTRY.register("double_technique", () -> IForgeMenuType.create(DoubleTechniqueMenu::new));
}
