package com.elnotor.ui.onboarding.body_type

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elnotor.databinding.ViewBodyTypeBinding
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Tile for one body type option: its picture with the type's name below.
 */
class BodyTypeView(context: Context) : ConstraintLayout(context) {
    val binding: ViewBodyTypeBinding = ViewBodyTypeBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.bg_selectable_layout)
    }
}
