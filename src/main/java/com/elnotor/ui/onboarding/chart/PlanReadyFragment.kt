/*
 * Plays the onboarding plan-ready screen as a staged reveal built from the current user. Each
 * non-null user emitted while the view is at least STARTED picks either the muscle-gain branch or
 * the other branch. That animation runs alongside a title slide-fade, and then a fade of the pulse
 * container, which starts the button pulse when it ends. The whole set is posted to the root
 * layout. In the non-muscle branch, the target weight can also count up through a ValueAnimator
 * held in a field, so onDestroyView can cancel it.
 */
package com.elnotor.ui.onboarding.chart

import android.animation.ValueAnimator
import android.os.Bundle
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.FragmentObPlanReadyBinding
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.user.MutableUser
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.util.extension.convertWeight
import com.elnotor.domain.util.extension.toRoundedFloat
import com.elnotor.util.RepaintUtils
import com.elnotor.util.extention.addChildTransition
import com.elnotor.util.transitions.Scale
import com.elnotor.util.transitions.ViewSizeSlide
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer
import tech.torravel.fitapps_core.extention.roundToScale
import tech.torravel.fitapps_core_android.ui.base.BackPressNotEnable

@AndroidEntryPoint
class PlanReadyFragment :
    Hilt_PlanReadyFragment<FragmentObPlanReadyBinding>(),
    BackPressNotEnable {

    private val userTargetWeightEnable by lazy { arguments?.getBoolean(ARG_USER_TARGET_WEIGHT_ENABLE) ?: true }
    private val weekLabels
        get() = listOf(binding.txtWeek1, binding.txtWeek2, binding.txtWeek3, binding.txtWeek4)

    /**
     * Replaced on every user emission that has a target weight in the non-muscle branch. It is
     * started by the target-weight container transition and cancelled and cleared in
     * onDestroyView.
     */
    private var weightAnimator : ValueAnimator? = null

    /**
     * A null container inflates without a parent. Otherwise the parent supplies layout params, and
     * false leaves attaching to the caller.
     */
    override fun inflateViewBinding(container: ViewGroup?): ViewBinding {
        return if (container == null) {
            FragmentObPlanReadyBinding.inflate(layoutInflater)
        } else {
            FragmentObPlanReadyBinding.inflate(layoutInflater, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnContinue.setOnClickListener {
            onContinueClicked()
        }

        val lifecycleOwner = viewLifecycleOwner
        // flowWithLifecycle stops collecting below STARTED and resubscribes on the next start. So
        // returning to the screen can rebuild and post a fresh transition set if the flow emits
        // again.
        lifecycleOwner.lifecycleScope.launch {
            userDataViewModel.userState
                .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .filterNotNull()
                .collect { user ->
                    ensureActive()

                    val userGoal = user.userGoal

                    // Only MUSCLE_GAIN gets the label-and-zones sequence. Every other goal falls
                    // through to the chart branch.
                    val planReadyTransition = if (userGoal == UserGoal.MUSCLE_GAIN) {
                        planReadyMuscleTransition(user)
                    } else {
                        planReadyLooseLossTransition(user)
                    }

                    val titleTransition = createSlideFadeTransition(Gravity.TOP)
                        .addTarget(binding.tvTitle)
                        .setDuration(700)

                    // When this fade ends, the pulse on the continue button starts. Because it
                    // sits second in the sequential set below, the pulse starts only after all
                    // content transitions finish.
                    val pulseTransition = Fade().setDuration(PULSE_TRANSITION_DURATION)
                        .addTarget(binding.pulseContainer)
                        .apply {
                            addListener(object : Transition.TransitionListener {
                                override fun onTransitionStart(transition: Transition) {}
                                override fun onTransitionEnd(transition: Transition) {
                                    PulseAnimationContainer.startPulse(binding.pulseContainer, binding.btnContinue)
                                }
                                override fun onTransitionCancel(transition: Transition) {}
                                override fun onTransitionPause(transition: Transition) {}
                                override fun onTransitionResume(transition: Transition) {}
                            })
                        }

                    // The title and the goal-specific set start together, both held back by 300
                    // ms.
                    val contentTransitionSet = TransitionSet()
                        .setOrdering(TransitionSet.ORDERING_TOGETHER)
                        .addTransition(titleTransition)
                        .addTransition(planReadyTransition)
                        .setStartDelay(300)

                    val sequentialTransitionSet = TransitionSet()
                        .setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                        .addTransition(contentTransitionSet)
                        .addTransition(pulseTransition)

                    // Posting defers the start to a later pass of the root layout's message queue
                    // instead of running it inside the collector.
                    binding.rootLayout.post(
                        TransitionRunnable(
                            this@PlanReadyFragment,
                            sequentialTransitionSet,
                            user
                        )
                    )
                }
        }
    }

    override fun onColorSchemeChanged(scheme: ColorScheme) {
        RepaintUtils.applyScheme(binding.btnContinue, scheme)
    }

    /**
     * Builds three sequential stages: a 400 ms fade of the plan container, then staggered label
     * slide-ins, then the zones slide-in. Each stage waits for the previous one to end.
     */
    private fun planReadyMuscleTransition(
        user: MutableUser
    ): TransitionSet {
        val sequentialTransitions = TransitionSet()
            .setOrdering(TransitionSet.ORDERING_SEQUENTIAL)

        val muscleContainerTransition = Fade().setDuration(400)
            .addTarget(binding.clMusclePlanContainer)

        sequentialTransitions.addChildTransition(muscleContainerTransition)

        var delay = 0L
        val muscleTransitions = TransitionSet()
            .setOrdering(TransitionSet.ORDERING_TOGETHER)

        // Delays step by 250 ms per label. With a target weight there are four labels starting at
        // 0, 250, 500 and 750 ms, so the last one ends at 1250 ms. Without it, three labels end at
        // 1000 ms.
        collectLabelViews(user.targetWeight != null).forEach { view ->
            muscleTransitions.addChildTransition(
                createSlideFadeTransition(Gravity.END)
                    .setDuration(500)
                    .setStartDelay(delay)
                    .setInterpolator(FastOutSlowInInterpolator())
                    .addTarget(view)
            )
            delay += 250
        }
        sequentialTransitions.addChildTransition(muscleTransitions)

        val zoneLayoutTransition = createSlideFadeTransition(Gravity.END)
            .setDuration(700)
            .setInterpolator(FastOutSlowInInterpolator())
            .addTarget(binding.flZones)

        sequentialTransitions.addChildTransition(zoneLayoutTransition)

        return sequentialTransitions
    }

    /**
     * Builds two sequential stages. The first is the chart: a horizontal scale of the animation
     * view plus the week labels. The second, only when the user has a target weight, is a scale of
     * the target-weight container.
     */
    private fun planReadyLooseLossTransition(
        user: MutableUser
    ): TransitionSet {
        val sequentialTransitions = TransitionSet()
            .setOrdering(TransitionSet.ORDERING_SEQUENTIAL)

        val chartTransitions = TransitionSet()
            .setOrdering(TransitionSet.ORDERING_TOGETHER)

        val lotieAnimationTransition = Scale(Scale.Mode.HORIZONTAL).addTarget(binding.viewLottie)
            .setDuration(700)
            .setInterpolator(FastOutSlowInInterpolator())
            .apply {
                addListener(object : Transition.TransitionListener {
                    override fun onTransitionStart(transition: Transition) {
                        // Playback begins at the moment the scale starts, so the animation runs
                        // while the view widens.
                        binding.viewLottie.playAnimation()
                    }
                    override fun onTransitionEnd(transition: Transition) {}
                    override fun onTransitionCancel(transition: Transition) {}
                    override fun onTransitionPause(transition: Transition) {}
                    override fun onTransitionResume(transition: Transition) {}
                })
            }

        chartTransitions.addChildTransition(lotieAnimationTransition)

        // 2. Сетка статистики, разворачиваем все недели сразу
        var delay = 400L
        // Four week labels start at 400, 550, 700 and 850 ms, each lasting 400 ms. The last
        // finishes 1250 ms into the chart stage.
        weekLabels.forEach {
            chartTransitions.addChildTransition(
                createSlideFadeTransition(Gravity.TOP).addTarget(it)
                    .setStartDelay(delay)
                    .setDuration(400)
            )
            delay += 150L
        }

        sequentialTransitions.addChildTransition(chartTransitions)

        val weight = user.targetWeight
        if (weight != null) {
            val units = user.units
            // The weight is converted to the user's units before animating. decimalPlace, also
            // taken from those units, sets how many digits each animated frame shows, rounded
            // half-up.
            val weightFloat = weight.convertWeight(units).toRoundedFloat()
            val decimalPlace = units.decimalPlace

            // Counts from 0 to the converted weight over 700 ms. Its own 350 ms start delay is
            // measured from when the container scale begins, so the number settles at 1050 ms,
            // after the 700 ms scale has ended.
            weightAnimator = ValueAnimator.ofFloat(0f, weightFloat)
                .apply {
                    interpolator = FastOutSlowInInterpolator()
                    addUpdateListener { animation ->
                        binding.txtTargetWeightLoose.text = (animation.animatedValue as Float)
                            .roundToScale(decimalPlace, RoundingMode.HALF_UP).toString()
                    }
                    duration = 700
                    startDelay = 350
                } 

            val targetWeightContainer = Scale(Scale.Mode.HORIZONTAL)
                .setDuration(700)
                .addTarget(binding.clTargetWeightContainer)
                .setInterpolator(FastOutSlowInInterpolator())
                .apply {
                    addListener(object : Transition.TransitionListener {
                        override fun onTransitionStart(transition: Transition) {
                            // Started from the transition callback rather than up front, so the
                            // count-up stays tied to the container's reveal.
                            weightAnimator?.start()

                        }
                        override fun onTransitionEnd(transition: Transition) {}
                        override fun onTransitionCancel(transition: Transition) {}
                        override fun onTransitionPause(transition: Transition) {}
                        override fun onTransitionResume(transition: Transition) {}
                    })
                }

            sequentialTransitions.addChildTransition(targetWeightContainer)
        }
        return sequentialTransitions
    }

    /**
     * listOfNotNull drops the target-weight label when there is none, so the stagger count in the
     * muscle branch follows the user data.
     */
    private fun collectLabelViews(hasTargetWeight: Boolean): List<AppCompatTextView> {
        return listOfNotNull(
            binding.txtDuration,
            binding.txtGoal,
            binding.txtLevel,
            if (hasTargetWeight) binding.txtTargetWeight else null
        )
    }

    /**
     * A size slide from the given edge and a fade run together under one interpolator. Callers
     * then add duration, delay and target on the returned set.
     */
    private fun createSlideFadeTransition(gravity: Int) : TransitionSet {
        val transitionSet = TransitionSet()
            .setOrdering(TransitionSet.ORDERING_TOGETHER)

        transitionSet.addTransition(ViewSizeSlide(gravity))
        transitionSet.addTransition(Fade())
        transitionSet.interpolator = FastOutSlowInInterpolator()

        return transitionSet
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Ends any transitions still pending on the root, so their listeners do not go on to start
        // the pulse or the counter after the view is torn down.
        TransitionManager.endTransitions(binding.rootLayout)

        // Cancelling stops update callbacks that would otherwise keep writing text into the old
        // view's label.
        weightAnimator?.cancel()
        weightAnimator = null
        binding.rootLayout.clearAnimation()
    }

    companion object {
        private const val ARG_USER_TARGET_WEIGHT_ENABLE = "arg_user_target_weight_enable"
        private const val PULSE_TRANSITION_DURATION = 700L
    }
}
