package com.elnotor.domain.model.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A picture with its title, as the target-zone and body-part tiles show it.
 */
data class ImageTitleModel(
    @StringRes val titleRes: Int,
    @DrawableRes val imageRes: Int,
) {
    val title: Int get() = titleRes
}
