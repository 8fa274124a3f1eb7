/*
 * Maps a UI state to its runtime class, so same-subtype states share one key.
 */
package com.elnotor.ui.obese_beginners_plan

import kotlin.reflect.KClass

internal object StateClassSelector : Function1<UiState, KClass<out UiState>> {

    override fun invoke(state: UiState): KClass<out UiState> = state::class
}
