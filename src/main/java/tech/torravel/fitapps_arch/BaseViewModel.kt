package tech.torravel.fitapps_arch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.data.AppError

/**
 * Base of the screens' view models. Work started with [launch] runs on the [dispatcher] given to
 * the constructor, unless the call names another context; failures are turned into [AppError]s on
 * [errorFlow], and calls made with showProgress keep [loadingState] true while they run.
 */
abstract class BaseViewModel(
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate
) : ViewModel() {

    private val errors = MutableSharedFlow<AppError>(extraBufferCapacity = 16)

    val errorFlow: SharedFlow<AppError> = errors.asSharedFlow()

    private val progress = MutableStateFlow(false)

    // Counts the running calls that show progress, so overlapping calls keep it shown until the
    // last one ends.
    private val progressCount = AtomicInteger(0)

    fun errorFlow(): SharedFlow<AppError> = errorFlow

    fun loadingState(): StateFlow<Boolean> = progress.asStateFlow()

    /**
     * Starts [block] in the view model's scope on [dispatcher], with [context] added to it (another
     * dispatcher replaces it). An exception is first given to [errorHandler]; unless that returns
     * true it is emitted on [errorFlow]; with [finishWithError] false it is dropped instead.
     */
    fun launch(
        context: CoroutineContext = dispatcher,
        showProgress: Boolean = false,
        finishWithError: Boolean = true,
        errorHandler: (suspend (Exception) -> Boolean)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(dispatcher + context) {
        if (showProgress) progress.value = progressCount.incrementAndGet() > 0
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val handled = errorHandler?.invoke(e) ?: false
            if (!handled && finishWithError) handleError(e)
        } finally {
            if (showProgress) progress.value = progressCount.decrementAndGet() > 0
        }
    }

    /**
     * Starts [block] like [launch]; with [showProgressOverlay] the screen shows its progress
     * overlay ([isLoading]) while it runs.
     */
    fun launchTask(showProgressOverlay: Boolean = false, block: suspend CoroutineScope.() -> Unit): Job =
        launch(showProgress = showProgressOverlay, block = block)

    /** [launch] under the name and form that some view models call; [showLoader] as showProgress. */
    fun launchSafe(showLoader: Boolean = false, block: suspend CoroutineScope.() -> Unit): Job =
        launch(showProgress = showLoader, block = block)

    /**
     * Starts [action] like [launch], telling [processing] true before it runs and false once it
     * has ended, whether it succeeded or not.
     */
    fun launch(
        action: suspend CoroutineScope.() -> Unit,
        processing: (Boolean) -> Unit
    ): Job = launch {
        processing(true)
        try {
            action()
        } finally {
            processing(false)
        }
    }

    /**
     * Collects [flow] in a coroutine started with [launch], handing each value to [action]; the
     * collection ends with the view model's scope, and a failure goes to [errorFlow].
     */
    fun <T> launchAndCollect(flow: Flow<T>, action: suspend (T) -> Unit): Job = launch {
        flow.collect { action(it) }
    }

    /**
     * Reports [throwable] to the screen through [errorFlow].
     */
    protected open fun handleError(throwable: Throwable) {
        errors.tryEmit(AppError.from(throwable))
    }
}

/**
 * True while a call started with showProgress runs. An extension, so a view model's own isLoading
 * keeps its meaning.
 */
val BaseViewModel.isLoading: StateFlow<Boolean> get() = loadingState()
