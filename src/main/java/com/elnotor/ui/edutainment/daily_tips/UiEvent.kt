/*
 * Closed set of daily tips screen events: load, close, retry, and an article tap that carries its
 * article.
 */
package com.elnotor.ui.edutainment.daily_tips

import com.elnotor.domain.model.edutainment.EdutainmentArticle

sealed interface UiEvent {
    data object OnScreenLoad : UiEvent
    data object OnCloseClick : UiEvent
    data object OnRetryClick : UiEvent
    data class OnArticleClick(val article: EdutainmentArticle) : UiEvent
}
