/*
 * Lets one class serve as many single-method callback interfaces: each instance carries a kind and
 * a target, and each overridden method casts target to the one type that method expects before
 * acting on it. The methods that several callbacks share (onFragmentResult, execute, handle, run)
 * branch on kind, and the other methods ignore it. Kind and target must be paired correctly when
 * the instance is built, because a target of the wrong type fails with ClassCastException only at
 * the first call, not at construction. Instances hold no state of their own beyond these two
 * values.
 */
package app.callbacks

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Display
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResultCallback
import androidx.compose.foundation.text2.SecureTextFieldController
import androidx.compose.foundation.text2.input.CodepointTransformation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.elnotor.databinding.ActivityOnboardingBinding
import com.elnotor.ui.gym_player.exercises.ExitAlertAction
import com.elnotor.ui.gym_player.training.GymPlayerExerciseFragment
import com.elnotor.ui.onboarding.OnBoardingActivity
import com.elnotor.ui.onboarding.start.StartActivity
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockAdaptiveFragment
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockExtraProductFragment
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockFragment
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockSliderFragment
import com.elnotor.ui.plan.plan_settings.PlanSettingsFragment
import com.elnotor.ui.share.gallery.GalleryFragment
import com.elnotor.ui.widgets.value_picker.FieldValuePickerView
import com.elnotor.util.ToastUtils

import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.android.core.internal.gestures.SentryGestureListener
import io.sentry.android.replay.capture.BaseCaptureStrategy
import io.sentry.android.replay.capture.BufferCaptureStrategy

import kotlin.collections.CollectionsKt
import kotlin.text.Charsets

import me.saket.bettermovementmethod.BetterLinkMovementMethod

import elnotor.workout.home.gym.abs.loseweight.R

import okhttp3.Call
import okhttp3.EventListener

import tech.torravel.fitapps_valuepicker.OnValuePickedListener

/**
 * One class standing in for many single-method callbacks. [kind] selects
 * which callback an instance represents; [target] is the object it acts on.
 */
class TaggedCallback(
    val kind: Int,
    val target: Any?
)  :
    EventListener.Factory,
    ActivityResultCallback<Any?>,
    CodepointTransformation,
    ObserverHandle,
    SupportSQLiteOpenHelper.Factory,
    SynchronizationGuard.CriticalSection<Any?>,
    BinarySearchSeeker.SeekTimestampConverter,
    VideoFrameReleaseHelper.DisplayHelper.Listener,
    AccessibilityViewCommand,
    ComponentFactory<Any?>,
    Deferred.DeferredHandler<Any?>,
    SuccessContinuation<ConfigContainer, ConfigFetchHandler.FetchResponse>,
    Transformer<SessionEvent, ByteArray>,
    FragmentResultListener,
    OnApplyWindowInsetsListener,
    BetterLinkMovementMethod.OnLinkClickListener,
    TabLayoutMediator.TabConfigurationStrategy,
    OnValuePickedListener,
    ScopeCallback
 {

    // The no-argument form gives kind 0 wrapping EventListener.NONE, which create(call) then
    // returns for every OkHttp call.
    constructor() : this(0, EventListener.NONE)

    // Returns false without touching the sheet when handleView.z is false. Otherwise it picks one
    // state for behavior.e and always returns true.
    override fun a(view: View): Boolean {
        val handleView = target as BottomSheetDragHandleView
        val handled: Boolean
        if (!handleView.z) {
            handled = false
        } else {
            val behavior: BottomSheetBehavior<*> = handleView.v
            val canHalfExpand = !behavior.e
            val state = behavior.f0
            // Traced cases: from state 4 the next state is 6, or 3 if canHalfExpand is false. From
            // state 3 it is 6, or 4 if canHalfExpand is false. From any other state it is 3 when
            // handleView.A is set, otherwise 4.
            var nextState = 6
            var expandedState = 3
            if (state == 4) {
                if (!canHalfExpand) {
                    nextState = expandedState
                }
            } else if (state == 3) {
                if (!canHalfExpand) {
                    nextState = 4
                }
            } else {
                if (!handleView.A) {
                    expandedState = 4
                }
                nextState = expandedState
            }
            behavior.e(nextState)
            handled = true
        }
        return handled
    }

    // The cast only checks target's type. The same encoded string that is logged is returned as
    // UTF-8 bytes.
    override fun apply(event: SessionEvent): ByteArray {
        target as EventGDTLogger
        val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        Log.d("EventGDTLogger", "Session Event: " + encoded)
        return encoded.toByteArray(Charsets.UTF_8)
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // Kinds 17, 18 and 21 to 24 are handled explicitly, and every other kind falls to the
        // plan-settings branch, so an unlisted kind with a non-PlanSettingsFragment target throws.
        when (kind) {
            17 -> {
                (target as MutableState<Boolean>).value = true
            }
            18 -> {
                val fragment = target as GymPlayerExerciseFragment
                // The bundle must hold an ExitAlertAction under this key, because a missing value
                // or a different type fails the cast.
                val action = bundle.getSerializable("ExitAlertBottomSheetActionKey") as ExitAlertAction
                fragment.viewModel().onExitAlertAction(action)
            }
            21 -> {
                val fragment = target as BaseUnlockAdaptiveFragment
                // For kinds 21 to 24, retry runs only when the result explicitly carries
                // retry=true. A missing key defaults to false and does nothing.
                if (bundle.getBoolean("retry", false)) {
                    fragment.retry()
                }
            }
            22 -> {
                val fragment = target as BaseUnlockExtraProductFragment
                if (bundle.getBoolean("retry", false)) {
                    fragment.retry()
                }
            }
            23 -> {
                val fragment = target as BaseUnlockFragment
                if (bundle.getBoolean("retry", false)) {
                    fragment.retry()
                }
            }
            24 -> {
                val fragment = target as BaseUnlockSliderFragment
                if (bundle.getBoolean("retry", false)) {
                    fragment.retry()
                }
            }
            else -> {
                val fragment = target as PlanSettingsFragment
                PlanSettingsFragment.viewModelOf(fragment)
                val context = fragment.requireContext()
                ToastUtils.showToast(context, R.string.plan_settings_toast_were_updated)
            }
        }
    }

    // Here target must be the same observer function that was registered.
    override fun dispose() {
        val observer = target as Function2<*, *, *>
        // The list in SnapshotKt.h is read and replaced under the SnapshotKt.c monitor, so the
        // read of the old list and the write of the new one cannot interleave with another thread
        // doing the same.
        synchronized(SnapshotKt.c) {
            SnapshotKt.h = CollectionsKt.T(SnapshotKt.h as Iterable<Any?>, observer)
        }
    }

    // The State is read at each result, so the function held in it at that moment is the one
    // invoked, not the one present when this callback was built.
    override fun onActivityResult(result: Any?) {
        ((target as State<*>).value as Function1<Any?, *>).invoke(result)
    }

    // Ignores the container and returns the same target object for every request.
    override fun create(container: ComponentContainer): Any? = target

    override fun create(call: Call): EventListener = target as EventListener

    override fun timeUsToTargetTime(timeUs: Long): Long {
        val metadata = target as FlacStreamMetadata
        // Multiplies before dividing to keep precision. Example: timeUs 2,000,000 with metadata.e
        // 44,100 gives 88,200, passed to Util.l with 0 and metadata.j - 1.
        return com.google.android.exoplayer2.util.Util.l(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L)
    }

    override fun h(value: Any?) {
        val pickerView = target as FieldValuePickerView
        val listener = pickerView.onValuesChangedListener
        if (listener != null) {
            // A null picker value, or a value that is not yet set, is reported as 0, so the
            // listener always receives two non-null ints.
            val first = pickerView.firstPickerValue.value as Int?
            val firstOrZero = first ?: 0
            val second = pickerView.secondPickerValue.value as Int?
            listener.invoke(firstOrZero, second ?: 0)
        }
    }

    override fun execute(): Any? {
        // Kinds 5 and 6 return the store's result. Kind 7 and the default branch run only for
        // their side effects and return null.
        return when (kind) {
            5 -> (target as ClientHealthMetricsStore).c()
            6 -> (target as EventStore).w()
            7 -> {
                (target as Uploader).i.a()
                null
            }
            else -> {
                val initializer = target as WorkInitializer
                // Each TransportContext returned by initializer.b.D0() is passed to
                // initializer.c.a with 1, one call per context.
                for (context in initializer.b.D0() as Iterable<TransportContext>) {
                    initializer.c.a(context, 1)
                }
                null
            }
        }
    }

    // The fetched container is ignored, and the returned task is already complete with the
    // response held in target.
    override fun then(container: ConfigContainer?): Task<ConfigFetchHandler.FetchResponse> {
        return Tasks.forResult(target as ConfigFetchHandler.FetchResponse)
    }

    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            13 -> {
                val proxy = target as CrashlyticsNativeComponentDeferredProxy
                Logger.b.b("Crashlytics native component now available.", null)
                val component = provider.get() as CrashlyticsNativeComponent
                // The component is read from the provider and stored in proxy.b once the deferred
                // provider becomes available.
                proxy.b.set(component)
            }
            else -> {
                (provider.get() as FirebaseRemoteConfigInterop).a(target as CrashlyticsRemoteConfigListener)
                Logger.b.b("Registering RemoteConfig Rollouts subscriber", null)
            }
        }
    }

    // Every codepoint except the one at the revealed index is shown as a bullet (U+2022).
    override fun transform(codepointIndex: Int, codepoint: Int): Int {
        return if (codepointIndex != (target as SecureTextFieldController).a.b.e()) 8226 else codepoint
    }

    override fun run(scope: IScope) {
        val callbackTarget = target
        // Kind 28 uses a gesture-listener target. Any other kind must carry a
        // BufferCaptureStrategy.
        when (kind) {
            28 -> {
                val listener = callbackTarget as SentryGestureListener
                scope.q(com.facebook.appevents.codeless.a_2(listener, 21, scope))
            }
            else -> {
                val strategy: BaseCaptureStrategy = callbackTarget as BufferCaptureStrategy
                scope.b(strategy.d())
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment: Fragment = target as GalleryFragment
        // Position indexes Sections.values() directly, so the tab count must not exceed the number
        // of sections.
        val text = fragment.getString(GalleryFragment.Sections.values()[position].textRes)
        // The content description is set only when tab.c is empty and the new text is not.
        if (TextUtils.isEmpty(tab.c) && !TextUtils.isEmpty(text)) {
            tab.g.setContentDescription(text)
        }
        // After the text is stored in tab.b, the tab view, when present, is asked to refresh
        // through d().
        tab.b = text
        val tabView = tab.g
        if (tabView != null) {
            tabView.d()
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val activity = target as OnBoardingActivity
        val appBar: View = (activity.binding as ActivityOnboardingBinding).appBar
        // Only the top value from insets.k() becomes the app bar's top padding, and the other
        // three paddings are kept. The insets are returned unchanged, so they continue to other
        // views.
        val top = insets.k()
        appBar.setPadding(appBar.paddingLeft, top, appBar.paddingRight, appBar.paddingBottom)
        return insets
    }

    override fun p(view: TextView, url: String?) {
        val activity = target as StartActivity
        val context = view.context
        // A null url throws NullPointerException here rather than opening nothing.
        activity.openLink(context, url!!)
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        val helper = target as VideoFrameReleaseHelper
        if (display != null) {
            // Dividing 1e9 by the refresh rate gives a nanosecond period: 60 Hz yields 16,666,666.
            // The field l then takes 80% of that by integer math, which is 13,333,332.
            helper.k = (1E09 / display.refreshRate).toLong()
            helper.l = helper.k * 80L / 100L
        } else {
            com.google.android.exoplayer2.util.Log.g("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // With no display, both fields get the same fixed negative value instead of a computed
            // period.
            helper.k = -9223372036854775807L
            helper.l = -9223372036854775807L
        }
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = target as Context
        // A fresh builder on the target context copies only fields b and c from the incoming
        // configuration and forces d and e to true. Everything else comes from the builder
        // defaults.
        val builder = SupportSQLiteOpenHelper.Configuration.builder(context)
        builder.b = configuration.b
        builder.c = configuration.c
        builder.d = true
        builder.e = true
        return FrameworkSQLiteOpenHelperFactory().create(builder.build())
    }
}
