/*
 * One-off effects for the article screen; back navigation is the only one.
 */
package com.elnotor.ui.edutainment.daily_tips.article

sealed interface UiEffect {
    data object NavigateBack : UiEffect
}
