/*
 * Maps each product frame key string to the string resource shown as that product's frame title.
 */
package com.elnotor.domain.testania

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class ProductFrame(val key: String, @param:StringRes val titleResId: Int) {
    BEST_VALUE("best_value", R.string.product_v39_best_value),
    POPULAR("popular", R.string.product_v39_popular),
    SAVE("save", R.string.product_v54_save),
    TRIAL("trial",  R.string.product_v41_trial),

    /**
     * The -1 here is not a valid string resource, so titleResId must not be resolved for NO_FRAME.
     */
    NO_FRAME("no_frame", -1),
    ;

    companion object
}
