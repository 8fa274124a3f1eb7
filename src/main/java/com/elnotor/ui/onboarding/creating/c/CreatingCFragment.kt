package com.elnotor.ui.onboarding.creating.c

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint

/** Creating C: the shared plan-creating screen (B's layout and questions) with C's animation listeners. */
@AndroidEntryPoint
class CreatingCFragment : Hilt_CreatingCFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lottieView.addAnimatorListener(CreatingCAnimatorListener(this))
        binding.lottieView.addAnimatorUpdateListener(CreatingCProgressListener(this))
    }
}
