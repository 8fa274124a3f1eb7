/*
 * Holds one reusable composable that renders the restrictive-diet screen for MUSCLE_GAIN with a
 * no-op continue callback.
 */
package com.elnotor.ui.onboarding.restrictive_diet

import androidx.compose.runtime.Composable
import com.elnotor.domain.model.enums.UserGoal

internal object ComposableSingletonsRestrictiveDietScreen {
    /**
     * Exposes the lambda as a plain static field.
     */
    @JvmField
    val muscleGainScreenContent: @Composable () -> Unit = {
        RestrictiveDietScreen(UserGoal.MUSCLE_GAIN, {})
    }
}
