package com.elnotor.domain.model.onboarding.diet

import androidx.annotation.StringRes
import androidx.compose.ui.text.style.TextAlign
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * A diet the onboarding diet screen offers. [key] is what the testania config lists and what is
 * tracked. [NO] ("no diet") is exclusive and shown without a checkbox.
 */
enum class Diet(
    override val key: String,
    @StringRes val titleRes: Int,
    @StringRes val textRes: Int? = null,
    @StringRes val emojiRes: Int? = null,
    val isCrossed: Boolean = false,
    @StringRes val additionalEmojiRes: Int? = null,
    val showCheckBox: Boolean = true,
    val textAlign: TextAlign = TextAlign.Start,
) : EnumWithKey {
    NO("no", R.string.ob_diet_no, showCheckBox = false, textAlign = TextAlign.Center),
    VEGETARIAN("vegetarian", R.string.ob_diet_vegetarian),
    VEGAN("vegan", R.string.ob_diet_vegan),
    KETO("keto", R.string.ob_diet_keto),
    PALEO("paleo", R.string.ob_diet_paleo);

    companion object {
        /** Every diet, in declaration order. */
        fun allForAbs(): List<Diet> = entries.toList()
    }
}
