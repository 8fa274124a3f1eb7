/*
 * Lists where a guide book is (remote, downloading or stored locally), each state tied to a
 * drawable resource shown for it.
 */
package com.elnotor.ui.settings.guides.model

import androidx.annotation.DrawableRes

import elnotor.workout.home.gym.abs.loseweight.R

enum class GuideLocationState(@DrawableRes val icon: Int) {
    REMOTE(R.drawable.ic_cloud_download),
    /**
     * Resource id 0 is Android's null resource, so the downloading state has no icon of its own.
     */
    DOWNLOADING(0),
    LOCALE(R.drawable.ic_guide_downloaded),
}
