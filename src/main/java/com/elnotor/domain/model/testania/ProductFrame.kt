/*
 * Lists the frame badges a product card can carry, each with a key and the string resource for its
 * label.
 */
package com.elnotor.domain.model.testania

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class ProductFrame(
    val key: String,
    @StringRes val titleResId: Int
) {
    BEST_VALUE(
        key = "best_value",
        titleResId = R.string.product_v39_best_value
    ),
    POPULAR(
        key = "popular",
        titleResId = R.string.product_v39_popular
    ),
    SAVE(
        key = "save",
        titleResId = R.string.product_v54_save
    ),
    TRIAL(
        key = "trial",
        titleResId = R.string.product_v41_trial
    ),
    /**
     * -1 is not a string resource, so this entry has no label to resolve.
     */
    NO_FRAME(
        key = "no_frame",
        titleResId = -1
    );

    companion object {
    }
}
