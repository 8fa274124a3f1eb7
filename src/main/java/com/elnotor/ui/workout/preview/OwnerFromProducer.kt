/*
 * Passes each call through to the wrapped producer, so the owner is fetched anew on every invoke.
 */
package com.elnotor.ui.workout.preview

import androidx.lifecycle.ViewModelStoreOwner

internal
class OwnerFromProducer(
    private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(
    ): ViewModelStoreOwner {
        return producer.invoke()
    }
}
