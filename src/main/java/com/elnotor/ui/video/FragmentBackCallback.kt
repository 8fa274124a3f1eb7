/*
 * Back-press callback, enabled as soon as it is constructed, that hands every back press to the
 * fragment's handleBackPress.
 */
package com.elnotor.ui.video

import androidx.activity.OnBackPressedCallback

class FragmentBackCallback(
    private val fragment: WorkoutVideoPlayerFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.handleBackPress()
    }
}
