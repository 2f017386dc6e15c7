/*
 * Replaces the 0.998 literal in jujutsucraft's range attack procedure with a value chosen by the
 * entity's jjce black flag.
 */
package net.mcreator.jjce.mixins;

import net.mcreator.jjce.network.JjceModVariables;
import net.mcreator.jujutsucraft.procedures.RangeAttackProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(RangeAttackProcedure.class)
public abstract class YujiBlackMixin {

    /**
     * The incoming value is ignored, so the result is always either 0.998 or 0.0.
     */
    @ModifyConstant(method = "execute",remap = false,constant = @Constant(doubleValue = 0.998))
    private static double injection(double value, LevelAccessor world,double x, double y, double z,Entity entity)
    {
        double valueNew = 0.998;
        if (entity == null)
        {
            return valueNew;
        }
        if(entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent()) {

            boolean black = (entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjceModVariables.PlayerVariables())).black;
            // A set black flag gives 0.0. A cleared flag, a missing capability or a null entity
            // all keep 0.998.
            if(black)
                valueNew=0.0;
            else
                valueNew=0.998;

        }

        return valueNew;
    }


}
