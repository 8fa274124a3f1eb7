/*
 * Shows a workout preview screen and starts the workout from it. Title, image and analytics values
 * come from k_3 under the ARG_ keys. Once the view model emits the cycle sections, the exercise
 * list is filled and the total time and start button appear. Tapping start disables the button and
 * asks the view model to download. The button then shows the download percentage, and a
 * startWorkoutId other than -1 re-enables it and launches VideoPlayerActivity. Window insets push
 * the back button, list padding and start button clear of the system bars.
 */
package com.elnotor.ui.workout.detail

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elnotor.data.model.CycleSection
import com.elnotor.databinding.FragmentWorkoutDetailBinding
import com.elnotor.presentation.workout.detail.WorkoutDetailViewModel
import com.elnotor.ui.video.VideoPlayerActivity
import core.common.analytics.Analytics
import core.common.ui.base.view.fragment.VbFragment
import e.i.a.f.u.z_2.A1
import e.i.a.f.u.z_2.B0
import e.i.a.f.u.z_2.L0
import e.i.a.f.u.z_2.S0
import e.i.a.f.u.z_2.V0
import e.i.a.f.u.z_2.W1
import e.i.a.f.u.z_2.f
import e.i.a.f.u.z_2.h3
import elnotor.workout.home.gym.abs.loseweight.R

class WorkoutDetailFragment : VbFragment<FragmentWorkoutDetailBinding>() {
    /**
     * The view model is built with the workout type id read from k_3, so it loads data for that
     * type.
     */
    private val viewModel: WorkoutDetailViewModel by A1 {
        S0(WorkoutDetailViewModel::class, null) {
            W1(k_3?.getInt(ARG_WORKOUT_TYPE_ID))
        }
    }
    private val analytics: Analytics by A1 {
        B0().b.b(Analytics::class, null, null)
    }
    /**
     * A single controller instance serves the list; each cycleSections emission replaces its data
     * through setData.
     */
    private val exercisesController by A1 { CycleExercisesController() }

    override fun inflateBinding(container: ViewGroup?): FragmentWorkoutDetailBinding {
        // The binding's static inflate(LayoutInflater, ViewGroup, boolean) is looked up reflectively
        val method = FragmentWorkoutDetailBinding::class.java.getMethod(
            "b",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        return method.invoke(null, z(), container, false) as FragmentWorkoutDetailBinding
    }

    /**
     * Observers are registered with I() and each writes straight into binding views.
     */
    override fun P(savedInstanceState: Bundle?) {
        I = true

        analytics.logEvent("preview__screen__load", mapOf(
            "set_id" to k_3?.getInt(ARG_WORKOUT_TYPE_ID),
            "category_name" to k_3?.getString(ARG_WORKOUT_TYPE_NAME)
        ))

        binding.txtTitle.text = k_3?.getString(ARG_WORKOUT_TYPE_NAME)
        e.g.a.b.d(binding.imgWorkout).m(k_3?.getString(ARG_WORKOUT_IMG_URL))
            .m(ColorDrawable(a0.i.e.a.b(x0(), R.color.gray_400)))
            .c()
            .A(binding.imgWorkout)

        // The controller is attached before the cycleSections observer below is registered, so the
        // list has its controller before any setData call.
        binding.recyclerView.setController(exercisesController)

        binding.btnBack.setOnClickListener {
            v0().j_2.b()
        }
        binding.btnStart.setOnClickListener {
            // The button stays unclickable until startWorkoutId emits an id other than -1 or the
            // V0 callback runs, so repeated taps do not call startDownload again.
            binding.btnStart.isClickable = false
            viewModel.startDownload()
            analytics.logEvent("preview__start__click", mapOf(
                "category_name" to k_3?.getString(ARG_WORKOUT_TYPE_NAME)
            ))
        }

        viewModel.cycleSections.f(I()) { cycleSections: List<CycleSection> ->
            exercisesController.setData(cycleSections)
            // Total duration in seconds, shown in whole minutes
            val workoutDuration = h0.b.a.c.j(cycleSections.sumOf { section ->
                val sectionDuration = section.items.map {
                    it.time
                }
                (section.rounds * sectionDuration.sum()).toLong()
            }).f / 60
            binding.txtTime.text = H(R.string.workout_time_minutes, workoutDuration.toInt())
            binding.txtTime.visibility = View.VISIBLE
            // Time and start button stay hidden until the first list arrives.
            binding.btnStart.visibility = View.VISIBLE
        }

        viewModel.isLoading
            .f(I()) { isLoading ->
                binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        viewModel.downloadProgress
            .f(I()) {
                // -1 restores the start label; any other value shows as a percentage, so 42 reads
                // "42%".
                binding.btnStart.text = if (it != -1) "$it%" else G(R.string.workout_start_workout)
            }
        viewModel.startWorkoutId
            .f(I()) { workoutId ->
                if (workoutId != -1) {
                    binding.btnStart.isClickable = true
                    binding.btnStart.setText(R.string.workout_start_workout)
                    H0(
                        Intent(x0(), VideoPlayerActivity::class.java)
                            .apply {
                                putExtra("workout_id", workoutId)
                                // An empty name is sent when k_3 yields no name.
                                putExtra("workout_name", k_3?.getString(ARG_WORKOUT_TYPE_NAME) ?: "")
                            }
                    )
                }
            }

        // Whenever this lambda runs, the start button becomes clickable again; the lambda returns
        // false.
        V0(viewModel) {
            binding.btnStart.isClickable = true
            false
        }

        f(this) {
            analytics.logEvent("preview__back__click", mapOf(
                "category_name" to k_3?.getString(ARG_WORKOUT_TYPE_NAME)
            ))
            z.a.b.a.a.P(this).f()
        }
    }

    override fun onApplyWindowInsets(left: Int, top: Int, right: Int, bottom: Int) {
        val buttonHeight = D().getDimension(R.dimen.common_btn_height).toInt()
        val space = D().getDimension(R.dimen.space_medium).toInt()
        binding.btnBack.h3(top = top)
        // The bottom padding is the inset plus the button height plus medium space: inset 48,
        // button 56 and space 16 give 120.
        binding.recyclerView.setPadding(
            binding.recyclerView.paddingLeft,
            binding.recyclerView.paddingTop,
            binding.recyclerView.paddingRight,
            bottom + buttonHeight + space
        )
        binding.btnStart.h3(
            bottom = bottom + L0(8)
        )
    }

    companion object {
        private const val ARG_WORKOUT_TYPE_ID = "arg_workout_type_id"
        private const val ARG_WORKOUT_TYPE_NAME = "arg_workout_type_name"
        private const val ARG_WORKOUT_IMG_URL = "arg_workout_img_url"
    }
}
