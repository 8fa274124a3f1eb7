/*
 * A selectable onboarding item showing one line of text over the shared selectable background, at
 * least 72 dp tall.
 */
package com.elnotor.ui.onboarding.base

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.databinding.ItemObSimpleBinding
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.dpToPx

@StabilityInferred(parameters = 1)
class SimpleObItemView(context: Context) : FrameLayout(context) {
    val binding: ItemObSimpleBinding = ItemObSimpleBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.bg_selectable_layout)
        // A minimum height rather than a fixed one lets longer, wrapped text make the item taller.
        minimumHeight = dpToPx(72f).toInt()
    }

    fun setData(text: String) {
        binding.titleText.text = text
    }
}
