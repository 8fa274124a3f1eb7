/*
 * Bridges the completion of a Play services Task to a suspended coroutine for the await helper.
 */
package tech.torravel.fitapps_analytics.interceptor.implementation

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class AwaitOnCompleteListener<TResult>(
    private val continuation: CancellableContinuation<TResult?>
) : OnCompleteListener<TResult> {

    override fun onComplete(task: Task<TResult>) {
        // An exception takes priority over cancellation. A cancelled task with no exception
        // cancels the continuation; otherwise the continuation resumes with the result, which may
        // be null.
        val exception = task.exception
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
            } else {
                continuation.resume(task.result)
            }
        } else {
            continuation.resumeWithException(exception)
        }
    }
}
