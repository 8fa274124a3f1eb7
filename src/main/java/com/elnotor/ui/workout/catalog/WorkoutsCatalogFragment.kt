/*
 * Lists the workouts of one workout type in a vertical list, with the type title from the
 * arguments shown in the toolbar. The view model provides the list as live data, which is observed
 * for the view's lifetime and passed to the adapter. Tapping an item builds preview arguments and
 * navigates to the workout detail. Window insets pad the toolbar at the top and the list at the
 * bottom. A screen-load event with the category title is logged each time the view is created.
 */
package com.elnotor.ui.workout.catalog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnotor.util.extention.navigateSafe
import tech.torravel.fitapps_analytics.AnalyticsTracker
import com.elnotor.databinding.FragmentWorkoutsCatalogBinding
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutDetailsArgs
import com.elnotor.ui.workout.catalog.adapter.WorkoutsCatalogAdapter
import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import com.elnotor.util.dpToPx
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseFragment
import tech.torravel.fitapps_recyclerview.item_decoration.GridSpaceItemDecoration
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint(BaseFragment::class)
class WorkoutsCatalogFragment : Hilt_WorkoutsCatalogFragment<FragmentWorkoutsCatalogBinding>() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * requireArguments throws if the fragment has no arguments, and a missing key gives 0.
     */
    private val typeId: Int by lazy { requireArguments().getInt("arg_type_id") }
    /**
     * Null when the key is missing, which leaves the toolbar untitled and logs null as the
     * category.
     */
    private val typeTitle: String? by lazy { requireArguments().getString("arg_type_title") }

    private val adapter = WorkoutsCatalogAdapter { workout ->
        val type = WorkoutTypeData.values().firstOrNull { it.apiKey == workout.workoutTypeId } ?: WorkoutTypeData.STRENGTH_HOME
        val workoutTypeName = getString(type.titleRes)
        val iconDrawable = type.iconRes
        // Starts from the DEFAULT arguments and overrides only these fields. The date is today's
        // date at the moment of the tap.
        val workoutDetails = WorkoutDetailsArgs.DEFAULT.copy(
            workoutId = workout.id,
            localWorkoutName = workoutTypeName,
            workoutName = workout.name,
            previewResId = iconDrawable,
            source = "workout_tab",
            workoutDate = LocalDate.now(),
            workoutSource = WorkoutSource.MAIN,
        )
        // The preview loads the workout by its id; the catalog's workouts are the day plan's.
        findNavController().navigateSafe(
            R.id.action_catalog_to_workout_detail,
            WorkoutPreviewFragment.createArguments(
                workoutDetails, BuildWorkoutArgs.DEFAULT.copy(time = workout.totalTime, workoutType = type), WorkoutStartedFrom.MAIN_SCREEN, false, false
            )
        )
    }
    /**
     * Hilt sets this field before onViewCreated reads it to log the load event.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker
    /**
     * The view model reads arg_type_id from the arguments, so they must already be set when it is
     * created.
     */
    private val catalogViewModel: WorkoutsCatalogViewModel by viewModels()

    /**
     * With a parent container, the binding is inflated against it without attaching. Otherwise it
     * is inflated with no parent.
     */
    override fun createBinding(container: ViewGroup?) = container?.let {
        FragmentWorkoutsCatalogBinding.inflate(layoutInflater, container, false)
    } ?: FragmentWorkoutsCatalogBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding as FragmentWorkoutsCatalogBinding
        binding.toolbar.title = typeTitle
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_arrow)
        binding.toolbar.setNavigationOnClickListener {
            // Sends the toolbar's back arrow through the dispatcher, so it acts like the system
            // back action.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
            adapter = this@WorkoutsCatalogFragment.adapter
            // Adds 16 dp above the first item, while the bottom padding comes from the insets.
            updatePadding(top = 16.dpToPx)
            // Items are spaced by the space_8 dimension.
            addItemDecoration(GridSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.space_8)))
        }

        // Observing with the view lifecycle owner ends updates when the view is destroyed. The
        // adapter is a field, so it outlives the view and keeps its list across view recreation.
        catalogViewModel.workouts.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        analytics.logEvent("workouts_category__screen__load", mapOf("category" to typeTitle))
    }

    override fun onInsetsChanged(left: Int, top: Int, right: Int, bottom: Int) {
        val binding = binding as FragmentWorkoutsCatalogBinding
        binding.toolbar.updatePadding(top = top)
        // The extra 16 dp on top of the bottom inset keeps the last item clear of the system bar.
        binding.recyclerView.updatePadding(bottom = bottom.plus(16.dpToPx))
    }
}
