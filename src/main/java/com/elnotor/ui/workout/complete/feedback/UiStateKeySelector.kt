/*
 * Keys a UiState by its runtime class, so states of the same subclass share a key whatever their
 * fields hold.
 */
package com.elnotor.ui.workout.complete.feedback

import kotlin.reflect.KClass

private object UiStateKeySelector : (UiState) -> KClass<out UiState> {
    override fun invoke(state: UiState) = state::class
}
