/*
 * A horizontal row showing one music app. It inflates its layout into itself, centers its children
 * vertically and pads all four sides by the space_16 dimension.
 */
package com.elnotor.ui.video.music_apps

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elnotor.databinding.ViewMusicAppBinding
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core_android.extention.getDimenPx

class MusicAppView constructor(context: Context) :
    LinearLayout(context, null, DEFAULT_STYLE_ATTR) {

    val binding: ViewMusicAppBinding

    init {
        // Passing this as the parent puts the layout's views inside this LinearLayout; the public
        // binding lets callers fill in the icon and name.
        binding = ViewMusicAppBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = context.getDimenPx(R.dimen.space_16)
        setPadding(padding, padding, padding, padding)
    }

    companion object {
        /**
         * Passed as defStyleAttr, so no theme attribute supplies default styling.
         */
        const val DEFAULT_STYLE_ATTR = 0
    }
}
