/*
 * Lists the one-time navigation outcomes the splash screen can emit.
 */
package com.elnotor.ui.splash

sealed interface UiEffect {
    data object OpenMainScreen : UiEffect

    data object OpenStartScreen : UiEffect
}
