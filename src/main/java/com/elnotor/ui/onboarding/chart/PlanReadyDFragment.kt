/*
 * Builds the onboarding "plan ready" screen from the user's saved choices and then plays it in as
 * a timed sequence. In onViewCreated, the title, image, labels and graph animation are chosen from
 * the target body type, goal and fitness level read from userDataViewModel, with defaults used for
 * null values. While the view is started, each collected userState builds a nested transition tree
 * and starts it on rootContainer. When the whole tree ends, a job waits 2.5 s and calls
 * onContinueClicked. onStart separately sets the plan labels to one text size, and onStop ends any
 * running transitions on the root.
 */
package com.elnotor.ui.onboarding.chart

import android.os.Bundle
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.elnotor.databinding.FragmentObPlanReadyDBinding
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.enums.TargetBodyType
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.util.extention.addTransitionTo
import com.elnotor.util.extention.formatString
import com.elnotor.util.transitions.Scale
import com.elnotor.util.transitions.ViewSizeSlide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core_android.ui.base.BackPressNotEnable

@AndroidEntryPoint
class PlanReadyDFragment : Hilt_PlanReadyDFragment<FragmentObPlanReadyDBinding>(), BackPressNotEnable {

    companion object {
        /**
         * Runs a ViewSizeSlide from the given gravity and a Fade together under one interpolator.
         * Callers add duration, delay and target, and each call returns a fresh set, so every
         * target gets its own instances.
         */
        fun createTransition(direction: Int): TransitionSet {
            return TransitionSet()
                .setOrdering(TransitionSet.ORDERING_TOGETHER)
                .addTransition(ViewSizeSlide(direction))
                .addTransition(Fade())
                .setInterpolator(FastOutSlowInInterpolator())
        }
    }

    /**
     * Each access reads the current userState value, so the result reflects the state at that
     * moment. A null target body type shows as BULK.
     */
    private val targetBodyType
        get() = userDataViewModel.userState.value.targetBodyType ?: TargetBodyType.BULK

    /**
     * A null goal falls back to MUSCLE_GAIN, which also selects the upward graph below.
     */
    private val userGoal
        get() = userDataViewModel.userState.value.userGoal
            ?: UserGoal.MUSCLE_GAIN

    /**
     * List order sets the stagger order of the week labels' start delays.
     */
    private val weekLabels
        get() = listOf(
            binding.tvWeek1,
            binding.tvWeek2,
            binding.tvWeek3,
            binding.tvWeek4,
        )

    /**
     * Holds the pending auto-continue. Cancelling before relaunching means a repeated transition
     * end restarts the 2.5 s wait instead of queueing a second onContinueClicked.
     */
    private var continueJob: Job? = null

    /**
     * Order sets the stagger: tvDuration starts at 0 ms, tvGoal at 250, tvLevel at 500 and
     * tvTargetBody at 750. A new list is built on each access, so binding must be valid when it is
     * read.
     */
    private val planTextViews
        get() = arrayListOf(
            binding.tvDuration,
            binding.tvGoal,
            binding.tvLevel,
            binding.tvTargetBody,
        )

    override fun inflateBinding(container: ViewGroup?): FragmentObPlanReadyDBinding {
        // Without a parent container the binding is inflated unattached; otherwise it uses the
        // container for layout params without attaching.
        return if (container == null) {
            FragmentObPlanReadyDBinding.inflate(layoutInflater)
        } else {
            FragmentObPlanReadyDBinding.inflate(layoutInflater, container, false)
        }
    }

    override fun onStart() {
        super.onStart()

        // The block suspends until the fragment is resumed, then waits 150 ms before reading
        // sizes. Each onStart launches another such job, so returning to the screen repeats the
        // equalizing.
        lifecycleScope.launchWhenResumed {
            delay(150)

            // Give all plan labels the smallest text size among them
            planTextViews.let { textViews ->
                val minSize = textViews.minOf { it.textSize }
                // textSize is in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a second
                // time. For example, sizes of 42, 36, 40 and 38 px all become 36 px.
                textViews.forEach {
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, minSize)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Ends any running or pending transitions on the root so they do not continue against a
        // stopped view.
        TransitionManager.endTransitions(binding.rootContainer)
        binding.rootContainer.clearAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both this when and the image mapping below are exhaustive expressions over
        // TargetBodyType, so a new enum constant will not compile until it has a title and an
        // image here.
        val titleRes = when (targetBodyType) {
            TargetBodyType.CUT -> R.string.plan_c_title_cut
            TargetBodyType.BULK -> R.string.plan_c_title_bulk
            TargetBodyType.EXTRA_BULK -> R.string.plan_c_title_extra_bulk
            TargetBodyType.REGULAR_FEMALE -> R.string.plan_c_title_regular_female
            TargetBodyType.FIT_FEMALE -> R.string.plan_c_title_fit_female
            TargetBodyType.FLAT_STOMACH_FEMALE -> R.string.plan_c_title_flat_stomach
            TargetBodyType.ATHLETIC_FEMALE -> R.string.plan_c_title_athletic
            TargetBodyType.CURVY_FEMALE -> R.string.plan_c_title_curvy
        }

        binding.tvTitle.setText(titleRes)

        val imageResId = when (targetBodyType) {
            TargetBodyType.CUT -> R.drawable.img_cut_body
            TargetBodyType.BULK -> R.drawable.img_bulk_body
            TargetBodyType.EXTRA_BULK -> R.drawable.img_extra_bulk_body
            TargetBodyType.REGULAR_FEMALE -> R.drawable.fem_plan_regular
            TargetBodyType.FIT_FEMALE -> R.drawable.fem_plan_fit
            TargetBodyType.FLAT_STOMACH_FEMALE -> R.drawable.fem_plan_flatstomach
            TargetBodyType.ATHLETIC_FEMALE -> R.drawable.fem_plan_athletic
            TargetBodyType.CURVY_FEMALE -> R.drawable.fem_plan_curvy
        }

        binding.ivGuy.setImageResource(imageResId)

        // The target body label comes from the enum's titleRes passed through formatString, while
        // goal and level set their resource ids directly.
        val targetBodyString = requireContext().getString(targetBodyType.titleRes)
        val targetBody = targetBodyString
            .formatString()
        binding.tvTargetBody.setText(targetBody)

        binding.tvGoal.setText(userGoal.resId)

        // A null fitness level is shown as BEGINNER.
        binding.tvLevel.setText(
            (userDataViewModel.userState.value.selectedFitnessLevel ?: FitnessLevel.BEGINNER).resId
        )

        // Only the two muscle-gain goals get the upward graph, and every other goal gets the
        // downward one. The animation is only loaded here; playback starts from the Scale
        // transition's listener.
        val rawRes = if (userGoal == UserGoal.MUSCLE_GAIN || userGoal == UserGoal.MUSCLE_GAIN_FEMALE_GOAL) {
            R.raw.plan_c_graph_up
        } else {
            R.raw.plan_c_graph_down
        }
        binding.viewLottie.setAnimation(rawRes)

        // Collection runs only while the view is at least STARTED and restarts each time it
        // returns there. Every value collected rebuilds and restarts the whole sequence.
        viewLifecycleOwner.lifecycleScope.launch {
            userDataViewModel.userState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .filterNotNull()
                .collect { user ->
                    currentCoroutineContext().ensureActive()

                    // The sequential phase runs in three steps. First the plan container fades in
                    // over 400 ms. Next the four labels slide in for 500 ms each, with the last
                    // starting at 750 ms and ending at 1250 ms. Last, flZones slides in over 700
                    // ms.
                    val finalTransitionSet = TransitionSet()
                        .setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                        .apply {

                            addTransitionTo(
                                Fade()
                                    .setDuration(400)
                                    .addTarget(binding.clMusclePlanContainer)
                            )

                            TransitionSet().apply {
                                setOrdering(TransitionSet.ORDERING_TOGETHER)
                                // This delay is local to this set and grows by 250 ms per label.
                                var delay: Long = 0

                                planTextViews.forEach { textView ->
                                    addTransitionTo(
                                        createTransition(Gravity.END)
                                            .setDuration(500)
                                            .setStartDelay(delay)
                                            .setInterpolator(FastOutSlowInInterpolator())
                                            .addTarget(textView)
                                    )

                                    delay += 250
                                }
                            }.also { addTransitionTo(it) }

                            addTransitionTo(
                                createTransition(Gravity.END)
                                    .setDuration(700)
                                    .setInterpolator(FastOutSlowInInterpolator())
                                    .addTarget(binding.flZones)
                            )

                        }.run {
                            // The title's 700 ms drop from the top runs alongside the sequential
                            // phase, and the whole group starts 300 ms after the transition
                            // begins.
                            TransitionSet()
                                .setOrdering(TransitionSet.ORDERING_TOGETHER)
                                .addTransition(
                                    createTransition(Gravity.TOP)
                                        .addTarget(binding.tvTitle)
                                        .setDuration(700)
                                )
                                .addTransition(this)
                                .setStartDelay(300)
                        }

                    // The graph scales horizontally over 700 ms. In parallel, the week labels drop
                    // in for 400 ms each, starting at 400, 550, 700 and 850 ms.
                    val graphAppearTransition = TransitionSet().apply {
                        setOrdering(TransitionSet.ORDERING_SEQUENTIAL)

                        TransitionSet().apply {
                            setOrdering(TransitionSet.ORDERING_TOGETHER)

                            addTransitionTo(
                                Scale(Scale.Mode.HORIZONTAL)
                                    .setDuration(700)
                                    .setInterpolator(FastOutSlowInInterpolator())
                                    .addTarget(binding.viewLottie)
                                    .addListener(object : Transition.TransitionListener {
                                        override fun onTransitionStart(transition: Transition) {
                                            // Starting playback when the scale begins makes the
                                            // Lottie graph draw while it widens.
                                            binding.viewLottie.playAnimation()
                                        }

                                        override fun onTransitionEnd(transition: Transition) {}

                                        override fun onTransitionCancel(transition: Transition) {}

                                        override fun onTransitionPause(transition: Transition) {}

                                        override fun onTransitionResume(transition: Transition) {}

                                    })
                            )

                            var delay: Long = 400

                            weekLabels.forEach { v ->
                                addTransitionTo(
                                    createTransition(Gravity.TOP)
                                        .addTarget(v)
                                        .setStartDelay(delay)
                                        .setDuration(400)
                                )

                                delay += 150
                            }

                        }.also { addTransitionTo(it) }

                    }

                    // The sequential ordering means the graph phase begins only after the title
                    // and plan phase has fully finished.
                    TransitionSet()
                        .setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                        .addTransition(finalTransitionSet)
                        .addTransition(graphAppearTransition)
                        .addListener(object : Transition.TransitionListener {
                            override fun onTransitionStart(transition: Transition) = Unit

                            // This fires once the whole outer sequence ends and schedules the
                            // automatic move forward 2.5 s later. The delay is tied to
                            // viewLifecycleOwner's scope, so it stops if the view is destroyed
                            // first.
                            override fun onTransitionEnd(transition: Transition) {
                                continueJob?.cancel()
                                continueJob = viewLifecycleOwner.lifecycleScope.launch {
                                    delay(2500)
                                    onContinueClicked()
                                }
                            }

                            override fun onTransitionCancel(transition: Transition) = Unit

                            override fun onTransitionPause(transition: Transition) = Unit

                            override fun onTransitionResume(transition: Transition) = Unit
                        })
                        .apply {
                            // The combined set is started from rootContainer's message queue via
                            // post, not synchronously inside the collect block.
                            binding.rootContainer.post { TransitionManager.beginDelayedTransition(binding.rootContainer, this) }
                        }

                }
        }

    }

}
