/*
 * Shows the splash screen and decides where the app goes next, carrying any push payload and deep
 * link data on to that screen. In onCreate, the launching intent's extras become a push payload
 * when they hold "es_content", and the payload is stored back on the intent as JSON. onCreate then
 * collects the view model's effects, each of which opens the main or start screen through
 * launchWithTransition. That helper moves the stored payload and the intent's data onto the target
 * intent before finishing. The composable content shows or cancels a no-internet dialog from the
 * UI state and reports once whether notifications are enabled.
 */
package com.elnotor.ui.splash

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.elnotor.core_analytics.reteno.RetenoPushManager
import com.elnotor.core_analytics.reteno.model.PushType
import com.elnotor.core_analytics.reteno.model.RetenoPushData
import com.elnotor.domain.util.ErrorUtils
import com.elnotor.serialization.AppJson
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.onboarding.start.StartActivity
import com.elnotor.util.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.features.deeplink.DeepLinkKeys

@AndroidEntryPoint
class SplashActivity: Hilt_SplashActivity() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker
    @Inject
    lateinit var retenoPushManager: RetenoPushManager

    /**
     * Remembers the dialog shown for the current offline state so that a later false state can
     * cancel it. Each new dialog replaces the one held before.
     */
    private var noInternetDialog: MaterialDialog? = null

    private val viewModel by viewModels<SplashViewModel>()

    @Composable
    override fun ScreenContent() {
        MbTheme {
            val state by viewModel.uiState.collectAsState()
            Surface {
                SplashContent()
                // Keyed on the flag, so this reruns only when it flips. True shows a new dialog
                // whose retry sends OnRetryClicked; false cancels the last dialog shown.
                LaunchedEffect(state.showInternetDialog) {
                    if (state.showInternetDialog) {
                        val errorMessage = ErrorUtils.getErrorMessage(this@SplashActivity)
                        val dialog = DialogUtils.createErrorDialog(
                            context = this@SplashActivity,
                            title = null,
                            resultListener = {
                                viewModel.onEvent(UiEvent.OnRetryClicked)
                            },
                            message = errorMessage,
                            isCancelable = true,
                            analyticsTracker = analyticsTracker,
                            sourceScreen = "splash"
                        )
                        dialog.show()
                        noInternetDialog = dialog
                    } else {
                        noInternetDialog?.cancel()
                    }
                }

                val context = LocalContext.current
                // Keyed on Unit, so it runs once when the composable enters composition, not on
                // every state change.
                LaunchedEffect(Unit) {
                    val areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
                    viewModel.onEvent(UiEvent.OnNotificationEnableStateReceived(areNotificationsEnabled))
                }
            }
        }
    }

    @Preview
    @Composable
    private fun PreviewContent() {
        MbTheme {
            SplashContent()
        }
    }

    @Suppress("NAME_SHADOWING")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each extra is read with getString, so a value that is not a string maps to null. Missing
        // extras give an empty map.
        val notificationDataMap = intent.extras?.run {
            keySet().associateWith { key -> getString(key) }
        }.orEmpty()

        // A payload is built only when the extras contain "es_content"; otherwise it is null and
        // nothing is stored on the intent.
        val notificationData: RetenoPushData? =
            if (notificationDataMap.isNotEmpty() && notificationDataMap.containsKey("es_content")) {
                val link = notificationDataMap["link"]
                val pushType = notificationDataMap["push_type"]

                RetenoPushData(
                    interactionId = notificationDataMap["es_interaction_id"],
                    msg = notificationDataMap["es_content"],
                    pushCampaignId = notificationDataMap["push_campaign_id"],
                    screenId = notificationDataMap["screen"],
                    screenVersion = notificationDataMap["version"]?.trim()?.toIntOrNull(),
                    utmSource = notificationDataMap["utm_source"],
                    utmCampaign = notificationDataMap["utm_campaign"],
                    utmMedium = notificationDataMap["utm_medium"],
                    utmContent = notificationDataMap["utm_content"],
                    utmTerm = notificationDataMap["utm_term"]?.trim()?.toIntOrNull(),
                    pushType = when {
                        link != null -> PushType.LINK
                        pushType == "deeplink" -> PushType.DEEP_LINK
                        else -> PushType.UNKNOWN
                    },
                    version = notificationDataMap["version"],
                    link = link,
                    // A deep-link push names its screen under the keys of an AppsFlyer deep link.
                    path = notificationDataMap[DeepLinkKeys.DEEP_LINK_VALUE.apiKey],
                    sub1 = notificationDataMap[DeepLinkKeys.DEEP_LINK_SUB_1.apiKey]
                )
            } else null


        if (notificationData != null) {
            // Stored as JSON on this activity's intent so that launchWithTransition can hand it on
            // to whichever screen opens next.
            val notificationDataString = AppJson.encodeToString(RetenoPushData.serializer(), notificationData)
            intent.putExtra("arg_notification_data", notificationDataString)
        }

        // Effects are collected only while the activity is at least STARTED.
        val uiEffectFlow = viewModel.uiEffects.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)

        lifecycleScope.launch {
            uiEffectFlow.collect { effect ->
                currentCoroutineContext().ensureActive()
                when (effect) {
                    is UiEffect.OpenMainScreen -> {
                        // A launch with no caller, no data, no extras and other activities below
                        // it in the task only finishes, which returns to the activity below
                        // instead of opening the main screen again.
                        if (callingActivity == null && intent.data == null && intent.extras == null &&
                            !isTaskRoot) {
                            finish()
                        } else {
                            val intent = MainActivity.createBaseIntent(this@SplashActivity)
                            intent.launchWithTransition()

                        }
                    }
                    is UiEffect.OpenStartScreen -> {
                        // The target already carries the deep link URI, so launchWithTransition
                        // leaves this activity's data in place.
                        val intent = Intent(this@SplashActivity, StartActivity::class.java)
                            .setData(this@SplashActivity.intent.data)
                        intent.launchWithTransition()
                    }
                }
            }
        }

        // Sends the first intent's extras, including the stored JSON payload if one was built,
        // together with its data.
        viewModel.onEvent(UiEvent.OnNewIntent(intent.extras, intent.data))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent replaces the launching one, so launchWithTransition hands on its extras
        // and data.
        setIntent(intent)
        viewModel.onEvent(UiEvent.OnNewIntent(intent.extras, intent.data))
    }

    // Moves the notification payload and deep link data from this activity's intent to the target one.
    private fun Intent.launchWithTransition() {
        // The payload is removed after copying, so a later launch from this intent does not hand
        // it on a second time.
        if (this@SplashActivity.intent.hasExtra("arg_notification_data")) {
            putExtra("arg_notification_data",
                this@SplashActivity.intent.getStringExtra("arg_notification_data")
            )
            this@SplashActivity.intent.removeExtra("arg_notification_data")
        }
        // Data is moved only when the target has none. For example, the start screen intent set it
        // already and keeps its own copy.
        if (this@SplashActivity.intent.data != null && data == null) {
            data = this@SplashActivity.intent.data
            this@SplashActivity.intent.data = null
        }
        // Fades the new screen in with no exit animation, then finishes so the splash screen
        // leaves the back stack.
        startActivity(
            this,
            ActivityOptions.makeCustomAnimation(baseContext,
                android.R.anim.fade_in, 0)
                .toBundle()
        )
        finish()
    }

    companion object
}
