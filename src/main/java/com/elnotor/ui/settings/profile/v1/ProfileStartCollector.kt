/*
 * Restarts the app at StartActivity on every emission and ignores the Boolean. It does nothing
 * when the fragment has no context.
 */
package com.elnotor.ui.settings.profile.v1

import android.content.Intent
import com.elnotor.ui.onboarding.start.StartActivity
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileStartCollector(
    private val fragment: ProfileFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        currentCoroutineContext().ensureActive()
        fragment.context?.let { context ->
            context.startActivity(
                Intent(context, StartActivity::class.java).apply {
                    // CLEAR_TASK only works together with NEW_TASK. It clears the existing task's
                    // activities, so StartActivity starts in a fresh task.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
        }
    }
}
