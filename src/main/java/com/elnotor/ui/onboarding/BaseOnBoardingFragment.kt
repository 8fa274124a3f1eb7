/*
 * Base class for onboarding screen fragments. Each screen reads its position in the testania flow
 * from its arguments and looks up its screen data in the activity-scoped OnBoardingViewModel. It
 * sends load, continue and back analytics that carry the ab-test name and the screen version. On
 * continue it passes the view model either its own index or the next one. On resume it repaints
 * the activity with the screen's colour scheme.
 */
package com.elnotor.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenData
import com.elnotor.ui.base.ObScreen
import com.elnotor.ui.base.RepaintScreen
import com.elnotor.util.common.ResourceIdHelper
import javax.inject.Inject
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.events.marketing.ContinueClickMarketingEvent
import tech.torravel.fitapps_analytics.events.marketing.CustomMarketingEvent
import tech.torravel.fitapps_analytics.events.product.ContinueClickProductEvent
import tech.torravel.fitapps_analytics.events.product.ScreenLoadProductEvent
import tech.torravel.fitapps_core_android.extention.getDimensionPixelSize
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseFragment

abstract class BaseOnBoardingFragment<VB : ViewBinding> :
    BaseFragment<VB>(),
    RepaintScreen,
    ObScreen
{
    // Activity-scoped, so every onboarding screen in the same activity shares this instance.
    protected val userDataViewModel: UserDataViewModel by activityViewModels()

    protected val onBoardingViewModel: OnBoardingViewModel by activityViewModels()

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override fun applyPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // With progress enabled the inset grows by the dimension, e.g. top 24 plus 56 gives 80.
        // Without it the top inset is replaced by 0 rather than kept.
        val systemWindowInsetTop = if (requireArguments().getBoolean(ARG_PROGRESS_ENABLE, false)) {
            top + getDimensionPixelSize(requireContext(), R.dimen.onboarding_screen_top_padding)
        } else {
            0
        }
        view?.setPadding(left, systemWindowInsetTop, right, bottom)
    }

    // Missing arguments give 0, which makes the screen count as the first one.
    protected val flowScreenIndex: Int by lazy { arguments?.getInt(ARG_FLOW_SCREEN_INDEX) ?: 0 }


    // Null when the flow has no entry at this index, and then every analytics call below is
    // skipped.
    protected val screenData: ScreenData? by lazy { onBoardingViewModel.testaniaFlow.getScreenData(flowScreenIndex) }

    // Null past the end of the flow, which never matches the screens checked in
    // shouldAdvanceScreen.
    protected val nextScreen: OnBoardingScreen? by lazy {
        val nextIndex = flowScreenIndex + 1
        onBoardingViewModel.testaniaFlow.getScreenData(nextIndex)?.screen
    }

    // Only onContinueClicked merges these, so load and back events never carry them.
    protected open fun getExtraAnalyticsParams(): Map<String, Any?>? = null


    open fun onColorSchemeChanged(colorScheme: ColorScheme) = applyColorScheme(colorScheme)

    // The same hook under the name that some screens override.
    open fun applyColorScheme(scheme: ColorScheme) = Unit

    // A fresh map on each read, so callers can add keys without affecting later events.
    protected val abTestParams: MutableMap<String, Any?>
        get() = mutableMapOf<String, Any?>().apply {
            put(AB_TEST_NAME, onBoardingViewModel.testaniaFlow.abTestName)
        }

    fun onContinueClicked() {
        val abTestParams = abTestParams
        // Extras go in after the ab-test name and before VERSION, so a same-key extra overrides
        // the name but VERSION overrides the extra.
        getExtraAnalyticsParams()?.let { abTestParams.putAll(it) }
        screenData?.let { screenData ->
            abTestParams[VERSION] = screenData.version
            analyticsTracker.trackEvent(
                ContinueClickProductEvent(
                    screenData.screen.identifier,
                    params = LinkedHashMap(abTestParams)
                )
            )
            analyticsTracker.trackEvent(
                ContinueClickMarketingEvent(screenData.screen.identifier)
            )
        }
        // Example: at index 3, with the next screen GUIDES and the user authenticated, this passes
        // 4, otherwise 3.
        onBoardingViewModel.flowScreenPassed(if (shouldAdvanceScreen()) flowScreenIndex + 1 else flowScreenIndex)
    }

    /** Saves the screen's answer with [saveAnswer], then moves on as [onContinueClicked] does. */
    protected fun onContinue(saveAnswer: () -> Unit) {
        // The answer is saved before the events are sent and the flow advances.
        saveAnswer()
        onContinueClicked()
    }


    // True only for an authenticated user whose next screen is TRAINING_LOCATION or GUIDES.
    protected open fun shouldAdvanceScreen(): Boolean {
        val isAuthenticated = userDataViewModel.isAuthenticated()
        val isTrainingLocationScreenSkippable =
            nextScreen == OnBoardingScreen.TRAINING_LOCATION && isAuthenticated

        val isGenerationScreenSkippable =
            nextScreen == OnBoardingScreen.GUIDES && isAuthenticated

        return isTrainingLocationScreenSkippable || isGenerationScreenSkippable
    }


    final override fun isFirstScreen(): Boolean = flowScreenIndex == 0



    override fun onStart() {
        super.onStart()
        // Missing arguments count as progress disabled.
        val enableProgress = arguments?.getBoolean(ARG_PROGRESS_ENABLE, false) ?: false
        (activity as? OnBoardingActivity)?.onBoardingViewModel?.setUpProgress(enableProgress)
    }

    final override fun onResume() {
        super.onResume()

        // applyPrimaryTint runs when the screen data, its config or its scheme is null. An
        // incomplete scheme makes the let return Unit, so it does nothing at all.
        screenData?.let {
            it.screenConfig?.colorScheme?.let { colorScheme ->
                when {
                    colorScheme.isComplete() -> {
                        (activity as? RepaintScreen)?.repaint(colorScheme)
                        onColorSchemeChanged(colorScheme)
                    }
                }
            }
        } ?: (activity as? RepaintScreen)?.applyPrimaryTint()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val abTestParams = abTestParams
        screenData?.let { screenData ->
            abTestParams[VERSION] = screenData.version

            analyticsTracker.trackEvent(
                ScreenLoadProductEvent(
                    screenId = screenData.screen.identifier,
                    params = LinkedHashMap(abTestParams)
                )
            )
            // The marketing event name is built from the screen identifier plus a fixed suffix.
            analyticsTracker.trackEvent(
                CustomMarketingEvent("%s__screen__load".format(screenData.screen.identifier))
            )
        }

        // Runs even without screen data, passing a null identifier.
        ResourceIdHelper.setResourceId(view, screenData?.screen?.identifier)
    }

    final override fun applyPrimaryTint() = Unit

    // Back clicks are tracked only after the first screen. The method returns true only for index
    // 0.
    final override fun onBackPressed(): Boolean {
        if (flowScreenIndex > 0) {
            val abTestParams = abTestParams
            screenData?.let { screenData ->
                abTestParams[VERSION] = screenData.version
                analyticsTracker.trackBackClick(screenData.screen.identifier, abTestParams)
            }
        }
        return flowScreenIndex == 0
    }

    // Argument and analytics parameter keys that callers and events share with this class.
    companion object {
        const val ARG_FLOW_SCREEN_INDEX = "arg_flow_screen_index"
        const val ARG_PROGRESS_ENABLE = "arg_set_up_progress_enable"
        const val AB_TEST_NAME = "ab_test_name"
        const val VERSION = "version"
    }
}
