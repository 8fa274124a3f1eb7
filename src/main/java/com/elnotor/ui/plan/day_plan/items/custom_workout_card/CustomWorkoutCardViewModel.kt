package com.elnotor.ui.plan.day_plan.items.custom_workout_card

import com.elnotor.ui.plan.day_plan.items.custom_workout_card.model.CustomWorkoutCardEffect
import com.elnotor.ui.plan.day_plan.items.custom_workout_card.model.CustomWorkoutCardEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import tech.torravel.fitapps_arch.BaseViewModel

/**
 * The custom workout card's view model: a tap on the card opens the workout builder.
 */
@HiltViewModel
class CustomWorkoutCardViewModel @Inject constructor() : BaseViewModel() {

    // One buffered slot, so a tap is not lost while the card's collector is being (re)started.
    private val mutableEffect = MutableSharedFlow<CustomWorkoutCardEffect>(extraBufferCapacity = 1)
    val effect: SharedFlow<CustomWorkoutCardEffect> = mutableEffect.asSharedFlow()

    fun handleEvent(event: CustomWorkoutCardEvent) {
        when (event) {
            CustomWorkoutCardEvent.OnClick -> mutableEffect.tryEmit(CustomWorkoutCardEffect.NavigateToWorkoutBuilder)
        }
    }
}
