/*
 * Copies each emitted Boolean onto the progress view's visibility: true shows it and false hides
 * it.
 */
package com.elnotor.ui.settings.profile.v1

import androidx.core.view.isVisible
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileLoadingCollector(
    private val fragment: ProfileFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Skips the view update once the coroutine is cancelled.
        currentCoroutineContext().ensureActive()
        fragment.binding.progress.isVisible = value
    }
}
