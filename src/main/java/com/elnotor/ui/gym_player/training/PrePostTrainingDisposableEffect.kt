/*
 * Serves as the body of a Compose DisposableEffect. On entering composition it registers the
 * change-exercise result listener for this fragment. It then returns ChangeExerciseResultDispose,
 * which runs as cleanup when the effect leaves composition.
 */
package com.elnotor.ui.gym_player.training

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.fragment.app.setFragmentResultListener
import kotlin.Function1

internal class PrePostTrainingDisposableEffect(
    val fragment: GymPlayerExerciseFragment
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        // Registering again under the same request key replaces any earlier listener for that key.
        fragment.setFragmentResultListener(
            "change_exercise_result",
            ChangeExerciseResultListener(fragment)
        )
        return ChangeExerciseResultDispose(fragment)
    }
}
