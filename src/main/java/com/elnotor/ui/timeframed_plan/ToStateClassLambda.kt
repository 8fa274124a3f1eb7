/*
 * Maps a state to its runtime class, so two states of the same subtype with different data give
 * equal results.
 */
package com.elnotor.ui.timeframed_plan

import kotlin.reflect.KClass

private object ToStateClassLambda : (UiState) -> KClass<out UiState> {
    override fun invoke(state: UiState) = state::class
}
