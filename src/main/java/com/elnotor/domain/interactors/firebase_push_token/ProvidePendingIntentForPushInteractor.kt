package com.elnotor.domain.interactors.firebase_push_token

import android.content.Context
import com.elnotor.ui.meal_plan.initialize.ActivityCallbackInitializer

/**
 * Holds the given context and ActivityCallbackInitializer and declares no members.
 */
class ProvidePendingIntentForPushInteractor(
    private val context: Context,
    private val activityCallbackInitializer: ActivityCallbackInitializer,
)
