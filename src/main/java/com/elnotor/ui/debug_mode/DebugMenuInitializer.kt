/*
 * Builds the debug menu for an activity by supplying the base initializer with its prefs manager,
 * a view model and the list of menu sections, then reacts to that view model's event flows. The
 * sections list comes from getScreenshotTypes and depends on whether a user is currently signed
 * in. After super.onCreate, onCreate starts one lifecycle-bound collector per flow; each collector
 * either restarts the app at a given screen, opens a dialog, starts the rate-us or in-app review
 * flow, or navigates. Both view models are shared with the host activity's other code.
 */
package com.elnotor.ui.debug_mode

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.work.impl.WorkManagerImpl
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.review.ReviewManager
import com.elnotor.domain.interactors.rate_us.RateUsInteractor
import com.elnotor.domain.util.FilesManager
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.onboarding.start.StartActivity
import com.elnotor.ui.settings.nps.NpsDialog
import com.elnotor.ui.settings.rate.RateUsViewModel
import com.elnotor.util.extention.navigateTo
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core_android.extention.showToast
import tech.torravel.fitapps_debugmenu.BaseDebugMenuInitializer
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.sections.AppInfoSection
import tech.torravel.fitapps_debugmenu.sections.AppUserActivitySection
import tech.torravel.fitapps_debugmenu.sections.CacheSection
import tech.torravel.fitapps_debugmenu.sections.DeviceInfoSection
import tech.torravel.fitapps_debugmenu.sections.NpsSection
import tech.torravel.fitapps_debugmenu.sections.RateUsSection
import tech.torravel.fitapps_debugmenu.sections.RemoteConfigSection
import tech.torravel.fitapps_debugmenu.sections.TestaniaSection
import tech.torravel.fitapps_debugmenu.sections.UserSection
import tech.torravel.fitapps_debugmenu.sections.WorkoutSection

/**
 * Hilt creates one instance per activity; the constructor casts the injected context to
 * AppCompatActivity, so any other context type throws ClassCastException at injection time.
 */
@ActivityScoped
class DebugMenuInitializer @Inject constructor(
    @ActivityContext context: Context,
    private val prefsManager: DebugPrefsManager,
    private val filePathProvider: FilesManager,
    private val reviewManager: ReviewManager
) : BaseDebugMenuInitializer(context as AppCompatActivity) {

    /**
     * The viewModels delegates are lazy and activity-scoped, so these resolve on first access and
     * return the same instances the activity itself would get.
     */
    private val debugViewModel by (context as AppCompatActivity).viewModels<DebugModeViewModel>()
    private val rateUsViewModel by (context as AppCompatActivity).viewModels<RateUsViewModel>()

    override fun getDebugPrefsManager() = prefsManager

    /**
     * Builds a fresh list on every call, so the user-dependent sections reflect currentUserState
     * at the moment the base class asks, not at construction.
     */
    override fun getScreenshotTypes() = buildList {
        // Signed-in users get the extra sections, others get the auth section
        val hasUser = viewModel.currentUserState.value != null

        add(
            UserSection(
                prefsManager = prefsManager,
                actions = viewModel,
                currencyActions = viewModel,
                userForcePaidActions = viewModel
            )
        )

        add(FemaleSection(actions = viewModel))

        add(UserFeaturesSection(actions = viewModel))

        add(RemoteConfigSection(configVm = viewModel, prefs = prefsManager))

        // Exactly one branch applies: five extra sections when signed in, otherwise the single
        // auth section; the sections added before and after are the same in both cases.
        if (hasUser) {
            add(PrefsSection(viewModel))
            add(FeatureFlagsSection(viewModel))
            add(FeatureTogglesSection(viewModel))
            add(PedometerSection(viewModel))
            add(WeeklyGoalSection(viewModel))
        } else {
            add(AuthSection(actions = viewModel))
        }
        add(ForceUpdateSection(actions = viewModel))
        add(FreemiumSection(viewModel))
        add(WarmWelcomeSection(viewModel))
        add(ProgressSection(viewModel))
        add(FirebaseSection(viewModel))
        add(TipsSection(viewModel))

        add(TestaniaSection(abTestVm = viewModel, firebaseVm = viewModel))
        add(OnboardingSection(viewModel))
        add(WorkoutSection(quickWorkoutAction = viewModel, showWorkoutIdsAction = viewModel))
        add(WorkoutsSection(viewModel))
        // Each pair is a display label and the directory returned by the files manager for that
        // media type.
        add(
            CacheSection(
                "Workout Video" to filePathProvider.getWorkoutVideoDir(),
                "Workout Audio" to filePathProvider.getWorkoutAudioDir()
            )
        )
        add(AppUserActivitySection(viewModel))
        add(AppInfoSection("app_info", "App Info"))
        add(NpsSection(viewModel))
        add(RateUsSection(viewModel))
        add(PlayerSection(viewModel))
        add(DebugSection(viewModel))
        add(DeviceInfoSection("device_info", "Device Info"))
    }

    private val viewModel get() = debugViewModel

    /**
     * The base class gets the same view model instance that every section above receives as its
     * actions.
     */
    override fun getDebugModeViewModel() = viewModel

    override fun onCreate() {
        super.onCreate()
        // If getActivity() returns null, no collectors start and none of the events below have any
        // effect.
        getActivity()?.apply {
            // Every collector runs only while the activity is at least STARTED and is cancelled
            // and restarted as it leaves and re-enters that state; ensureActive drops an event if
            // the coroutine was cancelled before acting on it.
            lifecycleScope.launch {
                viewModel.toastEventsFlow
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .collect {
                        ensureActive()
                        // The next activity is started before finishAffinity clears this activity
                        // and those under it in the task, so the app reopens fresh at
                        // MainActivity.
                        startActivity(Intent(this@apply, MainActivity::class.java))
                        finishAffinity()
                    }
            }

            lifecycleScope.launch {
                viewModel.navigationEventsFlow
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .collect {
                        ensureActive()
                        // All scheduled WorkManager work is cancelled before returning to
                        // StartActivity.
                        WorkManagerImpl.getInstance(this@apply).cancelAllWork()
                        startActivity(Intent(this@apply, StartActivity::class.java))
                        finishAffinity()
                    }
            }

            lifecycleScope.launch {
                viewModel.dialogEventsFlow
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .collect {
                        ensureActive()
                        NpsDialog.newInstance().show(supportFragmentManager, null)
                        // debugMenuDialog may be null if the menu is not open, in which case only
                        // the NPS dialog is shown.
                        debugMenuDialog?.dismiss()
                    }
            }

            lifecycleScope.launch {
                viewModel.snackbarEventsFlow
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .collect {
                        ensureActive()
                        // The action is set to Shown before processRateUsAction runs, so
                        // processing starts from that state.
                        rateUsViewModel.rateUsAction.set(RateUsInteractor.RateUsAction.Shown)
                        rateUsViewModel.processRateUsAction()
                        debugMenuDialog?.dismiss()
                    }
            }

            lifecycleScope.launch {
                viewModel.refreshEventsFlow
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .collect {
                        ensureActive()
                        try {
                            // findNavController throws if the activity has no NavController for
                            // nav_host_fragment; the catch then shows a toast and the debug menu
                            // stays open because dismiss is skipped.
                            this@apply.findNavController(R.id.nav_host_fragment).navigateTo(R.id.action_global_set_weekly_goal)
                            debugMenuDialog?.dismiss()
                        } catch (e: Exception) {
                            showToast("Failed to navigate to set weekly goal screen")
                        }
                    }
            }

            lifecycleScope.launch {
                rateUsViewModel.reviewInfoFlow
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .collect { reviewInfo ->
                        ensureActive()
                        // Each ReviewInfo emitted by the rate-us view model starts one in-app
                        // review flow from this activity.
                        reviewManager.launchReview(this@apply, reviewInfo)
                    }
            }
        }
    }
}
