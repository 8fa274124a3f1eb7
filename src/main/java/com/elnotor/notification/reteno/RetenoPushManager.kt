/*
 * Receives an application context, a pending-intent interactor and a Reteno client through Hilt
 * constructor injection. It also declares one promotion notification channel in the companion
 * object, shared by every instance.
 */
package com.elnotor.notification.reteno

import android.app.NotificationManager
import android.content.Context
import com.elnotor.domain.interactors.firebase_push_token.ProvidePendingIntentForPushInteractor
import dagger.hilt.android.qualifiers.ApplicationContext
import elnotor.workout.home.gym.abs.loseweight.R
import javax.inject.Inject
import tech.torravel.fitapps_notification.data.NotificationChannelData
import tech.torravel.fitapps_reteno.client.RetenoClient

class RetenoPushManager @Inject constructor(
    @ApplicationContext val context: Context,
    val pendingIntentInteractor: ProvidePendingIntentForPushInteractor,
    val retenoClient: RetenoClient
) {

    companion object {
        /**
         * Channel id promotion_channel, display name from a string resource, high importance so
         * notifications can make sound and show as heads-up.
         */
        private val promotionChannelData = NotificationChannelData(
            "promotion_channel",
            R.string.notification_channel_promotion,
            NotificationManager.IMPORTANCE_HIGH
        )
    }
}
