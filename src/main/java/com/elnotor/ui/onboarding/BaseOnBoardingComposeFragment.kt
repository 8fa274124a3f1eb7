package com.elnotor.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenData
import com.elnotor.ui.base.BaseComposeFragment
import com.elnotor.ui.base.ObScreen
import com.elnotor.ui.onboarding.base.BaseObViewModel
import com.elnotor.util.common.ResourceIdHelper
import kotlin.Lazy

abstract class BaseOnBoardingComposeFragment : BaseComposeFragment(), ObScreen {

    private val userDataViewModelLazy: Lazy<UserDataViewModel> = activityViewModels()
    private val baseObViewModelLazy: Lazy<BaseObViewModel> = viewModels()
    private val onBoardingViewModelLazy: Lazy<OnBoardingViewModel> = activityViewModels()

    protected val flowScreenIndex: Int by lazy {
        arguments?.getInt("arg_flow_screen_index", 0) ?: 0
    }

    private val nextScreen: OnBoardingScreen? by lazy {
        onBoardingViewModel.testaniaFlowOptional!!.getScreenByIndex(flowScreenIndex + 1)?.screen
    }

    open fun canSkipScreen(): Boolean {
        val currentScreen = nextScreen
        val userPaid = userDataViewModel.isUserPaid()
        return currentScreen != null &&
            userPaid &&
            (currentScreen == OnBoardingScreen.TRAINING_LOCATION ||
                    currentScreen == OnBoardingScreen.GUIDES)
    }

    protected val onBoardingViewModel: OnBoardingViewModel by onBoardingViewModelLazy

    protected val currentScreenData: ScreenData?
        get() = onBoardingViewModel.testaniaFlowOptional?.getScreenByIndex(flowScreenIndex)

    protected val userDataViewModel: UserDataViewModel by userDataViewModelLazy

    protected val baseObViewModel: BaseObViewModel by baseObViewModelLazy

    protected fun moveToNextScreen() {
        val nextIndex = if (canSkipScreen()) (flowScreenIndex + 1) else flowScreenIndex
        onBoardingViewModel.flowScreenPassed(nextIndex)
    }

    protected fun trackScreenAndMoveNext(extraParams: Map<String, Any>? = null) {
        currentScreenData?.let { screenData ->
            baseObViewModel.trackScreen(
                screenIdentifier = resolveAnalyticsIdentifier(screenData),
                obVersion = screenData.version,
                flowName = onBoardingViewModel.testaniaFlowOptional!!.name,
                extras = extraParams,
            )
        }
        moveToNextScreen()
    }

    protected fun trackScreenView() {
        currentScreenData?.let { screenData ->
            baseObViewModel.analyticsTracker.trackScreenLoad(
                screenId = resolveAnalyticsIdentifier(screenData),
                params = BaseObViewModel.abTestParams(
                    abTestName = onBoardingViewModel.testaniaFlowOptional!!.name
                ).apply {
                    put("version", screenData.version)
                }
            )
        }
    }

    final override fun isFirstScreen(): Boolean = flowScreenIndex == 0

    override fun onStart() {
        super.onStart()
        val progressStatus = arguments?.getBoolean("arg_set_up_progress_enable", false) ?: false
        (activity as? OnBoardingActivity)?.onBoardingViewModel?.setUpProgress(progressStatus)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val identifier = currentScreenData?.screen?.identifier
        ResourceIdHelper.setResourceId(view, identifier)
    }

    @Composable
    protected fun BackPressHandler() {
        BackHandler(enabled = flowScreenIndex > 0) {
            if (flowScreenIndex > 0) {
                currentScreenData?.let { screenData ->
                    baseObViewModel.analyticsTracker.trackBackClick(
                        screenId = resolveAnalyticsIdentifier(screenData),
                        params = BaseObViewModel.abTestParams(
                            abTestName = onBoardingViewModel.testaniaFlowOptional!!.name
                        ).apply {
                            put("version", screenData.version)
                        }
                    )
                }
                findNavController().popBackStack()
            }
        }
    }

    companion object {
        private fun resolveAnalyticsIdentifier(screenData: ScreenData): String {
            return screenData.jsonScreenConfig?.analyticsIdentifier
                ?: screenData.screen.identifier
        }
    }
}
