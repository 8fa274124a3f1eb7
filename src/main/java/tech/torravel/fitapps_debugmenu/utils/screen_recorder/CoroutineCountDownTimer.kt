package tech.torravel.fitapps_debugmenu.utils.screen_recorder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A count-down on a coroutine: [onTick] runs at once and then every [countDownInterval] ms until
 * [millisInFuture] ms have passed, then [onFinish] runs. Starting again cancels the running count.
 */
abstract class CoroutineCountDownTimer(
    private val millisInFuture: Long,
    private val countDownInterval: Long,
) {
    private var job: Job? = null

    abstract fun onTick()

    abstract fun onFinish()

    fun start(scope: CoroutineScope) {
        job?.cancel()
        job = scope.launch {
            var remaining = millisInFuture
            while (remaining > 0) {
                onTick()
                val wait = minOf(countDownInterval, remaining).coerceAtLeast(1)
                delay(wait)
                remaining -= wait
            }
            onFinish()
        }
    }
}
