/*
 * Headings for tag groups; unlike the tag keys, these apiKey values are capitalized words.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class TagsTitle(val apiKey: String, @StringRes val titleRes: Int) {
    FOCUS("Focus", R.string.ob_tags_title_focus),
    GOALS("Goals", R.string.ob_tags_title_goals);

    companion object
}
