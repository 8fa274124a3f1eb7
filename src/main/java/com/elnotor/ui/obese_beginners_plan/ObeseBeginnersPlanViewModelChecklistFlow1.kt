/*
 * Reacts to each checklist value through the view model's analytics manager and effect stream; the
 * logging and the confetti check are independent, so both can fire for one value.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.work.impl.e
import com.elnotor.domain.model.workout.ObChecklist
import tech.torravel.fitapps_core.extention.emitValue

@Suppress("NestedLambdaShadowedImplicitParameter")
internal class ObeseBeginnersPlanViewModelChecklistFlow1(
    private val viewModel: ObeseBeginnersPlanViewModel,
) {

    suspend operator fun invoke(checklist: ObChecklist) {
        with(viewModel) {
            // A null completion type skips logging entirely.
            checklist.completeType?.let {
                analyticsManager.logEvent(
                    "daily_plan__checklist__complete",
                    e.u("completion_type", it)
                )
            }
            if (checklist.needShow && checklist.isCompleted) {
                uiEffects.emitValue(UiEffect.ShowConfetti)
            }
        }
    }
}
