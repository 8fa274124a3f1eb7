/*
 * Events the screen sends into the view model's onEvent handler.
 */
package com.elnotor.ui.settings.profile.v2

import tech.torravel.fitapps_arch.mvi.MviEvent

sealed interface PersonalDetailsEvent : MviEvent {
    data object OnScreenLoad : PersonalDetailsEvent
    data object OnBackPressed : PersonalDetailsEvent
}
