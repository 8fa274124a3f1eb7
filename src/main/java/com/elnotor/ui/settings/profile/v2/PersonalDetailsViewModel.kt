package com.elnotor.ui.settings.profile.v2

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import tech.torravel.fitapps_arch.mvi.MviViewModel

/**
 * The personal details screen (v2) holds no state yet: it only turns back presses into the
 * NavigateBack effect.
 */
@HiltViewModel
class PersonalDetailsViewModel @Inject constructor() :
    MviViewModel<Unit, PersonalDetailsEvent, PersonalDetailsEffect>(initialState = Unit) {

    override fun ModificationScope.handleEvent() {
        when (event) {
            PersonalDetailsEvent.OnScreenLoad -> Unit
            PersonalDetailsEvent.OnBackPressed -> sendEffect(PersonalDetailsEffect.NavigateBack)
        }
    }
}
