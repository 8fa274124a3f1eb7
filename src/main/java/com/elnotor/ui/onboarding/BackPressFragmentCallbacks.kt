package com.elnotor.ui.onboarding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elnotor.ui.base.ObScreen
import tech.torravel.fitapps_core_android.ui.base.BackPressNotEnable

public class BackPressFragmentCallbacks(public val activity: OnBoardingActivity) : FragmentManager.FragmentLifecycleCallbacks() {

    public override fun c(
        fm: FragmentManager,
        fragment: Fragment,
        v: View,
    ): Unit {
        // Back press counts as blocked for BackPressNotEnable fragments, or for ObScreen fragments
        // whose isBackPressBlocked() returns true; other fragments never block.
        val isBackPressBlocked: Boolean = fragment is BackPressNotEnable || (fragment as? ObScreen)?.isBackPressBlocked() == true
        activity.supportActionBar?.r(!isBackPressBlocked)
    }
}
