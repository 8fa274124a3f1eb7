/*
 * Runs the onboarding screen where the user picks body problem zones, showing either four male
 * zone labels or six female zone labels depending on userDataViewModel.isFemale(). onViewCreated
 * sets visibility, texts and click listeners, then collects userDataViewModel.userState and copies
 * the stored problemZones into each view's selected flag. That selected flag is the state the
 * members share: getSelectedZones and getExtraAnalyticsParams read it back, and for female zones
 * zoneImageMap shows the matching body image. The continue button starts disabled and is enabled
 * only once a stored, non-empty zone list arrives.
 */
package com.elnotor.ui.onboarding.problem_zones

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.onboarding.problemzones.ProblemZonesClickListener
import com.elnotor.databinding.FragmentObProblemZonesBinding
import com.elnotor.domain.model.enums.ProblemZone
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class ProblemZonesFragment : Hilt_ProblemZonesFragment<FragmentObProblemZonesBinding>() {

    /**
     * Keys are the female zone labels and values are the body-part images shown while that label
     * is selected. It is filled in onViewCreated and read by the userState collector, so it stays
     * empty until the view exists.
     */
    val zoneImageMap = LinkedHashMap<View, View>()

    override fun inflateViewBinding(container: ViewGroup?) =
        FragmentObProblemZonesBinding.inflate(layoutInflater, container, false)

    /**
     * Reports each zone's selected flag under a shared key set. The back and buttocks keys appear
     * only for female users, so a male map has four entries and a female map has six.
     */
    override fun getExtraAnalyticsParams(): Map<String, Boolean> {
        return if (userDataViewModel.isFemale()) {
            mapOf(
                "ob_problem_chest" to viewBinding.txtBreasts.isSelected,
                "ob_problem_arms" to viewBinding.txtArmsFemale.isSelected,
                "ob_problem_belly" to viewBinding.txtBellyFemale.isSelected,
                "ob_problem_legs" to viewBinding.txtLegsFemale.isSelected,
                "ob_problem_back" to viewBinding.txtBackFemale.isSelected,
                "ob_problem_buttocks" to viewBinding.txtButtocksFemale.isSelected
            )
        } else {
            mapOf(
                "ob_problem_chest" to viewBinding.txtPecs.isSelected,
                "ob_problem_arms" to viewBinding.txtArms.isSelected,
                "ob_problem_belly" to viewBinding.txtBelly.isSelected,
                "ob_problem_legs" to viewBinding.txtLegs.isSelected
            )
        }
    }

    override fun onColorSchemeChanged(scheme: ColorScheme) {
        RepaintUtils.repaintButton(viewBinding.btnContinue, scheme)
        viewBinding.imgProblemAreasPoints.imageTintList =
            ColorStateList.valueOf(scheme.accentColor)
        // Removing the male labels from the female zone map's values leaves the female labels,
        // whose text and icons follow the scheme. The male labels are not tinted here.
        getZoneViews().values.minus(getZoneTextViews()).forEach {
            RepaintUtils.tintText(it, scheme)
            RepaintUtils.tintTextIcon(it, scheme)
        }
    }

    /**
     * Built on each call from viewBinding, so it can only be used while the view exists. Iteration
     * follows this declaration order.
     */
    fun getZoneViews() = mapOf(
        ProblemZone.BREAST_FEMALE to viewBinding.txtBreasts,
        ProblemZone.ARMS_FEMALE to viewBinding.txtArmsFemale,
        ProblemZone.BELLY_FEMALE to viewBinding.txtBellyFemale,
        ProblemZone.BACK_FEMALE to viewBinding.txtBackFemale,
        ProblemZone.BUTTOCKS_FEMALE to viewBinding.txtButtocksFemale,
        ProblemZone.LEGS_FEMALE to viewBinding.txtLegsFemale,
    )

    /**
     * Male zone labels, also read fresh from viewBinding on each call.
     */
    fun getZoneTextViews() = listOf(
        viewBinding.txtPecs,
        viewBinding.txtArms,
        viewBinding.txtLegs,
        viewBinding.txtBelly
    )

    /**
     * Reads the selection back from the views rather than from userState, using the view set for
     * the current gender and mapping each selected view's id to its zone. Order follows the view
     * list: a female user with legs and arms selected yields [ARMS_FEMALE, LEGS_FEMALE]. Ids
     * outside the when add nothing.
     */
    fun getSelectedZones(): ArrayList<ProblemZone> {
        val selectedZones = arrayListOf<ProblemZone>()
       val list = if(userDataViewModel.isFemale()) getZoneViews().values else getZoneTextViews()
        list.filter { it.isSelected }.forEach {
            when (it.id) {
                R.id.txt_breasts -> selectedZones.add(ProblemZone.BREAST_FEMALE)
                R.id.txt_arms_female -> selectedZones.add(ProblemZone.ARMS_FEMALE)
                R.id.txt_belly_female -> selectedZones.add(ProblemZone.BELLY_FEMALE)
                R.id.txt_legs_female -> selectedZones.add(ProblemZone.LEGS_FEMALE)
                R.id.txt_back_female -> selectedZones.add(ProblemZone.BACK_FEMALE)
                R.id.txt_buttocks_female -> selectedZones.add(ProblemZone.BUTTOCKS_FEMALE)
                R.id.txt_pecs -> selectedZones.add(ProblemZone.PECS)
                R.id.txt_arms -> selectedZones.add(ProblemZone.ARMS)
                R.id.txt_belly -> selectedZones.add(ProblemZone.BELLY)
                R.id.txt_legs -> selectedZones.add(ProblemZone.LEGS)
            }
        }
        return selectedZones
    }

    /** Continue, for ProblemZonesClickListener, which can't reach the protected base call. */
    fun continueClicked() = onContinueClicked()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gender is read once here for visibility. The hidden group stays in the layout but never
        // receives stored selections from the collector below.
        val isFemale = userDataViewModel.isFemale()
        viewBinding.apply {
            txtPecs.isVisible = !isFemale
            txtArms.isVisible = !isFemale
            txtBelly.isVisible = !isFemale
            txtLegs.isVisible = !isFemale
            imgProblemAreas.isVisible = !isFemale
            imgProblemAreasPoints.isVisible = !isFemale

            femaleZonesList.isVisible = isFemale
            imgProblemAreasFemale.isVisible = isFemale

            // Pairs each female label with its highlight image so the collector can show the image
            // for a selected zone.
            zoneImageMap.apply {
                put(txtBreasts, imgProblemAreasFemaleBreasts)
                put(txtArmsFemale, imgProblemAreasFemaleArms)
                put(txtBellyFemale, imgProblemAreasFemaleBelly)
                put(txtBackFemale, imgProblemAreasFemaleBack)
                put(txtButtocksFemale, imgProblemAreasFemaleButtocks)
                put(txtLegsFemale, imgProblemAreasFemaleLegs)

            }

            // Title text depends on gender, while the male label texts below are set regardless of
            // which group is visible.
            val titleRes =
                if (userDataViewModel.isFemale()) R.string.problem_areas_screen_b_title_female
                else R.string.problem_areas_screen_b_title
            tvTitle.setText(titleRes)
            txtArms.setText(R.string.problem_zone_arms)
            txtPecs.setText(R.string.problem_zone_pecs)
            txtBelly.setText(R.string.problem_zone_belly)
            txtLegs.setText(R.string.problem_zone_legs)

            // The second argument selects the click action: 0 male zones, 1 female zones, 2 continue
            getZoneTextViews().forEach {
                it.setOnClickListener(ProblemZonesClickListener(this@ProblemZonesFragment, 0))
            }
            getZoneViews().forEach { (_, zoneView) ->
                zoneView.setOnClickListener(ProblemZonesClickListener(this@ProblemZonesFragment, 1))
            }
            btnContinue.apply {
                // Stays disabled until the collector sees a non-empty problemZones list. A null
                // list leaves it unchanged.
                isEnabled = false
                setOnClickListener(ProblemZonesClickListener(this@ProblemZonesFragment, 2))
            }

            // flowWithLifecycle collects only while the view lifecycle is at least STARTED and
            // starts collecting again when it returns to STARTED, so stored selections are
            // re-applied each time the screen becomes visible again.
            userDataViewModel.userState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { user ->
                    currentCoroutineContext().ensureActive()
                    // A null list means no zones are stored yet, so the views and the button keep
                    // their current state.
                    val databaseZones = user.problemZones ?: return@onEach
                    // An empty list disables continue, so at least one zone must be stored before
                    // the user can proceed.
                    btnContinue.isEnabled = databaseZones.isNotEmpty()
                    // Only the group matching the current gender is synced, each label selected
                    // exactly when its zone is in the stored list.
                    if (userDataViewModel.isFemale()) {
                        getZoneViews().values.forEach { zone ->
                            when (zone.id) {
                                R.id.txt_breasts -> zone.isSelected =
                                    databaseZones.contains(ProblemZone.BREAST_FEMALE)

                                R.id.txt_arms_female -> zone.isSelected =
                                    databaseZones.contains(ProblemZone.ARMS_FEMALE)

                                R.id.txt_belly_female -> zone.isSelected =
                                    databaseZones.contains(ProblemZone.BELLY_FEMALE)

                                R.id.txt_legs_female -> zone.isSelected =
                                    databaseZones.contains(ProblemZone.LEGS_FEMALE)

                                R.id.txt_back_female -> zone.isSelected =
                                    databaseZones.contains(ProblemZone.BACK_FEMALE)

                                R.id.txt_buttocks_female -> zone.isSelected =
                                    databaseZones.contains(ProblemZone.BUTTOCKS_FEMALE)
                            }
                            // Image visibility mirrors the selection just set. With problemZones
                            // [BELLY_FEMALE], txtBellyFemale is selected, its belly image is shown
                            // and the other five images are hidden.
                            zoneImageMap[zone]?.isVisible = zone.isSelected
                        }
                    } else {
                        // Male labels have no highlight images, so only their selected flag is
                        // updated.
                        getZoneTextViews().forEach { zone ->
                            when (zone.id) {
                                R.id.txt_pecs -> zone.isSelected =
                                    databaseZones.contains(ProblemZone.PECS)

                                R.id.txt_arms -> zone.isSelected =
                                    databaseZones.contains(ProblemZone.ARMS)

                                R.id.txt_belly -> zone.isSelected =
                                    databaseZones.contains(ProblemZone.BELLY)

                                R.id.txt_legs -> zone.isSelected =
                                    databaseZones.contains(ProblemZone.LEGS)
                            }
                        }
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

}
