package tech.torravel.fitapps_arch.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import tech.torravel.fitapps_arch.mvi.backpressure.BackpressureStrategy
import tech.torravel.fitapps_arch.mvi.backpressure.KeepAllBackpressureStrategy
import tech.torravel.fitapps_core.data.AppError

/**
 * A screen's view model in the MVI form: the UI sends events ([onEvent]), each event is handled in
 * a [ModificationScope] that changes the [state] and sends one-off [effects]. Work that suspends is
 * started with [ModificationScope.launch] and runs on the [dispatcher] given to the constructor.
 */
abstract class MviViewModel<S, E, F>(
    initialState: S,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    private val stateLogger: MviStateLogger? = null,
) : ViewModel() {

    private val mutableState = MutableStateFlow(initialState)

    val state: StateFlow<S> = mutableState.asStateFlow()

    val stateFlow: StateFlow<S> get() = state

    // Each effect reaches every collector (a screen may collect them in several places). Effects
    // sent while nothing collects wait until the next collector comes, so none is lost while the
    // screen is stopped.
    private val effectFlow = MutableSharedFlow<F>(extraBufferCapacity = Channel.UNLIMITED)

    private val pendingEffects = ArrayDeque<F>()

    val effects: Flow<F> = effectFlow.onSubscription {
        synchronized(pendingEffects) {
            while (pendingEffects.isNotEmpty()) effectFlow.tryEmit(pendingEffects.removeFirst())
        }
    }

    // The state and the effects under the names that some screens read.
    val uiState: StateFlow<S> get() = state

    val uiEffect: Flow<F> get() = effects

    val effect: Flow<F> get() = effects

    /**
     * The scope of the view model, on its dispatcher.
     */
    protected val coroutineScope: CoroutineScope get() = viewModelScope + dispatcher

    // The jobs still running per kind (class) of event, for the backpressure strategy.
    private val runningJobs = mutableMapOf<Class<*>, MutableList<Job>>()

    private val progressCount = AtomicInteger(0)

    fun onEvent(event: E) = handleEvent(event)

    fun sendEvent(event: E) = handleEvent(event)

    fun dispatchEvent(event: E) = handleEvent(event)

    fun emitEvent(event: E) = handleEvent(event)

    fun pushEvent(event: E) = handleEvent(event)

    /**
     * Collects [flow] on the view model's dispatcher until the view model ends, handing each value
     * to [action].
     */
    fun <T> launchAndCollect(flow: Flow<T>, action: suspend (T) -> Unit): Job =
        coroutineScope.launch { flow.collect { action(it) } }

    /**
     * Runs [block] in the scope of [modificationScope]'s event, as its launch does.
     */
    fun launchTask(modificationScope: ModificationScope, block: suspend ModificationScope.() -> Unit): Job =
        modificationScope.launch { modificationScope.block() }

    fun sendEffect(modificationScope: ModificationScope, effect: F) = modificationScope.sendEffect(effect)

    /**
     * Runs [block] in the scope of [modificationScope]'s event, as its launch does.
     */
    fun launchWithScope(
        modificationScope: ModificationScope,
        showProgress: Boolean = false,
        block: suspend CoroutineScope.() -> Unit
    ): Job = modificationScope.launch(showProgress, block)

    /**
     * Handles [event] on the calling thread: the state changes it makes are seen as soon as this
     * returns, while the work it launches runs on the dispatcher.
     */
    open fun handleEvent(event: E) {
        stateLogger?.logEvent(this, event)
        ModificationScope(event).handleEvent()
    }

    protected open fun ModificationScope.handleEvent() = processEvent(event)

    /** The same hook in the form that some view models override. */
    protected open fun ModificationScope.processEvent(event: E) = Unit

    /**
     * Called in the scope of the event whose work failed.
     */
    protected open fun ModificationScope.doOnError(appError: AppError) = exceptionHandler(appError)

    // The same hook under the names and forms that some view models override; each hands on to
    // the next.
    protected open fun ModificationScope.exceptionHandler(appError: AppError) = handleError(this, appError)

    protected open fun handleError(scope: ModificationScope, appError: AppError) = Unit

    /**
     * Called with true when the first work started with showProgress begins and with false when
     * the last one ends.
     */
    protected open fun ModificationScope.doOnProgressChanged(inProgress: Boolean) = isLoading(inProgress)

    // The same hook under the names and forms that some view models override; each hands on to
    // the next.
    protected open fun ModificationScope.isLoading(loading: Boolean) = onProgressChanged(loading)

    protected open fun ModificationScope.onProgressChanged(progress: Boolean) = setBooleanState(this, progress)

    protected open fun setBooleanState(scope: ModificationScope, value: Boolean) = Unit

    /**
     * Called when work started with launchTransaction fails.
     */
    protected open fun StateTransactionScope.handleError(appError: AppError) = onError(appError)

    /** The same hook under the name that some view models override. */
    protected open fun StateTransactionScope.onError(appError: AppError) = Unit

    protected open fun getBackpressureStrategy(event: E): BackpressureStrategy = KeepAllBackpressureStrategy()

    private fun setState(reducer: S.(S) -> S) {
        mutableState.update { current -> current.reducer(current) }
        stateLogger?.logState(this, mutableState.value)
    }

    private fun startJob(event: E, body: suspend CoroutineScope.() -> Unit): Job {
        val key: Class<*> = (event as Any?)?.javaClass ?: Any::class.java
        synchronized(runningJobs) {
            val running = runningJobs[key].orEmpty().filter { it.isActive }
            getBackpressureStrategy(event).onNewEvent(running)
        }
        val job = coroutineScope.launch(block = body)
        synchronized(runningJobs) {
            runningJobs.getOrPut(key) { mutableListOf() }.apply {
                removeAll { !it.isActive }
                add(job)
            }
        }
        return job
    }

    /**
     * What the handling of one event can do.
     */
    inner class ModificationScope(val event: E) {

        val state: S get() = mutableState.value

        fun currentState(): S = mutableState.value

        /**
         * Replaces the state with the one [reducer] builds from it (given both as receiver and as
         * argument).
         */
        fun changeState(reducer: S.(S) -> S) = setState(reducer)

        fun updateState(reducer: S.(S) -> S) = setState(reducer)

        fun sendEffect(effect: F) {
            synchronized(pendingEffects) {
                if (effectFlow.subscriptionCount.value == 0) pendingEffects.addLast(effect)
                else effectFlow.tryEmit(effect)
            }
        }

        fun sendEvent(event: E) = handleEvent(event)

        // The same calls under the names that some view models use.
        fun dispatchEvent(event: E) = handleEvent(event)

        fun pushEvent(event: E) = handleEvent(event)

        fun emitEffect(effect: F) = sendEffect(effect)

        fun pushEffect(effect: F) = sendEffect(effect)

        /**
         * Runs [block] on the view model's dispatcher. A failure is passed to doOnError.
         */
        fun launch(showProgress: Boolean = false, block: suspend CoroutineScope.() -> Unit): Job =
            startJob(event) {
                if (showProgress) progressStarted()
                try {
                    block()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    doOnError(AppError.from(e))
                } finally {
                    if (showProgress) progressEnded()
                }
            }

        /**
         * Loads data with progress shown: [onStart] runs first, then [onLoad]. A failure goes to
         * [onError] and then to doOnError.
         */
        fun launchRequest(
            onError: suspend (AppError, Exception) -> Unit = { _, _ -> },
            onStart: suspend () -> Unit = {},
            onLoad: suspend CoroutineScope.() -> Unit
        ): Job = startJob(event) {
            progressStarted()
            try {
                onStart()
                onLoad()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val appError = AppError.from(e)
                onError(appError, e)
                doOnError(appError)
            } finally {
                progressEnded()
            }
        }

        /**
         * Runs [onLoad] on the view model's dispatcher. With [isBlockConcurrentInput] it is one of
         * the event's jobs, under the event's backpressure strategy; without, it runs beside them.
         * A failure goes to [errorRenderer]; with none it is dropped.
         */
        fun launchTask(
            isBlockConcurrentInput: Boolean,
            errorRenderer: ((AppError) -> Unit)?,
            onLoad: suspend CoroutineScope.() -> Unit
        ): Job {
            val task: suspend CoroutineScope.() -> Unit = {
                try {
                    onLoad()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    errorRenderer?.invoke(AppError.from(e))
                }
            }
            return if (isBlockConcurrentInput) startJob(event, task) else coroutineScope.launch(block = task)
        }

        /**
         * Runs [loadJob] on the view model's dispatcher, telling [setProgressOverlay] true before
         * and false once it ends. A failure goes to [showErrorOverlay] and, unless that returns
         * true, to doOnError.
         */
        fun launchWithProgress(
            setProgressOverlay: (Boolean) -> Unit,
            showErrorOverlay: (Exception) -> Boolean,
            loadJob: suspend CoroutineScope.() -> Unit
        ): Job = startJob(event) {
            setProgressOverlay(true)
            try {
                loadJob()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (!showErrorOverlay(e)) doOnError(AppError.from(e))
            } finally {
                setProgressOverlay(false)
            }
        }

        /**
         * Collects [flow] on the view model's dispatcher and handles each value as the event that
         * [toEvent] makes of it.
         */
        fun <T> collectAsEvent(toEvent: (T) -> E, flow: Flow<T>): Job =
            coroutineScope.launch {
                flow.collect { value -> handleEvent(toEvent(value)) }
            }

        /**
         * Runs [block] on the view model's dispatcher in a [StateTransactionScope]. A failure is
         * passed to handleError.
         */
        fun launchTransaction(
            showProgress: Boolean = false,
            block: suspend StateTransactionScope.() -> Unit
        ): Job = startJob(event) {
            val transaction = StateTransactionScope(this@ModificationScope, this)
            if (showProgress) progressStarted()
            try {
                transaction.block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                transaction.handleError(AppError.from(e))
            } finally {
                if (showProgress) progressEnded()
            }
        }

        private fun progressStarted() {
            if (progressCount.incrementAndGet() == 1) doOnProgressChanged(true)
        }

        private fun progressEnded() {
            if (progressCount.decrementAndGet() == 0) doOnProgressChanged(false)
        }
    }

    /**
     * The state access of work started with launchTransaction; it reads the current state at each
     * call, so it sees the changes made since the work started.
     */
    inner class StateTransactionScope(
        val modificationScope: ModificationScope,
        coroutineScope: CoroutineScope
    ) : CoroutineScope by coroutineScope {

        val event: E get() = modificationScope.event

        fun currentState(): S = mutableState.value

        fun changeState(reducer: S.(S) -> S) = setState(reducer)

        fun sendEffect(effect: F) = modificationScope.sendEffect(effect)
    }
}
