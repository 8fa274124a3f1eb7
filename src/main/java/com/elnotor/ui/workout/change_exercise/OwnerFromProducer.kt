/*
 * Adapts a FragmentOwnerProducer into a ViewModelStoreOwner supplier and returns its fragment on
 * every call.
 */
package com.elnotor.ui.workout.change_exercise

import androidx.lifecycle.ViewModelStoreOwner

class OwnerFromProducer(private val source: FragmentOwnerProducer) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return source.invoke()
    }
}
