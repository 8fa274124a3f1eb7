/*
 * Builds two-colour ColorStateLists. The core getColorStateList takes colour ints, the resource
 * overload resolves ids first, five aliases forward to it, and getTintList(context) takes its
 * colours from resources and the theme.
 */
package com.elnotor.util

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.color.MaterialColors
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Tint lists for selectable product cards: [selected] while selected or checked, [normal]
 * otherwise.
 */
object ColorUtils {

    /**
     * States are matched in order and the first match wins: selected, then checked, then the empty
     * set, which matches everything. So a view that is checked but not selected also gets
     * selected.
     */
    fun getColorStateList(@ColorInt normal: Int, @ColorInt selected: Int): ColorStateList = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        ),
        intArrayOf(selected, selected, normal)
    )

    /**
     * ContextCompat.getColor throws Resources.NotFoundException for an unknown id.
     */
    fun getColorStateList(context: Context, @ColorRes normal: Int, @ColorRes selected: Int): ColorStateList =
        getColorStateList(ContextCompat.getColor(context, normal), ContextCompat.getColor(context, selected))

    fun colorStateList(@ColorInt normal: Int, @ColorInt selected: Int) = getColorStateList(normal, selected)
    fun colorStateListOf(@ColorInt normal: Int, @ColorInt selected: Int) = getColorStateList(normal, selected)
    fun toColorStateList(@ColorInt normal: Int, @ColorInt selected: Int) = getColorStateList(normal, selected)
    fun createTintList(@ColorInt normal: Int, @ColorInt selected: Int) = getColorStateList(normal, selected)
    fun getTintList(@ColorInt normal: Int, @ColorInt selected: Int) = getColorStateList(normal, selected)

    /**
     * The default card tint: gray_light, and the theme's primary colour when selected.
     */
    fun getTintList(context: Context): ColorStateList {
        val normal = ContextCompat.getColor(context, R.color.gray_light)
        // With no colorPrimary in the theme, normal is the fallback, and the list looks the same
        // in every state.
        val selected = MaterialColors.getColor(
            context,
            com.google.android.material.R.attr.colorPrimary,
            normal
        )
        return getColorStateList(normal, selected)
    }
}
