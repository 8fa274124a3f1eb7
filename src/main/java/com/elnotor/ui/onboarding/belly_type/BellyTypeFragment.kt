/*
 * Onboarding screen where the user picks exactly one belly type through the single selector. The
 * current selection is read from the user state, and each pick stores a copy of the user with the
 * new belly type. Items are BellyTypeView rows showing a name and, when present, an image.
 * Analytics params and repainting use that stored state and the controller's item views.
 */
package com.elnotor.ui.onboarding.belly_type

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.children
import com.elnotor.domain.model.enums.BellyType
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_selector.controllers.single.SingleSelectorController

@AndroidEntryPoint
@StabilityInferred(parameters = 1)
class BellyTypeFragment : Hilt_BellyTypeFragment<BellyType>(), SingleSelectorController.Callback<BellyType> {

    /**
     * Built once per fragment instance and returned by getItems on every call.
     */
    private val bellyTypes = BellyType.values().toList()

    override fun getItems() = bellyTypes

    override fun getTitleResId(): Int = R.string.belly_type_title

    /**
     * Null means no belly type has been chosen yet.
     */
    override fun getSelectedItem(): BellyType? = userDataViewModel.userState.value.bellyType

    override fun onItemSelected(item: BellyType) {
        userDataViewModel.run {
            setUser(userState.value.copy(bellyType = item))
        }
    }

    override fun createItemView(item: BellyType): View {
        return BellyTypeView(requireContext()).apply {
            binding.typeName.setText(item.titleRes)
            // iconRes may be null, and then the image view is left without a resource.
            item.iconRes?.let { binding.typeImage.setImageResource(it.toInt()) }
        }
    }

    override fun getExtraAnalyticsParams(): Map<String, Any>? {
        // Returns null when nothing is selected, so no belly_type param is added.
        return getSelectedItem()?.let { mapOf("belly_type" to it.apiKey) }
    }

    override fun onColorSchemeChanged(scheme: ColorScheme) {
        binding.run {
            RepaintUtils.repaintButton(btnContinue, scheme)
            (controller.selectGroup.children).forEach { view ->
                RepaintUtils.repaintItem(view, scheme)
                // The name text in each item is found by the tv_type_name id.
                RepaintUtils.repaintText(view.findViewById<TextView>(R.id.tv_type_name), scheme)
            }
        }
    }
}
