/*
 * Bundles many unrelated deferred actions into one Runnable. Each instance carries a receiver
 * object (sender), a case selector (actionId) and an optional payload (args), and run picks the
 * branch by actionId and casts both objects to the types that branch expects. The branches cover
 * video renderer callbacks, swapping a spherical view's surface, Firebase Performance setup and
 * logging, layout changes on several fragments, WorkManager constraint handling, Facebook SDK
 * tasks behind CrashShieldHandler, Sentry frame metrics setup, Compose snapshots and hiding a
 * view. A sender or args of the wrong type throws ClassCastException when run executes, not when
 * the instance is built.
 */
package com.google.android.exoplayer2.video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.Choreographer
import android.view.Gravity
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.drawToBitmap
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.facebook.appevents.aam.MetadataViewObserver
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import com.elnotor.databinding.FragmentBaseUnlockBinding
import com.elnotor.databinding.FragmentObFitnessLevelQuestionBinding
import com.elnotor.databinding.FragmentObPlanReadyCBinding
import com.elnotor.databinding.FragmentObPlanReadyDBinding
import com.elnotor.ui.onboarding.chart.PlanReadyCFragment
import com.elnotor.ui.onboarding.chart.PlanReadyDFragment
import com.elnotor.ui.onboarding.fitness_level.b.FitnessLevelQuestionFragment
import com.elnotor.ui.payment.payment_screens.unlock.v39.BaseUnlockV39Fragment
import com.elnotor.ui.payment.payment_screens.unlock.v41.BaseUnlockV41Fragment
import com.elnotor.ui.payment.payment_screens.unlock.v50.BaseUnlockV50Fragment
import com.elnotor.ui.payment.payment_screens.unlock.v56.BaseUnlockV56Fragment
import com.elnotor.ui.payment.payment_screens.views.ProductViewV41
import com.elnotor.ui.payment.payment_screens.views.ProductViewV50
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_selector.widgets.SelectGroup

/**
 * The three constructor values are stored unchanged and mean nothing on their own, so each caller
 * must pair an actionId with the sender and args types its branch casts to.
 */
class a_2(
    val sender: Any?,
    val actionId: Int,
    val args: Any?,
) : Runnable {
    /**
     * Every branch reads only sender and args, so running the same instance again repeats the
     * action with the same objects.
     */
    override fun run() {
        // Ids 0 to 17 select a specific branch; any other value, negatives included, falls to the
        // else branch, which hides a View.
        when (actionId) {
            // Ids 0, 1 and 2 forward a size change, a decoder release with its string argument,
            // and a codec error to the dispatcher's listener, on whatever thread runs this
            // Runnable.
            0 -> {
                val videoRendererEventListener =
                    (sender as VideoRendererEventListener.EventDispatcher)
                val videoSize =
                    (args as VideoSize)
                videoRendererEventListener.listener.onVideoSizeChanged(videoSize)

            }

            1 -> {
                val videoRendererEventListener =
                    (sender as VideoRendererEventListener.EventDispatcher)
                val message =
                    (args as String)
                videoRendererEventListener.listener.onVideoDecoderReleased(message)
            }

            2 -> {
                val videoRendererEventListener =
                    (sender as VideoRendererEventListener.EventDispatcher)
                val m =
                    (args as Exception)
                videoRendererEventListener.listener.onVideoCodecError(m)
            }

            3 -> {
                // Replaces the view's texture and surface with a new pair and hands out the new
                // surface before anything old is freed.
                val sphericalGLSurfaceView = (sender as SphericalGLSurfaceView)
                // On the first swap both old values can be null, and the null-safe release calls
                // below then do nothing.
                val oldSurfaceTexture = sphericalGLSurfaceView.surfaceTexture
                val oldSurface = sphericalGLSurfaceView.surface
                val newSurfaceTexture = (args as SurfaceTexture)
                // The view now holds both new objects, and the next run of this branch with a
                // newer texture releases them.
                val newSurface = Surface(newSurfaceTexture)
                sphericalGLSurfaceView.surfaceTexture = newSurfaceTexture
                sphericalGLSurfaceView.surface = newSurface

                // Each registered listener is handed the same new Surface object.
                val dispatcher = sphericalGLSurfaceView.videoSurfaceListeners

                for (listener in dispatcher) {
                    listener.A(newSurface)
                }


                // The old texture and surface are released only after listeners got the new surface.
                oldSurfaceTexture?.release()
                oldSurface?.release()
            }

            4 -> {
                // Opens the preference file at most once: an existing sharedPref is kept, and a
                // null context leaves it unset so a later run with a context can still fill it.
                val deviceCacheManager = (sender as DeviceCacheManager)
                val context = (args as Context?)
                if (deviceCacheManager.sharedPref == null && context != null) {
                    // MODE_PRIVATE keeps the file readable only by this app.
                    deviceCacheManager.sharedPref = context.getSharedPreferences(
                        "FirebasePerfSharedPrefs",
                        Context.MODE_PRIVATE
                    )
                }
            }

            5 -> {
                // Builds the metric from the builder and hands it to the transport manager.
                val trace = sender as AppStartTrace
                val metricBuilder = args as TraceMetric.Builder
                val metricBuild = metricBuilder.g() as TraceMetric
                val appState =
                    ApplicationProcessState.FOREGROUND_BACKGROUND
                trace.transportManager.log(metricBuild, appState)
            }

            6 -> {
                // beginDelayedTransition records rootLayout's current layout, so every visibility
                // change below, made in the same frame, is animated with the given transition. The
                // binding must be non-null or !! throws.
                val fragment = (sender as PlanReadyCFragment)
                val binding =
                    (fragment.binding!! as FragmentObPlanReadyCBinding)
                val transition = args as TransitionSet
                val rootLayout = binding.rootLayout
                TransitionManager.beginDelayedTransition(rootLayout, transition)
                binding.tvTitle.visibility = View.VISIBLE
                binding.pulseContainer.visibility = View.VISIBLE
                binding.clMusclePlanContainer.visibility = View.VISIBLE
                for (textView in fragment.getTextViews()) {
                    textView.visibility = View.VISIBLE
                }
                binding.flZones.visibility = View.VISIBLE
                binding.viewLottie.visibility = View.VISIBLE
                // weekLabels.value holds nullable TextViews, and a null entry throws at !!.
                for (textView in fragment.weekLabels.value) {
                    textView!!.visibility = View.VISIBLE
                }
            }

            7 -> {
                // Same reveal as id 6 for this fragment, without the pulse container, with
                // getPlanTextViews supplying the text views and rootContainer as the transition
                // root.
                val fragment = (sender as PlanReadyDFragment)
                val binding = (fragment.binding!! as FragmentObPlanReadyDBinding)

                val transition = (args as TransitionSet)
                val rootContainer = binding.rootContainer
                TransitionManager.beginDelayedTransition(rootContainer, transition)
                binding.tvTitle.visibility = View.VISIBLE
                binding.clMusclePlanContainer.visibility = View.VISIBLE
                for (textView in fragment.getPlanTextViews()) {
                    textView.visibility = View.VISIBLE
                }
                binding.flZones.visibility = View.VISIBLE
                binding.viewLottie.visibility = View.VISIBLE
                for (textView in fragment.weekLabels.value) {
                    textView!!.visibility = View.VISIBLE
                }
            }

            8 -> {
                // Centers the option group in its container unless it is taller, in which case it
                // is pinned to the top: options 900 px high in a 700 px container get Gravity.TOP,
                // 500 px get CENTER.
                val binding = (sender as FragmentObFitnessLevelQuestionBinding)
                val fragment = (args as FitnessLevelQuestionFragment)
                val optionGroup = binding.groupOptions
                val optionGroupLayoutParams = optionGroup.layoutParams as FrameLayout.LayoutParams
                val contentContainer =
                    (fragment.binding as FragmentObFitnessLevelQuestionBinding?)
                        ?.groupContainer
                optionGroupLayoutParams.apply {
                    gravity = if (optionGroup.height > (contentContainer?.height
                            ?: 0)
                    ) Gravity.TOP else Gravity.CENTER
                }
                // Assigning the params back makes the view request a new layout with the changed
                // gravity; mutating the params object alone does not.
                optionGroup.layoutParams = optionGroupLayoutParams
            }

            9 -> {
                // Gives all product views in the group the smallest label text size among them,
                // then sizes the expandable area. An empty group yields no minimum and the branch
                // does nothing.
                val fragment = (sender as BaseUnlockV39Fragment)
                val group = (args as SelectGroup)
                val views =
                    BaseUnlockV39Fragment.Companion.collectProductViews(group)
                val minOrNull = views.minOfOrNull { it.labelTextSize }
                if (minOrNull != null) {
                    val uniformSize = minOrNull
                    views.forEach { it.setLabelTextSize(uniformSize) }
                    val fragmentBinding =
                        (fragment.binding as FragmentBaseUnlockBinding?)
                    if (fragmentBinding != null) {
                        val rulesTextView = fragmentBinding.txtRules
                        // Reserves room for two lines of the rules text.
                        val expectedTextHeight = rulesTextView.lineHeight * 2
                        val availableHeight =
                            fragmentBinding.scrollContainer.height - expectedTextHeight
                        rulesTextView.let { textView ->
                            val marginLayoutParams =
                                textView.layoutParams as? ViewGroup.MarginLayoutParams
                            val topMargin = marginLayoutParams?.topMargin ?: 0
                            val padding = textView.paddingBottom
                            // Example: scroll container 1200 px, line height 40 px, top margin 16
                            // px, bottom padding 24 px gives 1200 - 80 - 16 - 24 = 1080 px. A
                            // scroll container with height 0 gives a negative value.
                            val totalMinHeight = availableHeight - topMargin - padding
                            fragmentBinding.expandableContent.minimumHeight = totalMinHeight
                        }
                    }
                }
            }

            10 -> {
                @Suppress("UNCHECKED_CAST")
                val views = (sender as List<ProductViewV41>)
                val fragment =
                    (args as BaseUnlockV41Fragment)
                val minOfOrNull =
                    views.minOfOrNull { it.labelTextSize } ?: throw NoSuchElementException()
                views.forEach { it.setLabelTextSize(minOfOrNull) }
                val fragmentBinding =
                    (fragment.binding as FragmentBaseUnlockBinding?)
                // A null binding skips only the height step; the text sizes are already applied by
                // then.
                if (fragmentBinding != null) {
                    val rulesTextView = fragmentBinding.txtRules
                    val expectedTextHeight = rulesTextView.lineHeight * 2
                    val scrollHeight =
                        fragmentBinding.scrollContainer.height - expectedTextHeight
                    rulesTextView.let { textView ->
                        val marginLayoutParams =
                            textView.layoutParams as? ViewGroup.MarginLayoutParams
                        val topMargin = marginLayoutParams?.topMargin ?: 0
                        val padding = textView.paddingBottom
                        fragmentBinding.expandableContent.minimumHeight =
                            scrollHeight - topMargin - padding
                    }
                }
            }

            11 -> {
                @Suppress("UNCHECKED_CAST")
                val views =
                    (sender as List<ProductViewV50>)
                val fragment =
                    (args as BaseUnlockV50Fragment)
                val minOfOrNull =
                    views.minOfOrNull { it.labelTextSize } ?: throw NoSuchElementException()
                views.forEach { it.setLabelTextSize(minOfOrNull) }
                val fragmentBinding =
                    (fragment.binding as FragmentBaseUnlockBinding?)
                if (fragmentBinding != null) {
                    val rulesTextView = fragmentBinding.txtRules
                    val expectedTextHeight = rulesTextView.lineHeight * 2
                    val scrollHeight =
                        fragmentBinding.scrollContainer.height - expectedTextHeight
                    rulesTextView.let { textView ->
                        val marginLayoutParams =
                            (textView.layoutParams as? ViewGroup.MarginLayoutParams)
                        val topMargin = marginLayoutParams?.topMargin ?: 0
                        val padding = textView.paddingBottom
                        fragmentBinding.expandableContent.minimumHeight =
                            scrollHeight - topMargin - padding
                    }
                }
            }

            12 -> {
                // Same flow as id 9 for this fragment: views come from its companion's
                // collectProductViews, an empty group does nothing, and the height keeps the same
                // two-line reserve.
                val fragment =
                    (sender as BaseUnlockV56Fragment)
                val group =
                    (args as SelectGroup)
                val views =
                    BaseUnlockV56Fragment.Companion.collectProductViews(
                        group
                    )
                val minOrNull = views.minOfOrNull { it.labelTextSize }
                if (minOrNull != null) {
                    val uniformSize = minOrNull
                    views.forEach { it.setLabelTextSize(uniformSize) }
                    val fragmentBinding =
                        (fragment.binding as FragmentBaseUnlockBinding?)
                    if (fragmentBinding != null) {
                        val rulesTextView = fragmentBinding.txtRules
                        val expectedTextHeight = rulesTextView.lineHeight * 2
                        val availableHeight =
                            fragmentBinding.scrollContainer.height - expectedTextHeight
                        rulesTextView.let { textView ->
                            val marginLayoutParams =
                                textView.layoutParams as? ViewGroup.MarginLayoutParams
                            val topMargin = marginLayoutParams?.topMargin ?: 0
                            val padding = textView.paddingBottom
                            val totalMinHeight = availableHeight - topMargin - padding
                            fragmentBinding.expandableContent.minimumHeight = totalMinHeight
                        }
                    }
                }
            }

            13 -> {
                // Completes the worker's outer future once the inner future is available.
                val worker =
                    (sender as ConstraintTrackingWorker)
                @Suppress("UNCHECKED_CAST")
                val innerFuture =
                    (args as ListenableFuture<ListenableWorker.Result>)
                // Holding worker.lock makes the constraint check and the future update one step,
                // so a change to areConstraintsUnmet made under the same lock cannot fall between
                // them.
                synchronized(worker.lock) {
                    if (worker.areConstraintsUnmet) {
                        // With constraints unmet the inner future's result is not used, and the
                        // work is reported as retry.
                        val result = ListenableWorker.Result.retry()
                        worker.future.set(result)
                    } else {
                        // Otherwise the outer future mirrors the inner one and completes with its
                        // result, failure or cancellation.
                        worker.future.setFuture(innerFuture)
                    }
                    Unit
                }
            }

            14 -> {
                // Passes the view to the observer only for EditText views, behind the crash
                // shield.
                val view =
                    (sender as View)
                val observer =
                    (args as MetadataViewObserver)
                // If the shield already marks MetadataViewObserver as crashing, the branch is
                // skipped entirely.
                if (!CrashShieldHandler.isObjectCrashing(MetadataViewObserver::class.java)) {
                    try {
                        if (view is EditText) {
                            observer.b(view)
                        }
                    } catch (throwable: Throwable) {
                        // Any throwable, errors included, goes to the crash shield instead of
                        // propagating out of run.
                        CrashShieldHandler.handleThrowable(
                            throwable,
                            MetadataViewObserver::class.java
                        )
                    }
                }
            }

            15 -> {
                val purchaseWrapper =
                    (sender as InAppPurchaseBillingClientWrapper)
                val completionRunnable =
                    (args as Runnable)
                if (!CrashShieldHandler.isObjectCrashing(
                        InAppPurchaseBillingClientWrapper::class.java
                    )
                ) {
                    try {
                        // The wrapper's r collection is copied into a new ArrayList, so d gets a
                        // snapshot that later changes to r do not alter.
                        val purchasesCopy =
                            ArrayList(purchaseWrapper.r)
                        // completionRunnable is passed on rather than run here.
                        purchaseWrapper.d(purchasesCopy, completionRunnable)
                    } catch (throwable: Throwable) {
                        CrashShieldHandler.handleThrowable(
                            throwable,
                            InAppPurchaseBillingClientWrapper::class.java
                        )
                    }
                }
            }
            16 -> {
                val sentryFrameMetricsCollector = (sender as SentryFrameMetricsCollector)
                try {
                    // Choreographer.getInstance works only on a thread with a Looper and throws
                    // otherwise, so this branch must run on such a thread to take effect.
                    sentryFrameMetricsCollector.choreographer = Choreographer.getInstance()
                } catch (e: Throwable) {
                    (args as ILogger).log(SentryLevel.ERROR,
                        "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.",
                        e)
                }
            }
            17 -> {
                // Draws the Compose view into a bitmap and passes it to the callback.
                val view = sender as ComposeView
                @Suppress("UNCHECKED_CAST")
                val onBitmapCaptured = args as (Bitmap) -> Unit
                try {
                    // drawToBitmap rejects views that are not laid out, so such a view is skipped
                    // silently and the callback never runs.
                    if (view.isLaidOut) {
                        val bitmap = view.drawToBitmap()
                        onBitmapCaptured(bitmap)
                    }
                } catch (exception: Exception) {
                    GlobalExceptionLogger.log(exception)
                }
            }

            else -> {
                // Hides the view and then restores full alpha, so making it visible again later
                // shows it opaque rather than faded.
                val view = (sender as View)
                @Suppress("UNCHECKED_CAST")
                val onEndCallback = (args as (() -> Unit)?)

                view.visibility = View.GONE
                view.alpha = 1f
                // The optional callback runs last, after the view is already gone; a null args
                // means no callback.
                onEndCallback?.invoke()
            }
        }
    }
}
