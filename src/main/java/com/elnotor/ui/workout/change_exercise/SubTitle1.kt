package com.elnotor.ui.workout.change_exercise

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recompose callback: redraws the subtitle with the stored modifier and change flags.
internal class SubTitle1(
    private val fragment: ChangeExerciseFragment,
    private val modifier: Modifier,
    private val changed: Int
) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The fragment is passed explicitly as the first argument. Bit 0 forces recomposition, and
        // the incoming flags are ignored.
        ChangeExerciseFragment.SubTitle(fragment, modifier, composer, updateChangedFlags(changed or 1))
    }
}
