package com.elnotor.ui.workout.change_exercise

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recompose callback: redraws the workout icon with the stored item, modifier and change flags.
internal class WorkoutIcon3(
    private val fragment: ChangeExerciseFragment,
    private val item: ChangeExerciseItem.ExerciseItem,
    private val modifier: Modifier,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Recomposes WorkoutIcon with the captured item and modifier. Bit 0 forces recomposition,
        // and the incoming flags are ignored.
        fragment.WorkoutIcon(item, modifier, composer, updateChangedFlags(changed or 1))
    }
}
