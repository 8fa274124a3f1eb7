/*
 * Supplies ViewModel creation extras from the fragment's host activity as a no-argument function.
 * It uses the producer's extras when there are any, and otherwise the activity's defaults.
 */
package com.elnotor.ui.plan

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val fragment: Fragment) : () -> Any? {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): Any? {
        var creationExtras: CreationExtras? = extrasProducer?.invoke()
        if (creationExtras == null) {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // call this only while it is attached.
            creationExtras = fragment.requireActivity().defaultViewModelCreationExtras
        }
        return creationExtras
    }
}
