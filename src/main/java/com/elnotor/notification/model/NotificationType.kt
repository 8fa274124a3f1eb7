/*
 * Lists six morning notification text string resources in a fixed order, as a top-level read-only
 * list.
 */
package com.elnotor.notification.model

import elnotor.workout.home.gym.abs.loseweight.R

val morningTexts = listOf(
    R.string.notification_morning_text_first,
    R.string.notification_morning_text_second,
    R.string.notification_morning_text_third,
    R.string.notification_morning_text_fourth,
    R.string.notification_morning_text_fifth,
    R.string.notification_morning_text_sixth
)
