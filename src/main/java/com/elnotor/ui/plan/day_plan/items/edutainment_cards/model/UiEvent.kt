/*
 * Defines two events that carry no data: articles loaded, and an article clicked.
 */
package com.elnotor.ui.plan.day_plan.items.edutainment_cards.model

sealed interface UiEvent {
    data object OnArticlesLoaded : UiEvent
    data object OnArticleClick : UiEvent
}
