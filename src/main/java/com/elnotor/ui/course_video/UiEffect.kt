/*
 * One-shot effects from the video screen view model: only back navigation.
 */
package com.elnotor.ui.course_video

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed interface UiEffect : MviEffect {
    data object NavigateBack : UiEffect
}
