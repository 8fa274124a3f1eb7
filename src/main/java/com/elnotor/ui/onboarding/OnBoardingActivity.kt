/*
 * Runs the onboarding flow: the activity builds the navigation graph so that it starts at the
 * flow's first screen, then ties view-model flows to the app bar, toolbar, progress bar, billing
 * and navigation. Each flow screen carries its position under ARG_FLOW_SCREEN_INDEX.
 * onDestinationChanged reads that position to draw progress, and the next-screen collector passes
 * it back to flowScreenPassed. Most collectors run only while the activity is at least STARTED;
 * the user collector keeps running while stopped. When the activity is launched without a flow
 * extra, it hands off to the splash screen before any of this setup.
 */
package com.elnotor.ui.onboarding

import android.content.Context
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import com.elnotor.config.domain.model.UnlockFreemiumConfig
import com.elnotor.core_analytics.extensions.trackEventWithParams
import com.elnotor.databinding.ActivityOnboardingBinding
import com.elnotor.domain.interactors.edutainment.ResolveEdutainmentTestVariantsInteractor
import com.elnotor.domain.interactors.feature_flags.FetchFeatureFlagsInteractor
import com.elnotor.domain.model.enums.Platform
import com.elnotor.domain.model.user.User
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.model.testania.OnBoardingScreen as GraphScreen
import com.elnotor.domain.testania.TestaniaFlow
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseActivity
import com.elnotor.ui.base.RepaintScreen
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.promotion.ObserverShowingRetenoUnlock
import com.elnotor.ui.promotion.PromotionViewModel
import com.elnotor.ui.splash.SplashActivity
import com.elnotor.util.extention.fullScreen
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import java.time.LocalDate
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.events.marketing.SignUpEvent
import tech.torravel.fitapps_billing.ui.BillingViewModel
import tech.torravel.fitapps_core.extention.DATE_FORMATTER
import tech.torravel.fitapps_core.extention.DAY_FORMATTER
import tech.torravel.fitapps_core.extention.MONTH_FORMATTER
import tech.torravel.fitapps_core.extention.YEAR_FORMATTER
import tech.torravel.fitapps_core.extention.roundTo
import tech.torravel.fitapps_core.extention.roundToDecimals
import tech.torravel.fitapps_core_android.extention.slideDown

@AndroidEntryPoint
class OnBoardingActivity :
    Hilt_OnBoardingActivity<ActivityOnboardingBinding>(),
    NavController.OnDestinationChangedListener,
    RepaintScreen {

    @Inject
    lateinit var factory: BillingViewModel.Factory

    @Inject
    lateinit var fetchFeatureFlagsInteractor: FetchFeatureFlagsInteractor

    @Inject
    lateinit var resolveEdutainmentTestVariantsInteractor: ResolveEdutainmentTestVariantsInteractor

    @Inject
    lateinit var observerShowingRetenoUnlock: ObserverShowingRetenoUnlock

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    val onBoardingViewModel: OnBoardingViewModel by viewModels()
    val userDataViewModel: UserDataViewModel by viewModels()
    /**
     * Built through the injected factory, so it must not be touched before injection. Its first
     * use is restorePurchases in onCreate, after super.onCreate.
     */
    internal val billingViewModel: BillingViewModel by viewModels { factory }
    private val promotionViewModel: PromotionViewModel by viewModels()

    /**
     * Looked up on first use, so it is read only in onCreate after the layout holding
     * nav_host_fragment exists.
     */
    val navController: NavController by lazy { findNavController(R.id.nav_host_fragment) }
    /**
     * Starts false; being internal, other code in the module can read and set it.
     */
    internal var isSplitFlowEnded: Boolean = false

    /**
     * Calls the binding's static inflate(LayoutInflater) by reflection. The null receiver works
     * because the method is static, and a cast failure would throw here.
     */
    override fun inflateBinding() =
        ActivityOnboardingBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityOnboardingBinding

    override fun getNavHostFragmentId(): Int? = R.id.nav_host_fragment

    /**
     * Tints only the second layer of the progress drawable. A missing bar or a drawable that is
     * not a LayerDrawable leaves it unchanged.
     */
    override fun repaint(scheme: ColorScheme) {
        (findViewById<ProgressBar>(R.id.progress_bar)?.progressDrawable as? LayerDrawable)?.getDrawable(1)
            ?.setTint(scheme.accentColor)
    }

    /**
     * Runs on every fragment attach (see the callbacks at the end of onCreate), so each new screen
     * puts back the primary tint over any scheme colour set by repaint.
     */
    override fun applyPrimaryTint() {
        (findViewById<ProgressBar>(R.id.progress_bar)?.progressDrawable as? LayerDrawable)?.getDrawable(1)
            ?.setTint(ContextCompat.getColor(this, R.color.color_primary))
    }

    /**
     * finish() removes onboarding from the back stack, so Back from main does not return to it.
     */
    internal fun navigateToMain() {
        startActivity(MainActivity.createIntent(this))
        finish()
    }

    /**
     * Suspends, so it must run in a coroutine. Nullable user fields add their keys only when
     * present, while the keys from userID onward are always sent.
     */
    internal suspend fun trackSignUpEvent(user: User, config: UnlockFreemiumConfig, isPushAllowed: Boolean) {
        val date = LocalDate.now()
        val params = mutableMapOf<String, Any?>(
            "join_date" to DATE_FORMATTER.format(date),
            "join_year" to YEAR_FORMATTER.format(date),
            "join_month" to MONTH_FORMATTER.format(date),
            "join_day" to DAY_FORMATTER.format(date),
            "flow_id" to config.flowId,
            "flag_freemium_inapp_unlock_products" to config.version,
            "push_access" to if (isPushAllowed) "allow" else "deny",
            "platform" to Platform.ANDROID.apiKey,
            "active_challenge_id" to user.activeChallengeId,
            "user_goal" to user.userGoal?.key,
            "created_platform" to user.platform.key
        )
        // Each zone becomes its own boolean key; a zone whose key is x sends "zones.x" = true.
        user.problemZones?.forEach { zone ->
            params["zones.${zone.key}"] = true
        }
        user.fitnessLevel?.let { params["ob_level"] = it.key }
        user.height?.let { params["height"] = roundToDecimals(1, it.inCentimeters()) }
        user.weight?.let { params["weight"] = roundToDecimals(1, it.inKilograms()) }
        user.bmi()?.let { params["bmi"] = it.toFloat().roundTo(2, RoundingMode.HALF_UP) }
        user.bmiGroup()?.let { params["bmi_group"] = it }
        // Truncated rather than rounded: a target of 64.9 kg is sent as 64.
        user.targetWeight?.let { params["target_weight"] = it.inKilograms().toInt() }
        user.abControl?.let { params["ab_control"] = it.toInt() }
        user.trainingLocations?.let { locations ->
            params["trainig_locations"] = locations.map { it.key }
        }
        // weekly_goal here is the count of chosen days, while training_days_goal below is
        // user.weeklyGoal as a string, so both can be sent with different values.
        user.workoutDays?.let { days ->
            params["training_days"] = days.map { it.dayAbbreviated }
            params["weekly_goal"] = days.size
        }
        params["training_days_goal"] = user.weeklyGoal.toString()
        params["userID"] = user.id
        params["is_freemium"] = user.isFreemium
        params["age"] = user.age()
        // rawOffset leaves out daylight saving, and toHours truncates: UTC+5:30, which is
        // 19,800,000 ms, is sent as 5.
        params["timezone_offset"] =
            TimeUnit.MILLISECONDS.toHours(TimeZone.getDefault().rawOffset.toLong()).toInt()
        params["gender"] = user.gender.apiKey
        params["start_version"] = onBoardingViewModel.getOrInitStartInteractor.invoke()

        // Two events go out: the custom one with every parameter, then the plain SignUpEvent.
        analyticsTracker.trackEventWithParams("user_sign_up", params)
        analyticsTracker.trackEvent(SignUpEvent)
    }

    /**
     * Hiding a visible bar plays the slide and sets GONE only when it ends. Showing, or hiding an
     * already hidden bar, is applied at once.
     */
    fun updateVisibilityAppBar(isVisible: Boolean) {
        if (!isVisible && binding.appBar.isVisible) {
            binding.appBar.slideDown { binding.appBar.visibility = View.GONE }
        } else {
            binding.appBar.isVisible = isVisible
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a flow nothing here can be built, so the splash screen starts in a fresh task,
        // carrying any push data and the deep-link data. The return skips all later setup.
        if (!intent.hasExtra(ARG_FLOW)) {
            val pushToDeeplink = intent.getStringExtra(ARG_NOTIFICATION_DATA)
            Intent(this, SplashActivity::class.java).apply {
                pushToDeeplink?.let { putExtra(ARG_NOTIFICATION_DATA, it) }
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                data = this@OnBoardingActivity.intent.data
            }.also {
                startActivity(it)
            }
            return
        }

        fullScreen()

        // Pads the app bar below the status bar. It returns the insets unconsumed so that other
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }

        // The first screen of the flow decides the start destination of the graph
        val initialScreen =
            onBoardingViewModel.testaniaFlow.screens?.firstOrNull()
                ?.screen?.let { domainScreen ->
                    GraphScreen.entries.firstOrNull { navigationScreen ->
                        navigationScreen.identifier == domainScreen.identifier
                    }?.screenId
                } ?: R.id.set_goals

        // The start destination must be set on the graph before setGraph. The start screen gets
        // DEFAULT_SCREEN_INDEX as its argument, and R.id.set_goals is used when the first flow
        // screen has no match in the graph.
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.onboarding_graph)
        graph.setStartDestination(initialScreen)
        navController.setGraph(
            graph,
            bundleOf(ARG_FLOW_SCREEN_INDEX to DEFAULT_SCREEN_INDEX)
        )
        // Added after setGraph; Navigation calls a new listener at once with the current
        // destination, so progress is drawn for the start screen immediately.
        navController.addOnDestinationChangedListener(this)

        setSupportActionBar(binding.toolbar)
        // The toolbar's up arrow acts as system Back rather than navigateUp.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Runs on every creation, including recreations.
        billingViewModel.restorePurchases()

        val isAppBarVisibleFlow = onBoardingViewModel.isAppBarVisible
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        lifecycleScope.launch {
            // Null means no decision yet, so it is skipped and the bar keeps its current state.
            isAppBarVisibleFlow.filterNotNull().collect {
                updateVisibilityAppBar(it)
            }
        }

        val screenDataFlow = onBoardingViewModel.screenData
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        lifecycleScope.launch {
            screenDataFlow.collect { screenData ->
                if (screenData != null) {
                    binding.appBar.isVisible = screenData.isAppBarShowing
                    if (screenData.isAppBarShowing) {
                        val title = screenData.title
                        // These two screens set the title directly; every other screen goes
                        // through the toolbar's update.
                        if (screenData.screen in listOf(
                                OnBoardingScreen.FAT_PERCENTAGE,
                                OnBoardingScreen.AVATAR_SELECTION
                            )
                        ) {
                            binding.toolbar.title = title
                        } else {
                            binding.toolbar.update(title)
                        }
                    } else {
                        // Clears the title so a hidden bar does not keep showing the previous
                        // screen's text.
                        binding.toolbar.title = null
                    }
                }
            }
        }

        val progressBarVisibilityFlow = onBoardingViewModel.progressBarVisibility
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        lifecycleScope.launch {
            // GONE rather than INVISIBLE, so the group's space collapses when hidden.
            progressBarVisibilityFlow.collect { visible ->
                binding.progressBarGroup.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }

        // This collector is not lifecycle-gated. Each non-null user (after sign-up or sign-in)
        // resolves variants, tracks sign-up and ends the split flow, even while stopped.
        lifecycleScope.launch {
            userDataViewModel.userFlow.filterNotNull().collect(UserFlowCollector(this@OnBoardingActivity))
        }

        // The store's details of the flow's products, for the screens that show a price.
        lifecycleScope.launch { billingViewModel.loadProducts(onBoardingViewModel.productsIdToLoad.filterNotNull().first()) }

        // A passed screen moves the flow on to the next one; all screens passed opens main.
        val screenPassedFlow = onBoardingViewModel.flowScreenPassedFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        lifecycleScope.launch { screenPassedFlow.collectScreen(false, this@OnBoardingActivity) }
        val allScreensPassedFlow = onBoardingViewModel.allScreenPassedFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        lifecycleScope.launch { allScreensPassedFlow.collectTake(false, this@OnBoardingActivity) }

        // A paywall moves the flow on from the screen it was opened at. A modal one carries no flow
        // index: it leaves the stack first, and the flow goes on from the screen beneath it.
        val openNextScreenFlow = userDataViewModel.openNextScreenFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        lifecycleScope.launch {
            openNextScreenFlow.collect {
                // A missing entry or missing arguments also counts as no index (the comparison is
                // with true), so the top entry is popped.
                if (navController.currentBackStackEntry?.arguments?.containsKey(ARG_FLOW_SCREEN_INDEX) != true) {
                    navController.popBackStack()
                }
                val arguments = navController.currentBackStackEntry?.arguments
                // If the remaining entry has no index either, DEFAULT_SCREEN_INDEX (0) is reported
                // as passed.
                onBoardingViewModel.flowScreenPassed(arguments?.getInt(ARG_FLOW_SCREEN_INDEX, DEFAULT_SCREEN_INDEX) ?: DEFAULT_SCREEN_INDEX)
            }
        }

        // A promotion screen opened from a push is shown once its products are loaded, unless the
        // user has already paid.
        val unlockFlow = observerShowingRetenoUnlock.provideFlow(
            billingViewModel.products,
            promotionViewModel.screenFlow,
            userDataViewModel.isUserPaidFlow,
            billingViewModel::loadProducts
        ).flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        lifecycleScope.launch {
            collectScreenNavigation(unlockFlow.filterNotNull(), false, this@OnBoardingActivity)
        }
        // A push that started the app (handed on by the start screen) opens its screen once, not
        // again after a recreation.
        if (savedInstanceState == null && intent.hasExtra(ARG_NOTIFICATION_DATA)) {
            promotionViewModel.handleIntentOnOpenPush(intent)
        }

        val userEmailFlow = userDataViewModel.userEmailStateFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        lifecycleScope.launch {
            userEmailFlow.collect {
                // Feature flags are fetched again for each non-null email emitted while started;
                // null emissions do nothing.
                if (it != null) fetchFeatureFlagsInteractor(false)
            }
        }

        // The true flag also covers child fragments nested inside other fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                    applyPrimaryTint()
                }
            },
            true
        )
    }

    /**
     * Gets intents delivered to an already running instance. Push data here is always handled,
     * because a new intent is a new event and there is no recreation to guard against.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        processIntent(intent)
        if (intent.hasExtra(ARG_NOTIFICATION_DATA)) {
            promotionViewModel.handleIntentOnOpenPush(intent)
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // A missing argument counts as index 0. Example: index 2 of 5 screens gives template
        // arguments 3 and 5, and progress (3 / 5 × 100) = 60.
        val currentIndex = arguments?.getInt(ARG_FLOW_SCREEN_INDEX, DEFAULT_SCREEN_INDEX)
            ?: DEFAULT_SCREEN_INDEX
        // With no screen list, the text falls back to a count of 1, but the bar below shows 0.
        val screenCount = onBoardingViewModel.testaniaFlow.screens?.size ?: 1
        val progress = getString(R.string.onboarding_progress_template, currentIndex + 1, screenCount)

        binding.progressBar.progress = onBoardingViewModel.testaniaFlow.screens?.let { screens ->
            ((currentIndex + 1) / screens.size.toFloat() * 100).toInt()
        } ?: 0
        binding.txtCurrentProgress.text = HtmlCompat.fromHtml(progress, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    companion object {
        /**
         * Index given to the start destination, and the fallback wherever the argument is missing.
         */
        const val DEFAULT_SCREEN_INDEX = 0
        const val ARG_FLOW = "arg_flow"
        const val ARG_NOTIFICATION_DATA = "arg_notification_data"
        const val ARG_FLOW_SCREEN_INDEX = "arg_flow_screen_index"

        /**
         * Push data is added only when non-null, so hasExtra(ARG_NOTIFICATION_DATA) in onCreate
         * tells whether a push started the flow.
         */
        fun createIntent(
            context: Context,
            testaniaFlow: TestaniaFlow,
            notificationData: String?
        ): Intent {
            val intent = Intent(context, OnBoardingActivity::class.java)
            intent.putExtra(ARG_FLOW, testaniaFlow)
            if (notificationData != null) intent.putExtra(ARG_NOTIFICATION_DATA, notificationData)
            return intent
        }
    }
}
