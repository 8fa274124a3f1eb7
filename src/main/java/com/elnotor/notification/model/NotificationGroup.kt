/*
 * Gives each of four notification groups a channel id, made from the package name plus a suffix,
 * and a title string resource. createChannelData packs these two values into a
 * NotificationChannelData, along with a fixed third argument of 3.
 */
package com.elnotor.notification.model

import com.elnotor.domain.helpers.BuildConfigHelper
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_notification.data.NotificationChannelData

enum class NotificationGroup(
    val id: String,
    val titleRes: Int,
) {
    WORKOUT(
        id = "${BuildConfigHelper.PACKAGE_NAME}.workouts_channel",
        titleRes = R.string.notification_training_schedule,
    ),
    PEDOMETER(
        id = "${BuildConfigHelper.PACKAGE_NAME}.pedometer_channel",
        titleRes = R.string.notification_steps_channel,
    ),
    /**
     * MEAL and ARTICLES pass 0 as titleRes, and 0 is never a valid Android resource id.
     */
    MEAL(
        id = "${BuildConfigHelper.PACKAGE_NAME}.meal_channel",
        titleRes = 0,
    ),
    ARTICLES(
        id = "${BuildConfigHelper.PACKAGE_NAME}.articles_channel",
        titleRes = 0,
    );

    fun createChannelData(): NotificationChannelData {
        return NotificationChannelData(id, titleRes, 3)
    }
}
