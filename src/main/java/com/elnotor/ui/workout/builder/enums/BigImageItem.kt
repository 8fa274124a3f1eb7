/*
 * Sealed contract for items that expose a title string resource and a large drawable image.
 */
package com.elnotor.ui.workout.builder.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed interface BigImageItem {
    @get:StringRes
    val titleRes: Int

    @get:DrawableRes
    val imageRes: Int
}
