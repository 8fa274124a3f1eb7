/*
 * Returns the fragment it was built with on every call.
 */
package com.elnotor.ui.workout.preview

import androidx.fragment.app.Fragment

internal
class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(
    ): Fragment {
        return fragment
    }
}
