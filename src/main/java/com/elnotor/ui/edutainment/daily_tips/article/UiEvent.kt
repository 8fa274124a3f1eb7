/*
 * Events the article screen sends to onEvent, including scrolling to the end and picking a rating
 * option.
 */
package com.elnotor.ui.edutainment.daily_tips.article

sealed interface UiEvent {
    data object OnScreenLoad : UiEvent
    data object OnRetryClick : UiEvent
    data object OnBackClick : UiEvent
    data object OnScrolledToEnd : UiEvent
    data class OnRateOptionClick(val option: ArticleRateOption) : UiEvent
}
