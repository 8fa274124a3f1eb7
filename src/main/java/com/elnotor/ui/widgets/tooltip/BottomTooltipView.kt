/*
 * Builds a tooltip view for the bottom placement: it inflates its layout directly into itself,
 * applies the bottom-tooltip background, and exposes setters that write an icon and text into the
 * bound child views. Callers fill it through those setters and register a close listener, which
 * runs when the close button is clicked.
 */
package com.elnotor.ui.widgets.tooltip

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.elnotor.databinding.ViewBottomTooltipBinding

import elnotor.workout.home.gym.abs.loseweight.R

class BottomTooltipView(context: Context) : ConstraintLayout(context, null, 0) {

    private val binding: ViewBottomTooltipBinding =
        ViewBottomTooltipBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.bg_bottom_tooltip)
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
     * A null callback still installs a click listener, so clicks then do nothing.
     */
    fun setOnCloseRequestListener(callback: (() -> Unit)?) {
        binding.btnClose.setOnClickListener {
            callback?.invoke()
        }
    }
}
