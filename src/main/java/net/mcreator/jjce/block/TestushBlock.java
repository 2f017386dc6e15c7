/*
 * Defines a block type built from fresh properties given a base-drum note instrument, the f_56739_
 * sound type and the values 5 and 10 through m_60913_.
 */
package net.mcreator.jjce.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class TestushBlock extends Block {
    public TestushBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM)
                .m_60918_(SoundType.f_56739_).m_60913_(5f, 10f));
    }

    /**
     * Overrides m_7753_ to return the constant 15 for any state, level and position, ignoring all
     * three arguments.
     */
    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 15;
    }
}
