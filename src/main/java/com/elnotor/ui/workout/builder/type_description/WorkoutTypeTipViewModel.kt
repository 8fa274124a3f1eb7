package com.elnotor.ui.workout.builder.type_description

import androidx.lifecycle.viewModelScope
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel

/**
 * Holds the user's gender for the workout type tips: the screen lists only the descriptions made
 * for it (see WorkoutTypeDescription.availableForFemale).
 */
@HiltViewModel
class WorkoutTypeTipViewModel @Inject constructor(
    isFemaleFlowInteractor: IsFemaleFlowInteractor,
) : BaseViewModel() {

    // False until the user has loaded, so the general list shows first.
    val isFemaleGender: StateFlow<Boolean> = isFemaleFlowInteractor()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
}
