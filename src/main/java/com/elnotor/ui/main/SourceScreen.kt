package com.elnotor.ui.main

import com.elnotor.domain.model.deepLinks.DeepLinkAction

sealed interface SourceScreen {
    data object ScreenWarmWelcome : SourceScreen

    /**
     * The intro exercise flow asks for the home screen.
     */
    data object SCREEN_INTRO : SourceScreen

    /**
     * Holds the deep link action to handle next, or null.
     */
    data class ScreenMain(val nextAction: DeepLinkAction?) : SourceScreen
}
