@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tech.torravel.fitapps_debugmenu.remote_config.source

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation used by the suspend function `DebugConfigSource.getRemoteConfigValue`.
 */
internal class GetRemoteConfigValueContinuation : ContinuationImpl(null) {
    /** Value the suspend state machine is resumed with. */
    var result: Any? = null

    /** State-machine label of the suspend function. */
    var label: Int = 0
    /**
     * Resumption entry for getRemoteConfigValue; it keeps the resume value in result so the state
     * machine can read it at its saved label.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the resumed function to reuse this continuation
        this.label = label or Int.MIN_VALUE
        throw NullPointerException()
    }
}
