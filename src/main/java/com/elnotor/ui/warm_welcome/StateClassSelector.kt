/*
 * Maps a UiState to its runtime KClass, so states of the same subtype give the same result.
 */
package com.elnotor.ui.warm_welcome

import kotlin.reflect.KClass

internal object StateClassSelector : Function1<com.elnotor.ui.warm_welcome.UiState, KClass<out Any>> {
    override fun invoke(state: UiState) = state::class
}
