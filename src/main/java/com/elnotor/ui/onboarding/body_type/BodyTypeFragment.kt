package com.elnotor.ui.onboarding.body_type

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.elnotor.domain.model.enums.BodyTypeVariant
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_selector.controllers.single.SingleSelectorController

/**
 * Single choice of a body type, the current one or the target one: only the types of the user's
 * gender are offered. Subclasses give the types and where the choice is stored.
 */
@AndroidEntryPoint
abstract class BodyTypeFragment<T : BodyTypeVariant> : Hilt_BodyTypeFragment<T>(),
    SingleSelectorController.Callback<T> {

    protected abstract val bodyTypes: List<T>

    /** The analytics key the chosen type's API key is sent under. */
    protected abstract val analyticsKey: String

    override fun getItems(): List<T> = bodyTypes.filter { it.isFemale == userDataViewModel.isFemale() }

    override fun createItemView(item: T): View {
        return BodyTypeView(requireContext()).apply {
            binding.bodyTypeImage.setImageResource(item.iconRes)
            binding.bodyTypeName.setText(item.titleRes)
        }
    }

    override fun getExtraAnalyticsParams(): Map<String, Any?>? =
        getSelectedItem()?.let { mapOf(analyticsKey to it.apiKey) }

    override fun onColorSchemeChanged(colorScheme: ColorScheme) {
        RepaintUtils.repaintButton(binding.btnContinue, colorScheme)
        controller.selectGroup.children.forEach { view ->
            RepaintUtils.repaintItem(view, colorScheme)
            RepaintUtils.repaintText(view.findViewById<TextView>(R.id.txt_body_type_name), colorScheme)
        }
    }
}
