/*
 * Runs a foreground Android service that turns sensor steps into stored daily totals. It keeps a
 * notification and an optional observer in sync with those totals. onCreate promotes the service
 * to the foreground and starts the step detector. It then launches collectors on one IO scope:
 * cached user data, per-batch step increments, and daily totals forwarded to the observer and
 * notification. A ten-second loop converts counted steps into active time. Whenever the calendar
 * date differs from currentDate, updateCurrentDailySteps replaces the collector that feeds
 * dailyStepsFlow. onDestroy stops the detector and cancels the shared scope.
 */
package tech.torravel.fitapps_step_tracker

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.IBinder
import androidx.core.content.ContextCompat
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_pedometer.counter.StepCounterManager
import tech.torravel.fitapps_pedometer.detector.StepDetectorType
import tech.torravel.fitapps_pedometer.detector.implementation.AccelerometerStepDetector
import tech.torravel.fitapps_pedometer.detector.implementation.SensorStepDetector
import tech.torravel.fitapps_step_tracker.data.db.DailyStepsMapper
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository
import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsFlowInteractor
import tech.torravel.fitapps_step_tracker.domain.interactors.IncrementStepsInteractor
import tech.torravel.fitapps_step_tracker.domain.interactors.UpdateTodayActivityInteractor
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps
import tech.torravel.fitapps_step_tracker.receiver.DateTimeChangedReceiver

open class PedometerService : Service() {

    private val repository by lazy { PedometerRepository(database = PedometerModule.database) }
    private val notificationHelper: IPedometerNotificationHelper = PedometerModule.notificationHelper
    private val stepObserver: IStepObserver? = PedometerModule.stepObserver

    // Create step counter and detector instances
    private val stepsCounterManager by lazy {
        // Uses the hardware step counter when the device reports that feature, and falls back to
        // accelerometer-based detection otherwise.
        val appContext = PedometerModule.context
        val detectorType =
            if (appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)) {
                StepDetectorType.STEP_COUNTER
            } else {
                StepDetectorType.ACCELEROMETER
            }

        @Suppress("SwallowedException")
        val stepDetector = when (detectorType) {
            StepDetectorType.STEP_COUNTER -> SensorStepDetector(context = appContext)
            StepDetectorType.ACCELEROMETER -> AccelerometerStepDetector(context = appContext)
        }

        StepCounterManager(stepDetector = stepDetector)
    }

    private val incrementStepsInteractor by lazy { IncrementStepsInteractor(repository = repository) }
    private val updateTodayActivityInteractor by lazy {
        UpdateTodayActivityInteractor(
            repository = repository
        )
    }
    private val getDailyStepsFlowInteractor by lazy {
        GetDailyStepsFlowInteractor(
            repository = repository,
            mapper = DailyStepsMapper()
        )
    }
    /**
     * The first access to this, in onCreate, also forces stepsCounterManager to be built.
     */
    private val stepCounter by lazy { stepsCounterManager.createStepCounter() }

    /**
     * SupervisorJob keeps one failing collector from cancelling its siblings, and the handler logs
     * whatever escapes a launched coroutine.
     */
    private val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, t ->
            GlobalExceptionLogger.log(t)
        }
    )
    /**
     * Stays null until the repository emits its first daily record, so every consumer filters
     * nulls.
     */
    private val dailyStepsFlow = MutableStateFlow<DailySteps?>(null)

    /**
     * Written by the user collector and read by the step collector and the calculation loop on IO
     * threads, so writes must be visible across threads. While it is null, step batches are not
     * stored.
     */
    @Volatile
    private var userData: PedometerModule.UserData? = null
    private var lastCalculationTime: Long = 0L
    /**
     * Starts null, so the first date comparison always differs and triggers a refresh.
     */
    private var currentDate: LocalDate? = null

    private var dailyStepsJob: Job? = null
    private val dailyStepsJobMutex = Mutex()

    @Suppress("UnusedPrivateProperty")
    private val dayChangedBroadcastReceiver = object : DateTimeChangedReceiver() {
        init {
            // Seeds the receiver with today's date before any broadcast arrives.
            lastProcessedDate = LocalDate.now()
        }
        override fun onDateChanged() {
            // Runs on the service scope so the suspending, mutex-guarded refresh does not block
            // the broadcast thread.
            scope.launch { updateCurrentDailySteps() }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()

        // Start foreground service immediately
        startServiceForeground(from = "onCreate")

        // Start step detection
        with(stepsCounterManager) {
            // Connects the detector to the manager's listener, which supplies the counts read by
            // stepCounter.
            stepDetector.start(stepListener)
        }

        PedometerModule.user.filterNotNull().onEach { userState ->
            userData = userState
            // Redraws the notification with the new user data, but only once a daily record
            // exists.
            dailyStepsFlow.value?.let { updateNotification(it) }
        }.launchIn(scope = scope)

        // Monitor steps
        stepCounter.getNewStepsFlow().onEach { steps ->
            userData?.let { userData ->
                val params = IncrementStepsInteractor.Params(
                    steps = steps, height = userData.height
                )
                // Stores each batch scaled by the user's height. The date check below then catches
                // midnight rollovers even without a date broadcast.
                incrementStepsInteractor(params = params)
                if (currentDate != LocalDate.now()) updateCurrentDailySteps()
            }
        }.flowOn(Dispatchers.IO).launchIn(scope = scope)

        dailyStepsFlow.filterNotNull().onEach { dailySteps ->
            stepObserver?.onDailySteps(dailySteps = dailySteps)
            updateNotification(steps = dailySteps)
        }.launchIn(scope = scope)

        // Calculate
        lastCalculationTime = System.currentTimeMillis()
        // The first calculation runs one interval after creation, measured from
        // lastCalculationTime set just above.
        scope.launch {
            while (isActive) {
                delay(CALCULATION_INTERVAL_MS)
                calculation()
            }
        }

        // Loads today's record at startup so the notification and observer receive data before any
        // step arrives.
        scope.launch { updateCurrentDailySteps() }
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Repeated here because a restarted sticky service may reach onStartCommand without the
        // earlier call succeeding.
        startServiceForeground(from = "onStartCommand")
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_DATE_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        // Not exported, so only system date, time and time-zone broadcasts reach the receiver.
        ContextCompat.registerReceiver(
            this, dayChangedBroadcastReceiver, filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    @Suppress("SwallowedException")
    override fun onDestroy() {
        stepsCounterManager.stepDetector.stop()
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver was never
            // registered, for example if onStartCommand never ran.
            unregisterReceiver(dayChangedBroadcastReceiver)
        } catch (e: IllegalArgumentException) {
            GlobalExceptionLogger.log(e)
        }
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Each tick takes the steps counted since the last tick. It estimates walking time as stride
     * length times steps divided by a 4.7 km/h speed, caps that at the real elapsed time, and
     * records the result. With no new steps it only advances the time mark.
     */
    private suspend fun calculation() {
        val currentTime = System.currentTimeMillis()
        val steps = stepCounter.getValue()
        if (steps <= 0) {
            lastCalculationTime = currentTime
            return
        }
        // The counter is cleared before the user check, so steps counted while userData is null
        // are dropped without being recorded.
        stepCounter.reset()
        val elapsedTimeMillis = currentTime - lastCalculationTime
        val elapsedTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(elapsedTimeMillis)
        val userData = userData ?: run {
            lastCalculationTime = currentTime
            return
        }

        @Suppress("MagicNumber")
        var activeTimeSeconds = ((userData.height / 100 / 4 + 0.37) * steps / (4.7 / 3.6f)).roundToLong()
        activeTimeSeconds =
            activeTimeSeconds.takeIf { it < elapsedTimeSeconds } ?: elapsedTimeSeconds

        updateTodayActivityInteractor(
            params = UpdateTodayActivityInteractor.Params(
                stepCount = steps,
                durationSec = activeTimeSeconds,
                userData = userData
            )
        )
        if (currentDate != LocalDate.now()) updateCurrentDailySteps()
        // Set last so that a failed update keeps the old mark and the next tick measures from it.
        lastCalculationTime = currentTime
    }

    /**
     * Blocks the calling thread so the helper receives the latest record, or a zeroed one for
     * today, before building the notification. Any failure, such as a refused foreground start, is
     * logged with the caller's name instead of crashing.
     */
    private fun startServiceForeground(from: String) {
        class StartPedometerServiceException(
            message: String,
            cause: Throwable
        ) : java.lang.Exception(message, cause)

        try {
            startForeground(
                NOTIFICATION_ID, runBlocking {
                    updateNotification(
                        steps = dailyStepsFlow.value ?: DailySteps(
                            date = LocalDate.now(),
                            steps = 0,
                            distance = 0.0,
                            calories = 0.0,
                            time = 0L,
                            stepGoal = PedometerModule.defaultStepGoal
                        )
                    )
                    notificationHelper.createNotification()
                }
            )
        } catch (e: Exception) {
            GlobalExceptionLogger.log(
                StartPedometerServiceException(
                    message = "Cannot start pedometer service foreground from $from",
                    cause = e
                )
            )
        }
    }

    private suspend fun updateNotification(steps: DailySteps) {
        notificationHelper.updateNotification(
            dailySteps = steps
        )
    }

    /**
     * Callers include the receiver, the step collector, the loop and onCreate. The mutex makes
     * cancel, relaunch and date update one step, so overlapping calls cannot leave two collectors
     * emitting into dailyStepsFlow.
     */
    private suspend fun updateCurrentDailySteps() = dailyStepsJobMutex.withLock {
        dailyStepsJob?.cancel()
        val flow = getDailyStepsFlowInteractor()
        dailyStepsJob = scope.launch {
            flow.filterNotNull().collect { dailySteps ->
                dailyStepsFlow.emit(dailySteps)
            }
        }
        currentDate = LocalDate.now()
    }

    companion object {
        private const val DEFAULT_FLAG = 0
        private const val NOTIFICATION_ID = 909
        /**
         * Ten seconds, i.e. 10000 ms between activity calculations.
         */
        private val CALCULATION_INTERVAL_MS = TimeUnit.SECONDS.toMillis(10)
    }
}
