/*
 * One-off signals the code screen sends for navigation and code errors.
 */
package com.elnotor.ui.auth.otp.code

sealed interface UiEffect {
    data object NavigateUp : UiEffect
    data object OpenMainScreen : UiEffect
    data object OnIncorrectCode : UiEffect
    data object OnCodeExpired : UiEffect
}
