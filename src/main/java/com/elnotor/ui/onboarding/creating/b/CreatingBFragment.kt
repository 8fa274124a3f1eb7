/*
 * Plan-creating screen B: once its view exists, it gives the shared lottie view B's animator
 * listener and update listener, each built around this fragment.
 */
package com.elnotor.ui.onboarding.creating.b

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint

/** Creating B: the shared plan-creating screen with B's animation listeners. */
@AndroidEntryPoint
class CreatingBFragment : Hilt_CreatingBFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added again for each view, because BaseCreatingFragment.onDestroyView removes every
        // listener.
        binding.lottieView.addAnimatorListener(CreatingBAnimatorListener(this))
        binding.lottieView.addAnimatorUpdateListener(CreatingBProgressListener(this))
    }
}
