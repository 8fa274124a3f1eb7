/*
 * Signs up a MutableUser that holds only a gender, with null as the second argument, then emits
 * Unit on toastEvents.
 */
package com.elnotor.ui.debug_mode

import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.model.user.MutableUser

suspend fun DebugModeViewModel.registerEmptyUser() {
    signUpInteractor(
        MutableUser(
            gender = if (isFemaleSelected()) Gender.FEMALE else Gender.MALE
        ),
        null
    )
    toastEvents.emit(Unit)
}
