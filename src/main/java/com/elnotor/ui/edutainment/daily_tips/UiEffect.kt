/*
 * One-shot screen effects: open an article by its UUID, or close the screen.
 */
package com.elnotor.ui.edutainment.daily_tips

sealed interface UiEffect {
    data class OpenArticleScreen(val articleUuid: String) : UiEffect
    data object CloseScreen : UiEffect
}
