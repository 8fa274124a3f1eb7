/*
 * Toggles the activity's progress overlay from Boolean values: true shows it, and false sets it
 * GONE so it takes no layout space.
 */
package com.elnotor.ui.onboarding

import android.view.View
import com.elnotor.databinding.ActivityOnboardingBinding
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

public class ProgressOverlayCollector(public val activity: OnBoardingActivity) : FlowCollector<kotlin.Boolean> {

    public override suspend fun emit(`value`: kotlin.Boolean): kotlin.Unit {
        // Cancelled collectors stop here before touching the view.
        currentCoroutineContext().ensureActive()
        (activity.binding as ActivityOnboardingBinding).progressOverlay.visibility = if (value) View.VISIBLE else View.GONE
        return kotlin.Unit
    }
}
