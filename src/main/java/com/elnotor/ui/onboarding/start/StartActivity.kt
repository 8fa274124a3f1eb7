/*
 * Runs the start screen by collecting the view model's UI state, screen variant, one-off effects
 * and loading flag while the activity is at least STARTED, and turning each value into a view
 * change or a navigation. onStart sends Prepare, and a Ready state enables the Start button. If
 * the launch intent carries notification data, Ready also consumes it and starts the flow without
 * a tap. A loaded user leads to a sign-in event and the main screen. A loaded onboarding flow
 * leads to onboarding, with its payment screens swapped for an unlock screen when a deferred app
 * link matches a known target. Disclaimer links open through UrlUtils and are tracked, and errors
 * show a dialog whose retry replays the previous state.
 */
package com.elnotor.ui.onboarding.start

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import coil.Coil
import coil.request.ImageRequest
import com.facebook.applinks.AppLinkData
import com.elnotor.core_analytics.extensions.sendSchemaEvent
import com.elnotor.databinding.ActivityStartBinding
import com.elnotor.domain.exception.isNoInternetConnection
import com.elnotor.domain.model.billing.Product
import com.elnotor.domain.model.enums.Platform
import com.elnotor.domain.model.onboarding.start.StartScreenVariant
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.domain.util.ErrorUtils
import com.elnotor.util.common.SdkVersion
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.auth.otp.OtpActivity
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.onboarding.OnBoardingActivity
import com.elnotor.util.DialogUtils
import com.elnotor.util.LegalLinks
import com.elnotor.util.common.ResourceIdHelper
import com.elnotor.util.extention.applyEdgeToEdge
import com.elnotor.util.extention.getErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.providers.AdvertisingIdProvider
import tech.torravel.fitapps_core.data.OtherError
import tech.torravel.fitapps_core.extention.roundTo
import tech.torravel.fitapps_core_android.utils.UrlUtils
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Hilt injects the tracker, and the binding returned by createViewBinding is what viewBinding
 * refers to in the handlers below.
 */
@AndroidEntryPoint
class StartActivity : Hilt_StartActivity<ActivityStartBinding>() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Holds the "arg_notification_data" extra, taken in the Ready branch or in onNewIntent. It is
     * handed to onboarding only when no deferred app link arrives; the app-link path passes null
     * instead.
     */
    private var notificationData: String? = null

    internal val viewModel by viewModels<StartViewModel>()

    override fun createViewBinding(): ViewBinding {
        return ActivityStartBinding.inflate(layoutInflater)
    }

    override fun getToolbarTitle(): Int? {
        return null
    }

    /**
     * Reads the variant's key at send time, so an event carries whichever variant is current when
     * it fires, not the one current at launch.
     */
    internal fun trackScreenEvent(screenId: String) {
        analyticsTracker.sendEvent(
            screenId,
            mapOf("screen_version" to viewModel.startScreenVariantState.value.key)
        )
    }

    /**
     * Opens the URL first and then picks the event by exact match. Any URL that matches neither
     * the privacy nor the subscription link, including the terms-of-use link, is tracked as a
     * terms click.
     */
    private fun openLegalLink(context: Context, url: String) {
        UrlUtils.openUrl(context, url)
        val eventId = when (url) {
            LegalLinks.privacyPolicyUrl() -> "ob_start__policy__click"
            LegalLinks.subscriptionTermsUrl() -> "ob_start__subscriptions__click"
            else -> "ob_start__terms__click"
        }
        trackScreenEvent(eventId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each collector pauses when the activity drops below STARTED and resumes when it returns
        // to STARTED.
        viewModel.uiState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleUiState).launchIn(lifecycleScope)

        viewModel.startScreenVariantState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleVariant).launchIn(lifecycleScope)

        viewModel.uiEffect.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleEffect).launchIn(lifecycleScope)

        // Side padding follows the navigation bars and top padding is kept. Bottom padding is the
        // nav-bar inset minus the keyboard inset, floored at 0: a 48 px bar with a 300 px keyboard
        // gives -252, so the padding becomes 0.
        val rootView = findViewById<View>(android.R.id.content)!!.rootView.apply {
            this@StartActivity.applyEdgeToEdge()
            ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
                val navigationBarsInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val imeInset = insets.getInsets(WindowInsetsCompat.Type.ime())
                val bottomInset = (navigationBarsInset.bottom - imeInset.bottom).coerceAtLeast(0)
                view.updatePadding(
                    top = view.paddingTop,
                    left = navigationBarsInset.left,
                    right = navigationBarsInset.right,
                    bottom = bottomInset
                )
                // Returning CONSUMED stops the insets from being dispatched further down to child
                // views.
                WindowInsetsCompat.CONSUMED
            }
            // Asks for an insets pass now so the listener runs on the first layout, without
            // waiting for an inset change.
            requestApplyInsets()
        }
        // The overlay shows only for an exact true; null and false both hide it.
        viewModel.booleanStateFlowReadOnly
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { visible ->
                viewBinding.progressOverlay.visibility = if (visible == true) View.VISIBLE else View.GONE
            }.launchIn(lifecycleScope)

        with(viewBinding) {
            Coil.imageLoader(imgBackground.context).enqueue(
                ImageRequest
                    .Builder(imgBackground.context)
                    .data(R.drawable.img_start_screen)
                    .target(imgBackground)
                    .build()
            )

            tvRules.movementMethod = ScrollingMovementMethod.getInstance()
            // The order is privacy, terms of use, subscription terms. It fills the string's
            // placeholders and is also the index scheme used by the accessibility action below.
            val legalLinks = arrayOf(LegalLinks.privacyPolicyUrl(), LegalLinks.termsOfUseUrl(), LegalLinks.subscriptionTermsUrl())
            tvRules.text = Html.fromHtml(
                getString(R.string.start_accept_disclaimer, *legalLinks),
                Html.FROM_HTML_MODE_LEGACY
            )
            BetterLinkMovementMethod.linkifyHtml(tvRules).apply {
                // Returning true marks the click as handled after it has been opened and tracked.
                setOnLinkClickListener { _, url -> openLegalLink(this@StartActivity, url); true }
            }
            // Lets accessibility services open a legal link by its index passed as the "set text" argument
            ViewCompat.setAccessibilityDelegate(tvRules, object : AccessibilityDelegateCompat() {

                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Advertising set-text on a non-editable TextView lets services send text to
                    // it, and that text is read as a link index.
                    info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SET_TEXT)
                }

                override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                    // The superclass runs first and its result is kept for actions other than
                    // set-text.
                    val handled = super.performAccessibilityAction(host, action, args)
                    if (action == AccessibilityNodeInfoCompat.ACTION_SET_TEXT) {
                        val id = args?.getString(AccessibilityNodeInfoCompat.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE)
                        // The text must parse as an index into legalLinks: "1" opens terms of use,
                        // while "abc" or "3" returns false without opening anything.
                        val url = legalLinks.getOrNull(id?.toIntOrNull() ?: return false) ?: return false
                        openLegalLink(host.context, url)
                        return true
                    }
                    return handled
                }
            })

            // Both login buttons send the same event, and handleVariant keeps exactly one of them
            // visible.
            btnStart.setOnClickListener { viewModel.onEvent(StartScreenEvent.Start) }
            btnLogin.setOnClickListener { viewModel.onEvent(StartScreenEvent.OnLoginClick) }
            btnLoginV2.setOnClickListener { viewModel.onEvent(StartScreenEvent.OnLoginClick) }
        }
    }

    private fun handleUiState(state: StartScreenState) {
        with(viewBinding) {
            when (state) {
                is StartScreenState.Initial -> {
                    // Start stays disabled until the view model reports Ready.
                    btnStart.isEnabled = false
                }
                is StartScreenState.Ready -> {
                    btnStart.isEnabled = true
                    // The extra is removed after it is read, so a later Ready (for example after
                    // Prepare on the next onStart) does not trigger Start a second time.
                    with(intent) {
                        if (hasExtra("arg_notification_data")) {
                            notificationData = getStringExtra("arg_notification_data")
                            removeExtra("arg_notification_data")
                            viewModel.onEvent(StartScreenEvent.Start)
                        }
                    }
                }
                is StartScreenState.UserLoaded -> {
                    val user = state.user
                    val isPushAllowed = viewModel.notificationPermissionGranted
                    val eventSchemaKey = if (user.platform == Platform.WEB)
                        "iglu:com.garlania.muscle_booster.android/user_sign_in_web/jsonschema/1-0-0"
                    else
                        "iglu:com.garlania.muscle_booster.android/user_sign_in_app/jsonschema/1-0-0"
                    val pushAccess = if (isPushAllowed) "allow" else "deny"
                    // Keys from user.toMap() override these four entries on collision, because the
                    // right operand of Map plus wins.
                    val params = mapOf(
                        "event_schema_key" to eventSchemaKey,
                        "type" to "deep_link",
                        "push_access" to pushAccess,
                        "gender" to user.gender.apiKey
                    ) + user.toMap()
                    analyticsTracker.sendSchemaEvent("user_sign_in", params)
                    // finish() removes the start screen from the back stack once the user goes to
                    // the main screen.
                    startActivity(MainActivity.getMainIntent(this@StartActivity))
                    finish()
                }
                is StartScreenState.OnboardingFlowLoaded -> {
                    viewModel.onEvent(StartScreenEvent.TrackScreenLoad("ob_start"))

                    // The flow is launched from inside this callback on both branches, so
                    // navigation waits for the deferred-link lookup.
                    AppLinkData.fetchDeferredAppLinkData(this@StartActivity) { appLinkData ->
                        if (appLinkData != null) {
                            var updatedFlow: TestaniaFlow = state.flow

                            val screenData = when (appLinkData.targetUri.toString()) {
                                "mb://MBA_dream_body" -> ScreenData(
                                    OnBoardingScreen.UNLOCK_35,
                                    0,
                                    true,
                                    false,
                                    listOf(Product.PRODUCT_WEEK_WITH_TRIAL.productId)
                                )
                                "mb://MBA_graph" -> ScreenData(
                                    OnBoardingScreen.UNLOCK_37,
                                    0,
                                    true,
                                    false,
                                    listOf(Product.PRODUCT_MONTH_WITH_TRIAL.productId)
                                )
                                else -> null
                            }
                            // A known deep link replaces the payment screens with its own unlock screen
                            if (screenData != null) {
                                // A null screen list leaves the flow unchanged. Otherwise every
                                // payment screen is dropped and the unlock screen is appended
                                // last, so [A, P1, B, P2] becomes [A, B, UNLOCK_35].
                                val screens = updatedFlow.screens
                                if (screens != null) {
                                    val newScreens = screens.filterNot { it.isPayment }.toMutableList()
                                    newScreens.add(screenData)
                                    updatedFlow = updatedFlow.copy(screens = newScreens)
                                }
                            }
                            // The backend-response tracking runs on both branches, using the A/B
                            // name of the flow that is actually launched.
                            trackBackendFirstResponse(updatedFlow.abTestName)
                            startActivity(OnBoardingActivity.createIntent(this@StartActivity, updatedFlow, null))
                            finish()
                        } else {
                            trackBackendFirstResponse(state.flow.abTestName)
                            startActivity(OnBoardingActivity.createIntent(this@StartActivity, state.flow, notificationData))
                            finish()
                        }
                    }
                }
                is StartScreenState.Error -> {
                    // Both messages exist only for OtherError; other error types pass null and
                    // leave the dialog to use state.appError.e.
                    val message =
                        (state.appError as? OtherError)?.e?.getErrorMessage(this@StartActivity, null)
                    val englishMessage =
                        (state.appError as? OtherError)?.e?.getErrorMessage(this@StartActivity, Locale.ENGLISH)
                    DialogUtils.createErrorDialog(
                        this@StartActivity,
                        state.appError.e,
                        { viewModel.onEvent(StartScreenEvent.Retry(state.previousState)) },
                        message,
                        englishMessage,
                        ErrorUtils.getErrorDetails(this@StartActivity),
                        state.appError.e.isNoInternetConnection(),
                        analyticsTracker,
                        "start_activity"
                    ).show()
                }
                else -> Unit
            }
        }
    }

    private fun handleVariant(variant: StartScreenVariant) {
        // Only V1 shows the first login button; every other variant shows btnLoginV2.
        val isLoginV1 = variant == StartScreenVariant.V1
        with(viewBinding) {
            btnLogin.visibility = if (isLoginV1) View.VISIBLE else View.GONE
            btnLoginV2.visibility = if (isLoginV1) View.GONE else View.VISIBLE
            // Whichever button is visible gets the "btn_login" resource id.
            listOf(btnLogin, btnLoginV2).firstOrNull { it.visibility == View.VISIBLE }?.apply {
                ResourceIdHelper.setResourceId(this, "btn_login")
            }
        }
    }

    private suspend fun handleEffect(effect: StartScreenEffect) {
        when (effect) {
            is StartScreenEffect.OpenLoginScreen -> {
                // The effect's flag selects the temporary-password screen over the normal login
                // screen.
                startActivity(
                    if (effect.loginWithTemporaryPass)
                        Intent(this@StartActivity, OtpActivity::class.java)
                    else
                        Intent(this@StartActivity, LoginActivity::class.java)
                )
            }
            // The resulting Boolean goes back to the view model whichever way it was obtained, so
            // the view model decides what follows.
            StartScreenEffect.RequestNotificationPermission -> {
                // Below the notification permission's SDK level notifications count as granted
                val notificationPermissionGranted =
                    !SdkVersion.isAtLeastTiramisu() || permissionsManager.requestPermissions(
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        ::onNotificationPermissionRequest,
                        ::onNotificationPermissionResult
                    )
                viewModel.onEvent(StartScreenEvent.OnNotificationPermissionResult(notificationPermissionGranted))
            }
            else -> Unit
        }
    }

    /**
     * Passed to the permission request as its request callback and tracks the system prompt's
     * load.
     */
    private fun onNotificationPermissionRequest() {
        analyticsTracker.sendEvent("notifications__screen__load", null)
    }

    /**
     * Passed as the result callback. It records the choice both as a user property and as an allow
     * or deny click event.
     */
    private fun onNotificationPermissionResult(isNotificationsGranted: Boolean) {
        val pushAccess = if (isNotificationsGranted) "allow" else "deny"
        analyticsTracker.setUserProperties(mapOf("push_access" to pushAccess))
        val eventId = if (isNotificationsGranted)
            "notifications__allow__click" else "notifications__deny__click"
        analyticsTracker.sendEvent(eventId, null)
    }

    /**
     * GlobalScope is not tied to the activity, so this work keeps running after the finish() that
     * follows each call.
     */
    private fun trackBackendFirstResponse(abTestName: String) {
        GlobalScope.launch {
            val androidId = Settings.Secure.getString(this@StartActivity.contentResolver, Settings.Secure.ANDROID_ID)

            // The default display's metrics give pixel sizes and densityDpi, the density bucket
            // rather than the panel's measured dpi, so the size below is an estimate.
            val rsClass = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(rsClass)
            val width = rsClass.widthPixels

            val height = rsClass.heightPixels
            val density = rsClass.densityDpi.toFloat()

            // Screen diagonal in inches
            val screenInches =
                sqrt((width / density).pow(2f) + (height / density).pow(2f))
            // Rounds up to one decimal with CEILING, so 5.857 becomes 5.9.
            val deviceSize = screenInches.roundTo(1, RoundingMode.CEILING)

            // These three values are sent as the event's parameters, and the same three also go
            // into the user properties.
            val defaultProps = mapOf(
                "ab_test_name" to abTestName,
                "hard_device_id" to androidId,
                "device_size" to deviceSize
            )

            val entity = "backend_start_response"

            val idfa = AdvertisingIdProvider(this@StartActivity).getAdvertisingId()
            val appsIdfID = analyticsTracker.analytics.appsflyerAnalytics.getAppsFlyerUid()

            // The user properties add the advertising id and the attribution uid to the default
            // props.
            val userProps = mapOf("idfa" to idfa, "appsFlyerID" to appsIdfID) + defaultProps

            analyticsTracker.setUserProperties(userProps)
            analyticsTracker.sendEvent(entity, defaultProps)
        }
    }

    /**
     * Does the same as the Ready branch but without waiting for Ready. Because setIntent is not
     * called, the intent read in the Ready branch is still the launch intent, not this one.
     */
    override fun onNewIntent(intent: Intent) = with(intent) {
        super.onNewIntent(this)
        if (hasExtra("arg_notification_data")) {
            notificationData = getStringExtra("arg_notification_data")
            removeExtra("arg_notification_data")
            viewModel.onEvent(StartScreenEvent.Start)
        }
    }

    /**
     * Prepare is sent on every start, including returns from the login screens, so the view model
     * can refresh its state each time.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onEvent(StartScreenEvent.Prepare)
    }

    companion object
}
