package com.elnotor.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.elnotor.config.domain.config.FreemiumUnlockRemoteConfig
import com.elnotor.domain.exception.isNoInternetConnection
import com.elnotor.domain.util.ErrorUtils
import com.elnotor.domain.force_update.AppUpdateManager
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.tooltip.TooltipData
import com.elnotor.domain.model.tooltip.WelcomeTooltipType
import com.elnotor.domain.ui.tips.TipsViewModel
import com.elnotor.domain.interactors.rate_us.RateUsInteractor
import com.elnotor.ui.base.BaseMBActivity
import com.elnotor.ui.promotion.ObserverShowingRetenoUnlock
import com.elnotor.ui.promotion.PromotionViewModel
import com.elnotor.ui.settings.rate.RateUsDialog
import com.elnotor.ui.settings.rate.RateUsViewModel
import com.elnotor.util.DialogUtils
import com.google.android.play.core.review.ReviewManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent
import tech.torravel.fitapps_billing.ui.BillingViewModel

/**
 * Host of the main navigation graph: the internal splash, warm welcome, the bottom navigation
 * screen and every screen opened from the tabs. It prepares the launch (purchases, features),
 * routes deep links and pushes, and shows the app-wide dialogs (errors, rate us, NPS, legal
 * policies).
 */
@AndroidEntryPoint(BaseMBActivity::class)
class MainActivity : Hilt_MainActivity<ViewBinding>() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var billingViewModelFactory: BillingViewModel.Factory

    @Inject
    lateinit var freemiumUnlockRemoteConfig: FreemiumUnlockRemoteConfig

    @Inject
    lateinit var reviewManager: ReviewManager

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    @Inject
    lateinit var observerShowingRetenoUnlock: ObserverShowingRetenoUnlock

    val mainViewModel: MainViewModel by viewModels()
    val preMainViewModel: PreMainViewModel by viewModels()
    val tipsViewModel: TipsViewModel by viewModels()
    val billingViewModel: BillingViewModel by viewModels { billingViewModelFactory }
    val promotionViewModel: PromotionViewModel by viewModels()
    val rateUsViewModelDelegate: Lazy<RateUsViewModel> = viewModels()

    private val navHostFragment: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    val navController: NavController
        get() = navHostFragment.navController

    // Set once onCreate has started the launch; later intents are handled as new intents.
    private var launchStarted = false

    // Position among the shown tabs that the bottom navigation selects when it is ready.
    private var pendingTabIndex: Int? = null

    override fun inflateBinding(): ViewBinding {
        val container = FragmentContainerView(this).apply { id = R.id.nav_host_fragment }
        return ViewBinding { container }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the nav host comes back from the saved state with its back stack.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.main_graph)
            supportFragmentManager.commitNow {
                replace(R.id.nav_host_fragment, host)
                setPrimaryNavigationFragment(host)
            }
        }

        launchOnStarted { LaunchErrorCollection(preMainViewModel.errorFlowPublic, false, this)() }
        launchOnStarted { SourceScreenCollection(preMainViewModel.screenFlowPublic, false, this)() }
        launchOnStarted { preMainViewModel.warmWelcomeFlowPublic.collect(WarmWelcomeCollector(this)) }
        launchOnStarted { ErrorCollection(mainViewModel.debouncedLoadErrors, false, this)() }
        launchOnStarted { AppErrorCollection(mainViewModel.appErrors, false, this)() }
        launchOnStarted { UserPaidCollection(mainViewModel.isUserPaidFlow, false, this)() }
        launchOnStarted { RateUsEventCollection(mainViewModel.rateUsEventsFlow, false, this)() }
        launchOnStarted { OnBoardingFlowCollection(mainViewModel.onBoardingFlowState.filterNotNull(), false, this)() }
        launchOnStarted { collectPolicyUpdates(mainViewModel.policyUpdateEventsFlow, false, this) }
        launchOnStarted { NpsCollection(mainViewModel.npsDialogEventsFlow, false, this)() }
        // The collector shows the dialog on any value, so only a required update reaches it.
        launchOnStarted { ForceUpdateCollection(appUpdateManager.updateRequired.filter { it }, false, this)() }
        launchOnStarted { ReviewCollection(rateUsViewModelDelegate.value.reviewInfoFlow, false, this)() }
        launchOnStarted { rateUsViewModelDelegate.value.openRateUsFlow.collect { RateUsDialog().show(supportFragmentManager, null) } }
        // A push's paywall screen opens once its products are loaded, unless the user has already paid.
        val unlockFlow = observerShowingRetenoUnlock.provideFlow(
            billingViewModel.products,
            promotionViewModel.screenFlow,
            mainViewModel.isUserPaidFlow,
            billingViewModel::loadProducts
        )
        launchOnStarted { ShowingRetenoUnlockCollection(unlockFlow.filterNotNull(), false, this)() }

        if (savedInstanceState == null) {
            PrepareAppLaunchCallback(this).invoke()
        } else {
            LoadOnBoardingCallback(this).invoke()
        }
        launchStarted = true
    }

    override fun processIntent(intent: Intent) {
        super.processIntent(intent)
        // A deep link or a push opens its screen once the launch is ready; on a running screen it
        // is routed at once.
        val pushData = preMainViewModel.parsePushData(intent.extras)
        // A push that names a paywall screen opens it through the promotion flow.
        promotionViewModel.handleIntentOnOpenPush(intent)
        intent.removeExtra(EXTRA_NOTIFICATION_DATA)
        val deepLink = intent.data
        intent.data = null
        if (pushData != null) preMainViewModel.pendingPushData = pushData
        if (deepLink != null) preMainViewModel.pendingDeepLinkUri = deepLink
        if (launchStarted) {
            if (deepLink != null) {
                preMainViewModel.onNewIntentDeepLinkReceived()
            } else if (pushData != null) {
                preMainViewModel.onNewIntentPushReceived()
            }
        }

        if (intent.hasExtra(EXTRA_TAB_INDEX)) {
            pendingTabIndex = intent.getIntExtra(EXTRA_TAB_INDEX, 0)
            intent.removeExtra(EXTRA_TAB_INDEX)
        }

        val tab = intent.getSerializableExtra(EXTRA_MAIN_TAB) as? BottomNavigationFragment.Type
        intent.removeExtra(EXTRA_MAIN_TAB)
        if (tab != null) mainViewModel.openBottomNavigationTab(tab)

        if (intent.getBooleanExtra(EXTRA_NEED_SHOW_RATE_US, false)) {
            intent.removeExtra(EXTRA_NEED_SHOW_RATE_US)
            analyticsTracker.trackEvent(CustomProductEvent("rate_app__screen__load", null))
            rateUsViewModelDelegate.value.rateUsAction.set(RateUsInteractor.RateUsAction.Shown)
            rateUsViewModelDelegate.value.openRateUsScreen()
        }
    }

    suspend fun trackBackendUpdateResponse(abTestName: String) {
        trackBackendUpdateResponse(this, abTestName)
    }

    /**
     * Shows the welcome tooltip over the main screen's tooltip layout. Outside the bottom
     * navigation screen nothing is shown.
     */
    fun showTooltip(
        tooltipData: TooltipData,
        tooltipCallback: (Boolean) -> Unit = ShowTooltipWithRectCallback(),
    ) {
        val rect = tooltipData.rect ?: return
        val root = findMainScreenRoot() ?: return
        val type = tooltipData.type
        root.tooltipLayout?.showTooltip(rect, type.textRes, type.descriptionRes, type.imageRes) { gotIt ->
            tipsViewModel.closeTooltip(type, gotIt)
            tooltipCallback(gotIt)
        }
        tipsViewModel.setSelectedTooltip(type, true)
    }

    /**
     * Measures the view tagged with the tooltip's key and shows the tooltip there when it is due.
     */
    fun showTooltipForView(type: WelcomeTooltipType) {
        trackTooltipOnLayout(type)
        window.decorView.post {
            val data = tooltipDataOf(type) ?: return@post
            if (data.needToShow && data.rect != null) showTooltip(data)
        }
    }

    /**
     * Stores where the view tagged with the tooltip's key is, once it is laid out.
     */
    fun trackTooltipOnLayout(type: WelcomeTooltipType) {
        val decor = window.decorView
        decor.post {
            val view = decor.findViewWithTag<View>(type.key) ?: return@post
            val rect = Rect()
            if (view.getGlobalVisibleRect(rect)) {
                tipsViewModel.updateWelcomeTooltipRect(type, rect)
            }
        }
    }

    private fun tooltipDataOf(type: WelcomeTooltipType): TooltipData? = listOf(
        tipsViewModel.weeklyGoalTooltipFlow.value,
        tipsViewModel.changeExerciseTooltipFlow.value,
        tipsViewModel.changeWorkoutTooltipFlow.value,
        tipsViewModel.planSettingsTooltipFlow.value,
        tipsViewModel.muscleRecoveryTooltipFlow.value,
    ).firstOrNull { it.type == type }

    private fun findMainScreenRoot(): MainScreenRootFragment? =
        navHostFragment.childFragmentManager.fragments.filterIsInstance<MainScreenRootFragment>().firstOrNull()

    // Each collection runs while the screen is at least started and restarts when it returns.
    private fun launchOnStarted(block: suspend () -> Unit) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { block() }
        }
    }

    /**
     * The tab position asked for by the last intent, handed out once.
     */
    fun consumePendingTabIndex(): Int? = pendingTabIndex.also { pendingTabIndex = null }

    companion object {
        private const val EXTRA_MAIN_TAB = "arg_main_tab"
        private const val EXTRA_TAB_INDEX = "arg_tab_index"
        private const val EXTRA_NEED_SHOW_RATE_US = "arg_need_show_rate_us"
        private const val EXTRA_WORKOUT_STARTED_FROM = "arg_workout_started_from"
        private const val EXTRA_NOTIFICATION_DATA = "arg_notification_data"

        fun createBaseIntent(context: Context): Intent = Intent(context, MainActivity::class.java)

        /**
         * Starts the main screen anew, dropping the screens of the task.
         */
        fun createIntent(
            context: Context,
            needShowRateUs: Boolean = false,
            toTab: Int? = null,
            mainTab: BottomNavigationFragment.Type? = null,
        ): Intent = createBaseIntent(context)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtras(tabExtras(needShowRateUs, toTab, mainTab))

        /**
         * Returns to the running main screen, closing the screens above it.
         */
        fun createTabIntent(
            context: Context,
            needShowRateUs: Boolean = false,
            toTab: Int? = null,
        ): Intent = createBaseIntent(context)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtras(tabExtras(needShowRateUs, toTab, null))

        fun createTabIntent(
            context: Context,
            tab: BottomNavigationFragment.Type,
            needShowRateUs: Boolean,
        ): Intent = createBaseIntent(context)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtras(tabExtras(needShowRateUs, null, tab))

        /**
         * A completed workout is when the app may ask for a review.
         */
        fun createTabIntent(context: Context, isWorkoutCompleted: Boolean): Intent =
            createTabIntent(context, needShowRateUs = isWorkoutCompleted, toTab = null)

        fun createTabIntent(context: Context, source: WorkoutStartedFrom, toTab: Int): Intent =
            createTabIntent(context, needShowRateUs = false, toTab = toTab)
                .putExtra(EXTRA_WORKOUT_STARTED_FROM, source)

        fun createClearTopIntent(activity: Activity): Intent = createBaseIntent(activity)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        fun newIntent(context: Context): Intent = createTabIntent(context)

        fun getMainIntent(context: Context): Intent = createBaseIntent(context)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        fun createStartIntent(context: Context): Intent = createTabIntent(context)

        private fun tabExtras(
            needShowRateUs: Boolean,
            toTab: Int?,
            mainTab: BottomNavigationFragment.Type?,
        ): Bundle = bundleOf(EXTRA_NEED_SHOW_RATE_US to needShowRateUs).apply {
            if (toTab != null) putInt(EXTRA_TAB_INDEX, toTab)
            if (mainTab != null) putSerializable(EXTRA_MAIN_TAB, mainTab)
        }

        /**
         * The generic error dialog of the main screen; its retry button runs [onReloadAppClicked].
         */
        fun showErrorDialog(activity: MainActivity, exception: Throwable, onReloadAppClicked: () -> Unit) {
            val isNoInternet = exception.isNoInternetConnection()
            val message = activity.getString(if (isNoInternet) R.string.error_no_network else R.string.error_unexpected)
            // Reported here with its cause: the dialog's own report counts every error as a missing network.
            ErrorUtils.trackError(activity.analyticsTracker, exception, isNoInternet, "main", "main", message)
            DialogUtils.createErrorDialog(
                context = activity,
                title = null,
                resultListener = { onReloadAppClicked() },
                message = message,
                isCancelable = true,
            ).show()
        }
    }
}
