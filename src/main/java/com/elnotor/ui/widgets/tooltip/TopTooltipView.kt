/*
 * Builds a tooltip view for the top placement in the same shape as the bottom one: the layout is
 * inflated into itself, the top background is set in init, and setters fill the icon, title,
 * description, counter and button text. Only its close listener differs, as it receives a Boolean.
 */
package com.elnotor.ui.widgets.tooltip

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.elnotor.databinding.ViewTopTooltipBinding

import elnotor.workout.home.gym.abs.loseweight.R

class TopTooltipView(context: Context) : ConstraintLayout(context, null, 0) {

    private val binding: ViewTopTooltipBinding =
        ViewTopTooltipBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.bg_top_tooltip)
    }

    fun setImageDrawableId(drawableId: Int) {
        binding.icTooltip.setImageDrawable(context.resources.getDrawable(drawableId))
    }

    fun setTitle(title: CharSequence) {
        binding.tvTitle.setText(title)
    }

    fun setDescription(description: CharSequence) {
        binding.tvDescription.setText(description)
    }

    fun setButtonName(buttonName: CharSequence) {
        binding.btnClose.setText(buttonName)
    }

    fun setCounter(counter: CharSequence) {
        binding.tvCounter.setText(counter)
    }

    /**
     * Every click passes true; a null callback turns the click into a no-op.
     */
    fun setOnCloseRequestListener(callback: ((Boolean) -> Unit)?) {
        binding.btnClose.setOnClickListener { callback?.invoke(true) }
    }

}
