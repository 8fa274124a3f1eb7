@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tech.torravel.fitapps_debugmenu.remote_config.source

import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation used by the suspend function [DebugConfigSource.getRawJson].
 */
internal class GetRawJsonContinuation(
    public val source: DebugConfigSource,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /** Owner object whose suspend function was invoked. */
    public var owner: DebugConfigSource? = null

    /** Value the suspend state machine is resumed with. */
    public var result: Any? = null

    /** State-machine label of the suspend function. */
    public var label: Int = 0

    /**
     * The cast is unchecked because this continuation is typed Any? while getRawJson resumes with
     * a JsonObject. Erasure makes the cast a no-op at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keep the resume value so getRawJson, re-entered below, can read it at the saved label.
        this.result = result
        // Sign bit tells the resumed function to reuse this continuation
        this.label = label or Int.MIN_VALUE
        // Re-enter getRawJson with this continuation
        source::getRawJson.startCoroutineUninterceptedOrReturn(this as Continuation<JsonObject>)
        throw NullPointerException()
    }
}
