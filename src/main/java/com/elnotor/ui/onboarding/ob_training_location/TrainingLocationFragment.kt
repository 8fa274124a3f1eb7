/*
 * Drives an onboarding multi-select list that offers every TrainingLocation value, draws each one
 * as a TrainingLocationView and seeds the selection from the user's saved locations.
 * onItemsSelected copies the chosen list into the user state. getExtraAnalyticsParams reports home
 * and gym flags from that saved state rather than from the views.
 */
package com.elnotor.ui.onboarding.ob_training_location

import android.view.View
import android.widget.TextView
import androidx.core.view.iterator
import com.elnotor.domain.model.enums.TrainingLocation
import com.elnotor.domain.model.user.MutableUser
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_selector.controllers.multi.MultiSelectorController

@AndroidEntryPoint
class TrainingLocationFragment : Hilt_TrainingLocationFragment<TrainingLocation>(),
    MultiSelectorController.Callback<TrainingLocation> {

    override fun getTitleResId(): Int? = R.string.workout_location_screen_title

    override fun onItemsSelected(items: ArrayList<TrainingLocation>) {
        val data = userDataViewModel.userState.value as MutableUser
        // An empty selection is stored as just HOME, so the saved list is never empty; choosing
        // only GYM stores [GYM].
        val locations = items.toList().ifEmpty { listOf(TrainingLocation.HOME) }
        userDataViewModel.setUser(data.copy(trainingLocations = locations))
    }

    override fun createItemView(item: TrainingLocation): View {
        return TrainingLocationView(requireContext()).apply {
            setData(item)
        }
    }

    override fun getItems(): List<TrainingLocation> {
        return TrainingLocation.values().toList()
    }

    override fun onColorSchemeChanged(scheme: ColorScheme) {
        RepaintUtils.repaintButton(binding.btnContinue, scheme)
        // Each child of the selector group is repainted along with its tv_title text.
        for (view in controller.selectGroup) {
            RepaintUtils.repaintView(view, scheme)
            RepaintUtils.repaintTextView(view.findViewById<TextView>(R.id.tv_title), scheme)
        }
    }

    /**
     * Only HOME and GYM get keys; no other value in the list is reported.
     */
    override fun getExtraAnalyticsParams(): Map<String, Boolean> = getPreselectedItems().let {
        mapOf(
            "ob_location_home" to (TrainingLocation.HOME in it),
            "ob_location_gym" to (TrainingLocation.GYM in it),
        )
    }

    override fun getPreselectedItems(): List<TrainingLocation> {
        return userDataViewModel.userState.value?.trainingLocations.orEmpty()
    }
}
