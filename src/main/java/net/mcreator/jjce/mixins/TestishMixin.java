/*
 * Scales the str_lv local in jujutsucraft's domain expansion tick procedure by the factor from
 * DomainIncreaseProcedure. Only server players whose check on the jjce:domain_understanding
 * advancement passes are affected; every other entity keeps the computed value.
 */
package net.mcreator.jjce.mixins;

import net.mcreator.jjce.procedures.DomainIncreaseProcedure;
import net.mcreator.jujutsucraft.procedures.DomainExpansionOnEffectActiveTickProcedure;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(value = DomainExpansionOnEffectActiveTickProcedure.class,remap = false)
public class TestishMixin {

    /**
     * Hooks the second store to str_lv (ordinal 1), and receives the stored value along with the
     * target method's own arguments.
     */
    @ModifyVariable(method = "execute",at = @At(value = "STORE",ordinal = 1),name = "str_lv")
    private static double set(double original,LevelAccessor world,double x, double y, double z, Entity entity)
    {
        double factor = DomainIncreaseProcedure.execute(world);
        if(entity instanceof ServerPlayer player && player.m_9236_() instanceof ServerLevel) {
            Advancement _adv = player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jjce:domain_understanding"));
            boolean _sc = player.m_8960_().m_135996_(_adv).m_8193_();
            // A stored 3.0 with a factor of 1.5, for example, comes back as 4.5.
            if(_sc){
                original*=factor;
            }
        }

        return original;
    }
}
