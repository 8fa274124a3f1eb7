/*
 * Runs a timed screen-recording session for a ComponentActivity. When the activity result returns
 * RESULT_OK, it binds to RecorderService so the view model collects its state, sends the start
 * action with the returned data, then starts a countdown timer in the view model's app scope. Each
 * timer tick takes a screenshot, and the finish takes a last one and stops recording. The result
 * callback is registered in init, so the controller must be built before the activity reaches
 * STARTED.
 */
package tech.torravel.fitapps_debugmenu.services.screen_recorder

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core_android.extention.showToast
import tech.torravel.fitapps_core_android.ui.service.ServiceConnector
import tech.torravel.fitapps_debugmenu.utils.screen_recorder.CoroutineCountDownTimer

class ScreenRecorderController(
    private val activity: ComponentActivity,
    private val config: ScreenshotActionConfig,
    private val viewModelFactory: ScreenRecorderViewModel.Factory
) {

    private val screenRecorderViewModel: ScreenRecorderViewModel by activity.viewModels { viewModelFactory }

    // Takes a screenshot on every tick, then stops the recording when time runs out.
    private val timer: CoroutineCountDownTimer by lazy {
        object : CoroutineCountDownTimer(
            millisInFuture = (config.count * 2 * screenRecorderViewModel.debugPrefs.screenshotInterval),
            countDownInterval = screenRecorderViewModel.debugPrefs.screenshotInterval
        ) {

            /**
             * Starting at -1 makes the first screenshot index 0, and onFinish resets it so a
             * restarted timer counts from 0 again.
             */
            private var tick = -1

            override fun onTick() {
                // Once config reports the current tick as finished, later ticks do nothing until
                // onFinish.
                if (config.isFinished(tick)) return
                config.takeScreenshot(++tick)
            }

            override fun onFinish() {
                config.takeLastScreenshot()
                RecorderService.action(activity, RecorderService.ACTION_RECORDING_STOP)
                tick = -1
            }
        }
    }

    private val binder by lazy {
        ServiceConnector(
            RecorderService::class,
            { activity },
            activity
        )
    }

    init {
        activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                binder.setUp { recordService ->
                    screenRecorderViewModel.collectRecorderState(recordService, config.getLocales())
                }
                RecorderService.action(
                    activityContext = activity,
                    action = RecorderService.ACTION_RECORDING_START,
                    flags = 0,
                    parcelable = it.data,
                )
                timer.start(scope = screenRecorderViewModel.appScope.scope)
            }
        }
        activity.lifecycleScope.launch {
            screenRecorderViewModel.events.collect {
                // Stops collecting here if the lifecycle scope was cancelled, before showing the
                // toast.
                ensureActive()
                activity.showToast("ScreenShots saved")
            }
        }
    }


    companion object
}
