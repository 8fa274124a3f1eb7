package com.elnotor.ui.workout.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal
class CreationExtrasFromActivity(
    private val fragment: Fragment
) : () -> CreationExtras {
    // No extras producer is given, so the activity's default extras are used.
    private val producer: (() -> CreationExtras?)? = null

    override fun invoke(
    ): CreationExtras {
        // requireActivity throws IllegalStateException when the fragment is detached, so call only
        // while attached.
        return producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
