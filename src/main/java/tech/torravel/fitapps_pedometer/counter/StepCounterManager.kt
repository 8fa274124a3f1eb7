/*
 * Fans detector step reports out to every counter created here. createStepCounter registers each
 * counter weakly, and stepListener, once passed to a detector's start, adds each reported
 * increment to every counter still reachable and emits it on that counter's flows being collected.
 * Counters share one detector but keep separate totals, so resetting one leaves the others
 * unchanged.
 */
package tech.torravel.fitapps_pedometer.counter

import java.lang.ref.WeakReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import tech.torravel.fitapps_pedometer.detector.StepDetector
import tech.torravel.fitapps_pedometer.detector.StepListener
import tech.torravel.fitapps_pedometer.detector.implementation.BaseStepDetector

class StepCounterManager(
    stepDetector: BaseStepDetector
) {

    val stepDetector: StepDetector = stepDetector

    /**
     * Weak references let counters that callers drop be garbage collected; cleared entries are
     * skipped in onStep.
     */
    private val counters = ArrayList<WeakReference<StepCounterImpl>>()

    val stepListener: StepListener = object : StepListener {
        override fun onStep(steps: Int) {
            counters.forEach { counter ->
                val impl = counter.get() ?: return@forEach
                impl.steps += steps
                // Each emit gets its own coroutine because onStep cannot suspend, while emit on a
                // MutableSharedFlow without a buffer waits for its collectors.
                impl.flows.forEach { flow ->
                    GlobalScope.launch { flow.emit(steps) }
                }
            }
        }
    }

    internal class StepCounterImpl : StepCounter {

        val flows = ArrayList<MutableSharedFlow<Int>>()
        var steps: Int = 0

        override fun getValue(): Int = steps

        override fun reset() {
            steps = 0
        }

        override fun getNewStepsFlow(): Flow<Int> {
            val flow = MutableSharedFlow<Int>()
            // The flow only receives steps while it is being collected
            return flow
                .onStart { flows.add(flow) }
                .onCompletion { flows.remove(flow) }
        }
    }

    fun createStepCounter(): StepCounter =
        StepCounterImpl().also { stepCounterImpl ->
            counters.add(WeakReference(stepCounterImpl))
        }
}
