/*
 * Lists the user and lifecycle events of the three intro exercise screens, grouped under one
 * nested interface per screen so a handler can be typed to accept only its own screen's events.
 * Every event is a data object, so none carries data and each compares equal only to itself. Each
 * screen has its own OnScreenLoad and OnCloseClick, which are distinct types despite the shared
 * names.
 */
package com.elnotor.ui.intro_exercise

import androidx.compose.runtime.internal.StabilityInferred

interface UiEvent {

    interface WelcomeScreen : UiEvent {

        @StabilityInferred(parameters = 0)
        data object OnScreenLoad : WelcomeScreen

        @StabilityInferred(parameters = 0)
        data object OnTryExerciseClick : WelcomeScreen

        @StabilityInferred(parameters = 0)
        data object OnCloseClick : WelcomeScreen
    }

    /**
     * This is the only screen group with playback controls and an end-of-playback event.
     */
    interface VideoScreen : UiEvent {

        @StabilityInferred(parameters = 0)
        data object OnScreenLoad : VideoScreen

        @StabilityInferred(parameters = 0)
        data object OnPlayToggleClick : VideoScreen

        @StabilityInferred(parameters = 0)
        data object OnSoundToggleClick : VideoScreen

        @StabilityInferred(parameters = 0)
        data object OnFinishExerciseClick : VideoScreen

        @StabilityInferred(parameters = 0)
        data object OnVideoEnded : VideoScreen

        @StabilityInferred(parameters = 0)
        data object OnCloseClick : VideoScreen
    }

    interface CompletionScreen : UiEvent {

        @StabilityInferred(parameters = 0)
        data object OnScreenLoad : CompletionScreen

        @StabilityInferred(parameters = 0)
        data object OnExplorePlanClick : CompletionScreen

        @StabilityInferred(parameters = 0)
        data object OnCloseClick : CompletionScreen
    }
}
