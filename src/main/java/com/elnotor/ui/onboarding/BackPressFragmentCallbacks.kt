package com.elnotor.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elnotor.ui.base.ObScreen
import tech.torravel.fitapps_core_android.ui.base.BackPressNotEnable

public class BackPressFragmentCallbacks(public val activity: OnBoardingActivity) : FragmentManager.FragmentLifecycleCallbacks() {

    public override fun onFragmentViewCreated(
        fm: FragmentManager,
        fragment: Fragment,
        v: View,
        savedInstanceState: Bundle?,
    ): Unit {
        // Back press counts as blocked for BackPressNotEnable fragments, or for the first ObScreen
        // of a flow; other fragments never block. The Up arrow shows only when back is allowed.
        val isBackPressBlocked: Boolean = fragment is BackPressNotEnable || (fragment as? ObScreen)?.isFirstScreen() == true
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(!isBackPressBlocked)
    }
}
