/*
 * The fixed set of home equipment choices offered at onboarding, each tying a key used in
 * analytics to a title string and a picture.
 */
package com.elnotor.ui.onboarding.home_equipment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class HomeEquipment(val apiKey: String, @StringRes val titleRes: Int, @DrawableRes val iconRes: Int) {
    DUMBBELLS("dumbbells", R.string.home_quipment_dumbbells, R.drawable.img_home_quipment_dumbbells),
    KETTLEBELLS("kettlebells", R.string.home_quipment_kettlebells, R.drawable.img_home_quipment_kettlebells),
    BARBELL("barbell", R.string.home_quipment_barbell, R.drawable.img_home_quipment_barbell),
    CHAIR("chair", R.string.home_quipment_chair, R.drawable.img_home_quipment_chair),
    BANDS("resistance_bands", R.string.home_quipment_bands, R.drawable.img_home_quipment_bands),
    /**
     * NONE passes 0 in place of a drawable resource; the selection fragment treats it as excluding
     * every other choice.
     */
    NONE("no_home_equipment", R.string.home_quipment_none, 0);
}
