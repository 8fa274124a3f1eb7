/*
 * Runs one of many unrelated deferred actions, chosen by an integer kind, against a single target
 * object that each branch casts to the type it expects. A caller builds a TaskRunner from a kind
 * and a target and hands it to anything that runs Runnables, such as a handler, an executor or a
 * future listener; run then performs the matching branch. Nothing checks that the kind and the
 * target fit together, so a mismatched pair throws ClassCastException only when the runner runs.
 * The branches adjust view layout after measurement, sync pager dots, send process lifecycle
 * events, cancel or gate background work, wrap analytics calls in crash shielding and start pulse
 * animations. Kind 26 builds a kind 27 runner itself, to cancel its constraint tracking job when
 * the worker's future completes.
 */
package app.tasks

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.material.ripple.RippleHostView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.listen
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.ConstraintTrackingWorkerKt

import com.appsflyer.AFLogger
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.analytics.e
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.video.a_2
import com.google.android.material.carousel.CarouselLayoutManager
import com.elnotor.databinding.FragmentBaseOneProductUnlockBinding
import com.elnotor.databinding.FragmentBaseScrollableUnlockBinding
import com.elnotor.databinding.FragmentBaseSelectorBinding
import com.elnotor.databinding.FragmentBaseUnlockAdaptiveBinding
import com.elnotor.databinding.FragmentBaseUnlockBinding
import com.elnotor.databinding.FragmentBaseUnlockSliderBinding
import com.elnotor.databinding.FragmentBaseUnlockSpecialOfferProductBinding
import com.elnotor.databinding.FragmentGuidesBinding
import com.elnotor.ui.onboarding.selector.BaseSelectorFragment
import com.elnotor.ui.payment.guides.GuidesFragment
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseOneProductUnlockFragment
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseScrollableUnlockFragment
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockAdaptiveFragment
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockExtraProductFragment
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockFragment
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockSliderFragment
import com.elnotor.ui.payment.payment_screens.unlock.v44.BaseUnlockV44Fragment
import com.elnotor.ui.payment.payment_screens.unlock.v46.BaseUnlockV46Fragment
import com.elnotor.ui.payment.payment_screens.unlock.v47.BaseUnlockV47Fragment

import app.callbacks.TaggedCallback

import io.sentry.util.FileUtils

import java.io.File
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Job

import org.json.JSONArray
import org.json.JSONObject

import tech.torravel.fitapps_core_android.ui.widgets.pager_indicator.BaseDotsIndicator
import tech.torravel.fitapps_core_android.ui.widgets.pager_indicator.WormDotsIndicator
import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer
import tech.torravel.fitapps_videoplayerwrapper.PlayerWrapper

/** Runs one of several small deferred actions, selected by [kind], on [target]. */
class TaskRunner(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {

    /**
     * Each branch reads only kind and target and changes no field of the runner, so the same
     * instance can be posted again and will repeat the same action. Any kind outside 0 through 28
     * falls to the last branch, which casts target to ViewObserver.
     */
    override fun run() {
        when(kind){
            // Both heights are read from the live views, so this only gives a meaningful result
            // after layout, for example when it is posted from a view. Before layout both heights
            // are 0, and with no contentGravity the result is CENTER, because 0 > 0 is false.
            0 -> { val thisRef=target as BaseSelectorFragment
                val container = thisRef.controller.containerView()
                val lp = container.layoutParams as FrameLayout.LayoutParams
                // binding!! throws NullPointerException if the fragment's binding has already been
                // cleared when this runs.
                val selectorHeight = (thisRef.binding!! as FragmentBaseSelectorBinding).rvSelector.height
                // containerView() is called a second time here instead of reusing container.
                // Example: a container 800 px high and a selector 600 px high give TOP, while 500
                // px against 600 px gives CENTER.
                val heightWithMargin = thisRef.controller.containerView().height
                // an explicit gravity wins; otherwise content taller than the selector is pinned to the top
                lp.gravity = thisRef.contentGravity ?: if (heightWithMargin > selectorHeight) Gravity.TOP else Gravity.CENTER
                // Assigning layoutParams back makes the view request a new layout with the new
                // gravity; changing lp in place would not trigger that on its own.
                container.layoutParams = lp; }
            // pager is force-unwrapped at every use, so this branch needs the indicator to be
            // attached to a pager or it throws.
            1 -> { val thisRef=target as BaseDotsIndicator
                // add or remove dots so that their number matches the pager's page count
                if (thisRef.dots.size < thisRef.pager!!.count) {
                    // Example: 2 dots and 5 pages add 3 dots, passing the loop indexes 0, 1 and 2
                    // to addDot, not page positions; 7 dots and 5 pages call removeDot twice.
                    val dotsToAdd = thisRef.pager!!.count - thisRef.dots.size
                    var i = 0
                    while (i < dotsToAdd) {
                        thisRef.addDot(i)
                        i += 1
                    }
                } else if (thisRef.dots.size > thisRef.pager!!.count) {
                    val dotsToRemove = thisRef.dots.size - thisRef.pager!!.count
                    var i = 0
                    while (i < dotsToRemove) {
                        thisRef.removeDot()
                        i += 1
                    }
                }

                // Once the counts match, every remaining dot is passed to refreshDot by its index.
                for (i in thisRef.dots.indices) {
                    thisRef.refreshDot(i)
                }

                // Dots before the current page get their width set to dotsSize, truncated to an
                // Int. With currentItem 0 the loop does nothing. Indexing dots[i] relies on
                // currentItem not exceeding the dot count, which the adjustment above brings into
                // line with the pager.
                for (i in 0 until thisRef.pager!!.currentItem) {
                    val dot = thisRef.dots[i]
                    val layoutParams = dot.layoutParams
                    layoutParams.width = thisRef.dotsSize.toInt()
                    dot.requestLayout()
                }

                // re-attach the page change listener and sync it with the current page
                if (thisRef.pager!!.isNotEmpty) {
                    thisRef.pager!!.removeOnPageChangeListener()
                    val helper = thisRef.buildOnPageChangedListener()
                    thisRef.pager!!.addOnPageChangeListener(helper)
                    helper.onPageScrolled(thisRef.pager!!.currentItem, (0.0f))
                } }
            2 -> { val thisRef=target as WormDotsIndicator
                // All work is delegated to refreshDots on the worm indicator.
                thisRef.refreshDots()
                }
            3 -> { val thisRef=target as PlayerWrapper
                    // runs the periodic work and schedules the next run
                    thisRef.onTick()
                    // tickRunnable must be non-null here or the loop throws. The delay starts
                    // after onTick returns, so each period lasts onTick's own run time plus
                    // tickIntervalMs.
                    thisRef.handler.postDelayed(thisRef.tickRunnable!!, thisRef.tickIntervalMs) }
            4 -> { RippleHostView.a(target as RippleHostView) }
            // ON_PAUSE is sent only when resumedCounter is 0, and ON_STOP only when startedCounter
            // is 0 and pauseSent is set, so this path never sends STOP without a PAUSE before it.
            // Example: resumedCounter 0 and startedCounter 1 send only ON_PAUSE; both at 0 send
            // ON_PAUSE and then ON_STOP in that order.
            5 -> { val thisRef=target as ProcessLifecycleOwner
                val registry = thisRef.registry
                if (thisRef.resumedCounter == 0) {
                    thisRef.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (thisRef.startedCounter == 0 && thisRef.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    thisRef.stopSent = true
                } }
            // Only a cancelled future cancels the coroutine job; a future that completed with a
            // success or failure result leaves the job untouched.
            6 -> { val thisRef=target as CoroutineWorker
                    if (thisRef.future.isCancelled) {
                        thisRef.job.cancel(null)
                    } }
            7 -> { AFLogger.a(target as (Any?) -> Unit) }
            // This branch and kinds 9, 10 and the last branch share one pattern. They skip all
            // work if the class is already crash shielded; otherwise they run the call and hand
            // any Throwable to CrashShieldHandler, so nothing escapes run.
            8 -> { val thisRef=target as FlushReason
                if (CrashShieldHandler.isObjectCrashShielded(AppEventQueue::class.java)) return
                try {
                    AppEventQueue.d(thisRef)
                } catch (handledThrowable: Throwable) {
                    CrashShieldHandler.handleThrowable(handledThrowable, AppEventQueue::class.java)
                } }
            // target is used as the first path segment, so a target of "123" posts to
            // 123/app_indexing_session. executeAndWait blocks the thread running this branch until
            // the response arrives.
            9 -> { val thisRef=target as String
                if (CrashShieldHandler.isObjectCrashShielded(CodelessManager::class.java)) return
                try {
                        val parameters: Bundle = Bundle()
                        val attributionIdentifiers = AttributionIdentifiers.Companion.getAttributionIdentifiers(FacebookSdk.getApplicationContext())
                        // extinfo is a JSON array whose meaning depends on position: the device
                        // model, the value of attributionIdentifiers.a() or "", a constant "0",
                        // "1" or "0" from AppEventUtility.c(), and then the locale. Empty strings
                        // fill slots whose values are missing, so every later field keeps its
                        // position.
                        val deviceFields = JSONArray()
                        deviceFields.put(Build.MODEL ?: "")
                        if (attributionIdentifiers?.a() != null) {
                            deviceFields.put(attributionIdentifiers.a())
                        } else {
                            deviceFields.put("")
                        }
                        deviceFields.put("0")
                        deviceFields.put(if (AppEventUtility.c()) "1" else "0")
                        // Any exception while reading the application context's configuration
                        // locale, or a null locale, falls back to Locale.getDefault(). English
                        // with country US gives "en_US"; an empty country gives a trailing
                        // underscore, as in "en_".
                        val locale = try {
                            FacebookSdk.getApplicationContext().resources.configuration.locale
                        } catch (e: Exception) {
                            null
                        } ?: Locale.getDefault()
                        deviceFields.put(locale.language + "_" + locale.country)
                        val extInfo = deviceFields.toString()
                        parameters.putString("device_session_id", CodelessManager.a())
                        parameters.putString("extinfo", extInfo)
                        val graphRequest: GraphRequest = GraphRequest(null, String.format(Locale.US, "%s/app_indexing_session", thisRef), parameters, HttpMethod.POST, null)
                        val responseJSON: JSONObject? = graphRequest.executeAndWait().jsonObject
                        val isAppIndexingEnabled: AtomicBoolean = CodelessManager.g
                        // A null response body or a missing key counts as disabled, because only
                        // an explicit true sets the flag.
                        isAppIndexingEnabled.set(responseJSON?.optBoolean("is_app_indexing_enabled", false) == true)
                        // When the flag is false, CodelessManager.e is set to null; when it is
                        // true, the indexer in CodelessManager.d is called if it is present.
                        if (!isAppIndexingEnabled.get()) {
                            CodelessManager.e = null
                        } else {
                            val viewIndexer: ViewIndexer? = CodelessManager.d
                            viewIndexer?.c()
                        }
                        // Reached whether indexing ended up enabled or disabled, but skipped if
                        // anything above throws, in which case h keeps its earlier value.
                        CodelessManager.h = false
                } catch (handledThrowable: Throwable) {
                        CrashShieldHandler.handleThrowable(handledThrowable, CodelessManager::class.java)
                } }
            10 -> { val thisRef=target as CodelessMatcher
                if (CrashShieldHandler.isObjectCrashShielded(CodelessMatcher::class.java)) return
                    try {
                        thisRef.b()
                    } catch (handledThrowable: Throwable) {
                        CrashShieldHandler.handleThrowable(handledThrowable, CodelessMatcher::class.java)
                    } }
            // The initializer passes a new TaggedCallback of kind 8, built around the same
            // initializer, to thisRef.d.b.
            11 -> { val thisRef=target as WorkInitializer
                thisRef.d.b(TaggedCallback(8, thisRef)) }
            12 -> { val thisRef=target as DefaultAnalyticsCollector
                val eventTime: AnalyticsListener.EventTime = thisRef.p0()
                thisRef.sendEvent(eventTime, 1028, e(eventTime, 6))
                thisRef.z.d() }
            13 -> { val thisRef=target as SsMediaSource;thisRef.f0() }
            14 -> { val thisRef=target as DefaultTimeBar;thisRef.f(false) }
            15 -> { val thisRef=target as CarouselLayoutManager;thisRef.e1() }
            // Requires layout to have run. The minimum content height is the root height minus the
            // top padding, the header, the CTA with its vertical margins, the logo with its
            // margins and two lines of terms text. A margin counts as 0 when the view's params are
            // not MarginLayoutParams. Example: root 2000, padding 100, header 300, CTA 150+20+20,
            // logo 200+10+10 and line height 40 give 2000 − (100+300+190+220+80) = 1110. The
            // result goes negative if the fixed parts are taller than the root.
            16 -> { val thisRef=target as GuidesFragment
                val binding = thisRef.binding!! as FragmentGuidesBinding
                val maxHeight = binding.root.height
                val sliderMargin = binding.root.paddingTop
                val headerHeight = binding.llHeader.height
                val buttonHeight = binding.cvCta.height + (binding.cvCta.let { it.layoutParams as? ViewGroup.MarginLayoutParams }
                    ?.topMargin ?: 0) + (binding.cvCta.let { it.layoutParams as? ViewGroup.MarginLayoutParams }
                    ?.bottomMargin ?: 0)
                val iconHeight = binding.ivLogo.height + (binding.ivLogo.let { it.layoutParams as? ViewGroup.MarginLayoutParams }
                    ?.topMargin ?: 0) + (binding.ivLogo.let { it.layoutParams as? ViewGroup.MarginLayoutParams }
                    ?.bottomMargin ?: 0)
                // room for two lines of the terms text
                val footerFakeHeight = binding.tvTerms.lineHeight * 2

                val maxContentHeight = maxHeight - listOf(sliderMargin, headerHeight, buttonHeight, iconHeight, footerFakeHeight).sum()
                binding.layoutContent.setMinHeight(maxContentHeight) }
            // Kinds 17 and 18 force-unwrap the binding and throw if it is gone. Kinds 19 to 22
            // instead return quietly when the binding, the button or the pulse container is null.
            17 -> { val thisRef=target as BaseOneProductUnlockFragment
                val binding = thisRef.binding!! as FragmentBaseOneProductUnlockBinding
                PulseAnimationContainer.startPulse(binding.pulseContainer, binding.btnContinue) }
            18 -> { val thisRef=target as BaseScrollableUnlockFragment
                val binding = thisRef.binding!! as FragmentBaseScrollableUnlockBinding
                PulseAnimationContainer.startPulse(binding.pulseContainer, binding.btnContinue) }
            // The elvis return covers both a cleared binding and a null button; by the next line
            // binding is known to be non-null.
            19 -> { val thisRef=target as BaseUnlockAdaptiveFragment
                val binding = thisRef.binding as FragmentBaseUnlockAdaptiveBinding?
                val offerCircleView = binding?.btnContinue ?: return
                val pulseAnimationContainer = binding.pulseContainer ?: return
                PulseAnimationContainer.startPulse(pulseAnimationContainer, offerCircleView) }
            20 -> { val thisRef=target as BaseUnlockExtraProductFragment
                val binding = thisRef.binding as FragmentBaseUnlockSpecialOfferProductBinding?
                val offerCircleView = binding?.btnContinue ?: return
                val pulseAnimationContainer = binding.pulseContainer ?: return
                PulseAnimationContainer.startPulse(pulseAnimationContainer, offerCircleView) }
            21 -> { val thisRef=target as BaseUnlockFragment
                val binding = thisRef.binding as FragmentBaseUnlockBinding?
                val offerCircleView = binding?.btnContinue ?: return
                val pulseAnimationContainer = binding.pulseContainer ?: return
                PulseAnimationContainer.startPulse(pulseAnimationContainer, offerCircleView) }
            22 -> { val thisRef=target as BaseUnlockSliderFragment
                val binding = thisRef.binding as FragmentBaseUnlockSliderBinding?
                val offerCircleView = binding?.btnContinue ?: return
                val pulseAnimationContainer = binding.pulseContainer ?: return
                PulseAnimationContainer.startPulse(pulseAnimationContainer, offerCircleView) }
            // Unlike kind 16, this subtracts from the header height, not the root: the header
            // minus two lines of rules text minus the rules' top margin, with a missing margin
            // counted as 0. Example: header 900, line height 30 and margin 16 give 900 − (60+16) =
            // 824.
            23 -> { val thisRef=target as BaseUnlockV44Fragment
                val binding = thisRef.binding!! as FragmentBaseUnlockBinding
                val headerHeight = binding.llHeader.height
                val rulesHeight = binding.txtRules.lineHeight * 2
                val rulesMargin = binding.txtRules.let { it.layoutParams as? ViewGroup.MarginLayoutParams }
                    ?.topMargin ?: 0

                val maxContentHeight = headerHeight - listOf(rulesHeight, rulesMargin).sum()
                binding.layoutContent.minimumHeight = maxContentHeight }
            // Same calculation as kind 23, applied to the V46 fragment's binding.
            24 -> { val thisRef=target as BaseUnlockV46Fragment
                val binding = thisRef.binding!! as FragmentBaseUnlockBinding
                val headerHeight = binding.llHeader.height
                val rulesHeight = binding.txtRules.lineHeight * 2
                val rulesMargin = binding.txtRules.let { it.layoutParams as? ViewGroup.MarginLayoutParams }
                    ?.topMargin ?: 0

                val maxContentHeight = headerHeight - listOf(rulesHeight, rulesMargin).sum()
                binding.layoutContent.minimumHeight = maxContentHeight }
            // Gives the same result as kinds 23 and 24, with the margin folded into one term
            // before the subtraction.
            25 -> { val thisRef=target as BaseUnlockV47Fragment
                val binding = thisRef.binding!! as FragmentBaseUnlockBinding
                val headerHeight = binding.llHeader.height
                val rulesHeightWithMargin = binding.txtRules.lineHeight * 2 + (binding.txtRules.let { it.layoutParams as? ViewGroup.MarginLayoutParams }
                    ?.topMargin ?: 0)

                val maxContentHeight = headerHeight - rulesHeightWithMargin
                binding.layoutContent.minimumHeight = maxContentHeight }
            // Steps run in a fixed order: stop if the future is already cancelled, read the
            // delegate class name, create the delegate, load this work's WorkSpec, start listening
            // to constraints, check them once, and only then start the delegate. Each early exit
            // completes thisRef.future with Failure or Retry.
            26 -> { val thisRef=target as ConstraintTrackingWorker
                if (thisRef.future.isCancelled) {
                    return
                }

                val className: String? = thisRef.inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val logger: Logger = Logger.get()
                // A missing or empty class name fails at once, before any worker or tracker is
                // created.
                if (className.isNullOrEmpty()) {
                    logger.c(ConstraintTrackingWorkerKt.a, "No worker to delegate to.")
                    val result: SettableFuture<ListenableWorker.Result> = thisRef.future
                    result.set(ListenableWorker.Result.Failure())
                    return
                }
                // The delegate is kept on thisRef, and a null result from the factory is turned
                // into Failure just below.
                thisRef.delegate = thisRef.workerFactory.createWorkerWithDefaultFallback(thisRef.applicationContext, className, thisRef.workerParameters)
                if (thisRef.delegate == null) {
                    logger.a(ConstraintTrackingWorkerKt.a, "No worker to delegate to.")
                    val result: SettableFuture<ListenableWorker.Result> = thisRef.future
                    result.set(ListenableWorker.Result.Failure())
                    return
                }
                val workManagerImpl: WorkManagerImpl = WorkManagerImpl.getInstance(thisRef.applicationContext)
                val workDatabase: WorkDatabase = workManagerImpl.workDatabase
                val workSpecDao: WorkSpecDao = workDatabase.workSpecDao()
                val id: String = thisRef.id.toString()
                // The WorkSpec is looked up by this worker's own id; if none is found, the work
                // fails without a log line.
                val workSpec: WorkSpec? = workSpecDao.getWorkSpec(id)
                if (workSpec == null) {
                    val result: SettableFuture<ListenableWorker.Result> = thisRef.future
                    result.set(ListenableWorker.Result.Failure())
                    return
                }
                val trackers: Trackers = workManagerImpl.trackers
                val constraintsTracker: WorkConstraintsTracker = WorkConstraintsTracker(trackers)
                val dispatcher = workManagerImpl.workTaskExecutor.taskCoroutineDispatcher
                // Listening begins before the constraint check, with thisRef passed as the
                // receiver of updates, so changes can still reach the worker while the delegate
                // runs.
                val job: Job = constraintsTracker.listen(workSpec, dispatcher, thisRef)
                val future: SettableFuture<ListenableWorker.Result> = thisRef.future
                // stop tracking constraints once the work has finished
                future.addListener(TaskRunner(27, job), SynchronousExecutor())
                // Constraints are checked once, after the listener is registered; if they are
                // unmet the delegate is never started and the result is Retry.
                if (!constraintsTracker.areAllConstraintsMet(workSpec)) {
                    logger.a(ConstraintTrackingWorkerKt.a, "Constraints not met for delegate $className. Requesting retry.")
                    val result2: SettableFuture<ListenableWorker.Result> = thisRef.future
                    result2.set(ListenableWorker.Result.Retry())
                    return
                }
                logger.a(ConstraintTrackingWorkerKt.a, "Constraints met for delegate $className")
                try {
                    // Only a synchronous throw from startWork is handled in the catch below;
                    // results from the returned future go through the listener added on the
                    // background executor.
                    val inner = thisRef.delegate!!.startWork()
                    inner.addListener(a_2(thisRef, 13, inner), thisRef.backgroundExecutor)
                } catch (throwable: Throwable) {
                    logger.b(ConstraintTrackingWorkerKt.a, "Delegated worker $className threw exception in startWork.", throwable)
                    // The outcome is decided under thisRef.lock: if areConstraintsUnmet is true at
                    // that moment the throw becomes Retry, otherwise Failure.
                    synchronized(thisRef.lock) {
                        if (!thisRef.areConstraintsUnmet) {
                            val result3: SettableFuture<ListenableWorker.Result> = thisRef.future
                            result3.set(ListenableWorker.Result.Failure())
                        } else {
                            logger.a(ConstraintTrackingWorkerKt.a, "Constraints were unmet, Retrying.")
                            val result4: SettableFuture<ListenableWorker.Result> = thisRef.future
                            result4.set(ListenableWorker.Result.Retry())
                        }
                        return
                    }
                } }
            // This is the listener added in kind 26; cancel(null) cancels the job without a
            // specific cause.
            27 -> { val thisRef=target as Job;thisRef.cancel(null) }
            28 -> { FileUtils.a(target as File) }
            else -> { val thisRef=target as ViewObserver
                if (CrashShieldHandler.isObjectCrashShielded(ViewObserver::class.java)) return
                try {
                        // The inner catch drops any Exception without logging, so only Throwables
                        // that are not Exceptions, such as Errors, reach CrashShieldHandler in the
                        // outer catch.
                        try {
                            // The activity is read from thisRef.d twice; if either the root view
                            // or the activity is null, the branch returns without doing anything.
                            val rootView =
                                AppEventUtility.b(
                                    thisRef.d.get() as Activity?
                                )
                            val activity = thisRef.d.get() as Activity?

                            if (rootView == null || activity == null) {
                                return
                            }

                            for (view in SuggestedEventViewHierarchy.a(rootView)) {
                                if (!SensitiveUserDataUtils.b(view)) {
                                    val text: String = SuggestedEventViewHierarchy.d(view)
                                    // Example: texts of 300 characters are kept, while a
                                    // 301-character text and an empty text are skipped.
                                    if (text.isNotEmpty() && text.length <= 300) {
                                        ViewOnClickListener.Companion.b(view, rootView, activity.localClassName)
                                    }
                                }
                            }
                        } catch (e: java.lang.Exception) {
                        }
                } catch (handledThrowable: Throwable) {
                        CrashShieldHandler.handleThrowable(handledThrowable, ViewObserver::class.java)
                    } }
        }
    }
}
