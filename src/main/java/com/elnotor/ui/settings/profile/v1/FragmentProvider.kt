/*
 * Returns the fragment it was built with, which may be null, on every call.
 */
package com.elnotor.ui.settings.profile.v1

import androidx.fragment.app.Fragment

private class FragmentProvider(
    private val fragment: Fragment?,
) : Function0<Fragment?> {
    override fun invoke(): Fragment? {
        return fragment
    }
}
