/*
 * Hands back the wrapped fragment unchanged on every call.
 */
package com.elnotor.ui.workout.details

import androidx.fragment.app.Fragment

class ViewModelOwnerFragment(
    val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
