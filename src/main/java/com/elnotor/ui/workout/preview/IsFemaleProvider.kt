/*
 * Supplies the gender flag stored in the view model's saved state, throwing if the entry is
 * absent.
 */
package com.elnotor.ui.workout.preview

class IsFemaleProvider(
    private val viewModel: WorkoutPreviewViewModel,
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return viewModel.savedStateHandle.get<Boolean>("arg_gender_is_female")!!
    }
}
