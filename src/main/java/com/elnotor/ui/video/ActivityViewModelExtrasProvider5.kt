/*
 * Supplies view model creation extras for a fragment from its hosting activity's defaults, for
 * view models shared at activity scope.
 */
package com.elnotor.ui.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider5(private val fragment: Fragment) : () -> CreationExtras {
    private val extrasProvider: (() -> CreationExtras?)? = null

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProvider
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
