/*
 * A selectable tile that shows one HomeEquipment value: its layout is inflated into the view
 * itself, the background marks selection, and setData fills in the title and picture.
 */
package com.elnotor.ui.onboarding.home_equipment

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elnotor.databinding.ViewEquipmentBinding
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core_android.extention.getString

class EquipmentView(context: Context) : ConstraintLayout(context, null, 0) {

    private val binding: ViewEquipmentBinding =
        ViewEquipmentBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.bg_selectable_layout)
    }

    /**
     * Call after construction; the title is resolved first so its line limit is set before the
     * text is shown.
     */
    fun setData(equipment: HomeEquipment) {
        val title = getString(equipment.titleRes)
        // Titles made of several words get a second line
        binding.title.maxLines = if (title.contains(" ")) 2 else 1
        binding.title.text = title
        binding.equipmentImage.setImageResource(equipment.iconRes)
    }
}
