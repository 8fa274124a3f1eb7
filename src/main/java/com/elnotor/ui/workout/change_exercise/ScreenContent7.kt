package com.elnotor.ui.workout.change_exercise

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recompose callback: redraws the screen content with the stored change flags.
internal class ScreenContent7(private val fragment: ChangeExerciseFragment, private val changed: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Setting bit 0 forces this call to recompose; the incoming flags argument is ignored.
        fragment.ScreenContent(updateChangedFlags(changed or 1), composer)
    }
}
