/*
 * One-shot effects sent to the screen; NavigateBack makes it navigate away.
 */
package com.elnotor.ui.settings.profile.v2

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed interface PersonalDetailsEffect : MviEffect {
    data object NavigateBack : PersonalDetailsEffect
}
