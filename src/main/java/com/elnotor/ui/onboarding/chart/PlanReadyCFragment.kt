/*
 * Builds an onboarding screen that summarises the user's chosen plan and reveals it with one
 * chained animation. On view creation it reads the user held in `userDataViewModel.userState` to
 * pick the title, body image, goal, level and rising or falling chart, substituting defaults for
 * null choices. It then collects that state while the view is started, and each non-null emission
 * rebuilds a nested transition and starts it on `rootLayout`. The animation runs in three steps:
 * the header, then the chart with week labels, then a fade that starts the pulse on the continue
 * button. `onStart` gives the info rows one shared font size, and `onPause` ends any running
 * transitions.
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
import androidx.appcompat.widget.AppCompatTextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.textview.MaterialTextView
import com.elnotor.databinding.FragmentObPlanReadyCBinding
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.enums.TargetBodyType
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.user.MutableUser
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.util.RepaintUtils
import com.elnotor.util.extention.addTransitionTo
import com.elnotor.util.transitions.Scale
import com.elnotor.util.transitions.ViewSizeSlide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core_android.ui.base.BackPressNotEnable
import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer

@AndroidEntryPoint
class PlanReadyCFragment : Hilt_PlanReadyCFragment<FragmentObPlanReadyCBinding>(),
    BackPressNotEnable {

    /**
     * With no parent the binding is inflated standalone; with a parent it uses the parent's layout
     * params but passes false, so the view is not attached here.
     */
    override fun inflateBinding(parent: ViewGroup?): ViewBinding =
        if (parent == null) {
            FragmentObPlanReadyCBinding.inflate(layoutInflater)
        } else {
            FragmentObPlanReadyCBinding.inflate(layoutInflater, parent, false)
        }

    /**
     * Only the continue button is repainted for a new scheme; the other views keep their colours.
     */
    override fun onColorSchemeChanged(scheme: ColorScheme) {
        RepaintUtils.repaint(binding.btnContinue, scheme)
    }

    /**
     * The order matters twice: it sets the slide-in stagger, and it is the set scanned for the
     * smallest font.
     */
    fun getTextViews(): ArrayList<AppCompatTextView> = with(binding) {
        arrayListOf(txtDuration, txtGoal, txtLevel, txtTargetBody)
    }

    /**
     * Builds a new list on each access; the order fixes which week label slides in first.
     */
    val weekLabels: List<MaterialTextView>
        get() = with(binding) {
            listOf(txtWeek1, txtWeek2, txtWeek3, txtWeek4)
        }

    /**
     * The `as` cast throws if the state value is null or not a `MutableUser`; a null body type
     * falls back to `BULK`.
     */
    fun getTargetBodyType(): TargetBodyType {
        val user = userDataViewModel.userState.value as MutableUser
        return user.targetBodyType ?: TargetBodyType.BULK
    }

    override fun onStart() {
        super.onStart()

        // Give every info row the smallest text size among them
        lifecycleScope.launchWhenStarted {
            // Font sizes are read only after a 150 ms wait, and only while the fragment is at
            // least started, since `launchWhenStarted` suspends the block otherwise.
            delay(150)

            val textViews = getTextViews()

            // textSize is in pixels, so it is written back with `COMPLEX_UNIT_PX`; for example,
            // sizes 42, 36, 40 and 38 px all become 36 px. `minOf` would throw on an empty list,
            // but this one always holds four views.
            val optimalFontSize = textViews
                .minOf { matTvSubtitle -> matTvSubtitle.textSize }

            textViews.forEach { textView -> textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, optimalFontSize) }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the transitions started on `rootLayout` so none keep running while the fragment is
        // paused.
        TransitionManager.endTransitions(binding.rootLayout)
        binding.rootLayout.clearAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            (btnContinue).setOnClickListener { onContinueClicked() }
            // The `when` is used as an expression over the enum, so adding a `TargetBodyType`
            // without a title here fails to compile.
            tvTitle.setText(
                when (getTargetBodyType()) {
                    TargetBodyType.CUT -> R.string.plan_c_title_cut
                    TargetBodyType.BULK -> R.string.plan_c_title_bulk
                    TargetBodyType.EXTRA_BULK -> R.string.plan_c_title_extra_bulk
                    TargetBodyType.REGULAR_FEMALE -> R.string.plan_c_title_regular_female
                    TargetBodyType.FIT_FEMALE -> R.string.plan_c_title_fit_female
                    TargetBodyType.FLAT_STOMACH_FEMALE -> R.string.plan_c_title_flat_stomach
                    TargetBodyType.ATHLETIC_FEMALE -> R.string.plan_c_title_athletic
                    TargetBodyType.CURVY_FEMALE -> R.string.plan_c_title_curvy
                }
            )
            // Only the three male types get distinct images; all five female types share one
            // template drawable.
            imgGuy.setImageResource(
                when (getTargetBodyType()) {
                    TargetBodyType.CUT -> R.drawable.img_cut_body
                    TargetBodyType.BULK -> R.drawable.img_bulk_body
                    TargetBodyType.EXTRA_BULK -> R.drawable.img_extra_bulk_body
                    TargetBodyType.REGULAR_FEMALE -> R.drawable.ic_female_template
                    TargetBodyType.FIT_FEMALE -> R.drawable.ic_female_template
                    TargetBodyType.FLAT_STOMACH_FEMALE -> R.drawable.ic_female_template
                    TargetBodyType.ATHLETIC_FEMALE -> R.drawable.ic_female_template
                    TargetBodyType.CURVY_FEMALE -> R.drawable.ic_female_template
                }
            )
            txtTargetBody.setText(getTargetBodyType().titleRes)
            // A missing goal is shown as `MUSCLE_GAIN` and a missing level as `BEGINNER`.
            txtGoal.setText(
                ((userDataViewModel.userState.value as MutableUser).userGoal ?: UserGoal.MUSCLE_GAIN).resId
            )
            txtLevel.setText(
                ((userDataViewModel.userState.value as MutableUser).selectedFitnessLevel ?: FitnessLevel.BEGINNER).resId
            )

            // Only `WEIGHT_LOSS` selects the falling graph; a null goal is treated as
            // `MUSCLE_GAIN` and gets the rising one.
            viewLottie.setAnimation(
                if (((userDataViewModel.userState.value as MutableUser).userGoal ?: UserGoal.MUSCLE_GAIN) == UserGoal.WEIGHT_LOSS) {
                    R.raw.plan_c_graph_down
                } else {
                    R.raw.plan_c_graph_up
                }
            )

            val infoAz = userDataViewModel.userState
            // `flowWithLifecycle` collects only while the view is at least started and restarts
            // when it returns. Null values are dropped, and each remaining emission rebuilds and
            // replays the whole animation.
            val filterNotNull = infoAz.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).filterNotNull()

            viewLifecycleOwner.lifecycleScope.launch {
                filterNotNull.collect {

                    // The text section runs sequentially: the container fades for 400 ms, then the
                    // rows slide in, then `flZones` slides for 700 ms.
                    val textsSectionTransition =
                        TransitionSet().setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                    val textsSlideTogether = TransitionSet().setOrdering(TransitionSet.ORDERING_TOGETHER)

                    textsSectionTransition.addTransitionTo(
                        Fade()
                            .setDuration(400)
                            .addTarget(clMusclePlanContainer)
                    )

                    // Each row starts 250 ms after the previous one, at 0, 250, 500 and 750 ms.
                    // With 500 ms each, the row group ends at 1250 ms before `flZones` starts.
                    val appearFromRightOffsetDelay = 250L
                    var offsetDelay = 0L

                    getTextViews().forEach { view ->
                        textsSlideTogether.addTransitionTo(
                            createSlideTransition(Gravity.END)
                                .setDuration(500)
                                .setStartDelay(offsetDelay)
                                .setInterpolator(FastOutSlowInInterpolator())
                                .addTarget(view)
                        )
                        offsetDelay += appearFromRightOffsetDelay
                    }

                    textsSectionTransition.addTransitionTo(textsSlideTogether)
                    textsSectionTransition.addTransitionTo(
                        createSlideTransition(Gravity.END)
                            .setDuration(700)
                            .setInterpolator(FastOutSlowInInterpolator())
                            .addTarget(flZones)
                    )

                    // Runs alongside the text section inside `header`, so the title and rows
                    // animate at the same time.
                    val titleSlide = createSlideTransition(Gravity.TOP)
                        .addTarget(tvTitle)
                        .setDuration(700)

                    val pulseFade = Fade()
                        .addTarget(pulseContainer)
                        .setDuration(700)
                        .addListener(object : Transition.TransitionListener {
                            override fun onTransitionStart(transition: Transition) {}
                            override fun onTransitionCancel(transition: Transition) {}

                            override fun onTransitionPause(transition: Transition) {}
                            override fun onTransitionResume(transition: Transition) {}

                            // The pulse on the continue button starts only after this fade ends,
                            // which makes it the last visible step.
                            override fun onTransitionEnd(transition: Transition) {
                                PulseAnimationContainer.startPulse(
                                    binding.pulseContainer,
                                    binding.btnContinue
                                )
                            }
                        })

                    // The 300 ms delay is set on the whole header set, which holds back both the
                    // title slide and the text section.
                    val header = TransitionSet().setOrdering(TransitionSet.ORDERING_TOGETHER)
                        .addTransition(titleSlide)
                        .addTransition(textsSectionTransition)
                        .setStartDelay(300)

                    val chartSection = TransitionSet().setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                    val chartTransition = TransitionSet().setOrdering(TransitionSet.ORDERING_TOGETHER)

                    // Starting the Lottie playback on transition start makes the graph draw itself
                    // while the view scales in horizontally.
                    val scaleDownToTop = Scale(Scale.Mode.HORIZONTAL).addTarget(viewLottie)
                        .setDuration(700)
                        .setInterpolator(FastOutSlowInInterpolator())
                        .addListener(object : Transition.TransitionListener {
                            override fun onTransitionStart(transition: Transition) {
                                binding.viewLottie.playAnimation()
                            }

                            override fun onTransitionEnd(transition: Transition) {}
                            override fun onTransitionCancel(transition: Transition) {}
                            override fun onTransitionPause(transition: Transition) {}
                            override fun onTransitionResume(transition: Transition) {}
                        })

                    chartTransition.addTransitionTo(scaleDownToTop)

                    // The week labels start at 400, 550, 700 and 850 ms after the chart step
                    // begins, each lasting 400 ms, while the graph scale runs from 0 to 700 ms.
                    val startDelay = 400L

                    val staggeredDelay = 150L
                    var currentDelay = startDelay

                    weekLabels.forEach { weekLabel ->
                        chartTransition.addTransitionTo(
                            createSlideTransition(Gravity.TOP)
                                .addTarget(weekLabel)
                                .setStartDelay(currentDelay)
                                .setDuration(400)
                        )
                        currentDelay += staggeredDelay
                    }

                    chartSection.addTransitionTo(chartTransition)

                    // The sequential order makes the header finish before the chart begins, and
                    // the chart finish before the pulse fade.
                    val localTransition =
                        TransitionSet().setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                            .addTransition(header)
                            .addTransition(chartSection)
                            .addTransition(pulseFade)
                    // The start is posted to the root view's queue, so it runs on the UI thread
                    // after the current collect step returns.
                    rootLayout.post {
                        TransitionManager.beginDelayedTransition(binding.rootLayout, localTransition)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Combines a size-based slide from the given gravity with a fade, both run together with
         * one interpolator. Callers add their own duration, delay and target to the returned set.
         */
        fun createSlideTransition(gravity: Int): TransitionSet {
            return TransitionSet()
                .setOrdering(TransitionSet.ORDERING_TOGETHER)
                .addTransition(ViewSizeSlide(gravity))
                .addTransition(Fade())
                .setInterpolator(FastOutSlowInInterpolator())
        }
    }
}
