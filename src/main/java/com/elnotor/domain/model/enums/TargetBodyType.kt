/*
 * Target body shapes a user can pick, split into male and female sets by a private flag that backs
 * isFemale from BodyTypeVariant. Each entry carries an API key, a title string, an icon and a
 * centered image.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.DrawableRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class TargetBodyType(

    override val apiKey: String,

    @DrawableRes
    override val titleRes: Int,

    @DrawableRes
    override val iconRes: Int,

    @DrawableRes
    val imgCenteredRes: Int,

    private val female: Boolean,

    ) : BodyTypeVariant {
    CUT("cut", R.string.target_body_type_cut, R.drawable.img_body_cut, R.drawable.img_ob_welcome_body_cut, false),
    BULK("bulk", R.string.target_body_type_bulk, R.drawable.img_body_bulk, R.drawable.img_ob_welcome_body_bulk, false),
    EXTRA_BULK("extra_bulk", R.string.target_body_type_xbulk, R.drawable.img_body_xbulk, R.drawable.img_ob_welcome_body_extra_bulk, false),

    //Female
    REGULAR_FEMALE("regular", R.string.target_body_type_regular_female, R.drawable.body_type_target_regular, R.drawable.ic_female_template, true),
    /**
     * Every female entry, including REGULAR_FEMALE above, uses ic_female_template as its centered
     * image, while each male entry has its own.
     */
    FIT_FEMALE("fit", R.string.target_body_type_fit_female, R.drawable.body_type_target_fit, R.drawable.ic_female_template, true),
    FLAT_STOMACH_FEMALE("flat_stomach", R.string.target_body_type_flat_stomach_female, R.drawable.body_type_target_flat_stomach, R.drawable.ic_female_template, true),
    ATHLETIC_FEMALE("athletic", R.string.target_body_type_athletic_female, R.drawable.body_type_target_athletic, R.drawable.ic_female_template, true),
    CURVY_FEMALE("curvy", R.string.target_body_type_curvy_female, R.drawable.body_type_target_curvy, R.drawable.ic_female_template, true),

    ;

    /**
     * Exposes the constructor flag through the interface while keeping the parameter itself
     * private.
     */
    override val isFemale: Boolean
        get() = female

    companion object
}
