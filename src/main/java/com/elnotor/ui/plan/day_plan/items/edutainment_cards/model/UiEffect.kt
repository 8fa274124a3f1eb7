/*
 * Defines one-shot effects: open one article by its articleUuid, or open the article list.
 */
package com.elnotor.ui.plan.day_plan.items.edutainment_cards.model

sealed interface UiEffect {
    data class OpenSingleArticleScreen(val articleUuid: String) : UiEffect
    data object OpenArticlesScreen : UiEffect
}
