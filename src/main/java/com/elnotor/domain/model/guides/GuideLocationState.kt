/*
 * Maps each guide storage state to the drawable shown for it; DOWNLOADING carries 0 instead of a
 * drawable resource.
 */
package com.elnotor.domain.model.guides

import androidx.annotation.DrawableRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class GuideLocationState(@DrawableRes val icon: Int) {
    REMOTE(
        icon = R.drawable.ic_cloud_download
    ),
    DOWNLOADING(
        icon = 0
    ),
    LOCALE(
        icon = R.drawable.ic_guide_downloaded
    ),
}
