/*
 * A multi-select onboarding screen for home equipment, laid out as a two-column grid of
 * EquipmentView tiles. The base fragment asks for the items, the title and a tile for each item.
 * onItemsSelected keeps NONE exclusive by comparing the controller's new selection with the one it
 * stored last time, then stores the new one. That stored list is what getExtraAnalyticsParams
 * reports, and the tiles are repainted whenever the colour scheme changes.
 */
package com.elnotor.ui.onboarding.home_equipment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.iterator
import com.elnotor.databinding.FragmentBaseSelectorBinding
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core.extention.toViewId
import tech.torravel.fitapps_core_android.extention.setPaddings
import tech.torravel.fitapps_selector.controllers.flow_multi.FlowMultiSelectorController

@AndroidEntryPoint
class HomeEquipmentFragment : Hilt_HomeEquipmentFragment<HomeEquipment>(), FlowMultiSelectorController.Callback<HomeEquipment> {
    override fun getTitleResId() = R.string.home_equipment_title
    override fun getItems() = HomeEquipment.values().asList()
    /**
     * Last selection read back from the controller; it starts empty to match getPreselectedItems.
     */
    private var selectedItems = emptyList<HomeEquipment>()

    override fun getPreselectedItems() = emptyList<HomeEquipment>()

    override fun onColorSchemeChanged(scheme: ColorScheme) {
        RepaintUtils.repaintButton((binding as FragmentBaseSelectorBinding).btnContinue, scheme)

        for (view in controller.selectGroup) {
            RepaintUtils.repaintSelectableView(view, scheme)
            RepaintUtils.repaintText(view.findViewById<TextView>(R.id.tv_title), scheme)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (controller as FlowMultiSelectorController<*>).observeFlow {
            // Flow settings: at most two tiles per row, aligned columns, 16dp side padding and 8dp
            // gaps both ways.
            it.setPaddings(left = 16f.dpToPx().toInt(), right = 16f.dpToPx().toInt())
            it.setMaxElementsWrap(2)
            it.setWrapMode(Flow.WRAP_ALIGNED)
            it.setHorizontalGap(8f.dpToPx().toInt())
            it.setVerticalGap(8f.dpToPx().toInt())
        }
    }


    override fun createItemView(item: HomeEquipment): View {
        val equipmentView = EquipmentView(requireContext())
        val dimension = 160f.dpToPx()
        // A width of 0 lets the constraints from the Flow set the width, so each tile fills its
        // column; the height is fixed at 160dp.
        equipmentView.layoutParams = ConstraintLayout.LayoutParams(0, dimension.toInt())
        equipmentView.setData(item)
        return equipmentView
    }

    override fun getExtraAnalyticsParams(): Map<String, List<String>> {
        // Example: with DUMBBELLS and CHAIR selected, this gives home_equipment mapped to
        // [dumbbells, chair].
        return mapOf("home_equipment" to selectedItems.map { selectedItem -> selectedItem.apiKey })
    }

    override fun onItemsSelected(items: ArrayList<HomeEquipment>) {
        // The NONE tile is found by comparing each view's id with this value.
        val noneId = HomeEquipment.NONE.toViewId()

        // Choosing "none" deselects every other equipment
        if(HomeEquipment.NONE !in selectedItems && HomeEquipment.NONE in items) {
            for (view in controller.selectGroup) {
                view.isSelected = view.id == noneId
            }
        }

        // Choosing any equipment while "none" is selected deselects "none"
        if(HomeEquipment.NONE in selectedItems && HomeEquipment.NONE in items && items.size > 1) {
            controller.selectGroup.children.firstOrNull { it.id == noneId }?.isSelected = false
        }

        // Stored as the baseline that the next call compares against.
        selectedItems = (controller as FlowMultiSelectorController<*>).selectedItems as List<HomeEquipment>
    }
}
