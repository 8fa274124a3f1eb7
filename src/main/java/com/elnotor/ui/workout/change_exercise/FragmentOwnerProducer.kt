/*
 * Returns the same wrapped fragment on every call, for use as an owner source.
 */
package com.elnotor.ui.workout.change_exercise

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
