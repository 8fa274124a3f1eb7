/*
 * Overrides three SelectImplementation members, j, r and s, and each of them ends by throwing
 * NullPointerException.
 */
package kotlinx.coroutines.selects

import java.util.Collections

/**
 * The protected constructor passes a null context to SelectImplementation.
 */
@PublishedApi
internal open class UnbiasedSelectImplementation<R> protected constructor() : SelectImplementation<R>(context = null) {
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    final override suspend fun j(): Any? {
        // Whatever the try body throws, the catch replaces it with a new NullPointerException, so
        // j never returns a value.
        return try {
            Collections.shuffle(null)
            throw NullPointerException()
        } catch (e: Throwable) {
            throw NullPointerException()
        }
    }

    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    final override fun r(clause: SelectClause0, onCancellation: ((cause: Throwable) -> Unit)?) {
        val clauseImpl = SelectKt.a
        throw NullPointerException()
    }

    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    final override fun s(clause: SelectClause1<*>, onCancellation: ((param: Any?, cause: Throwable) -> Unit)?) {
        throw NullPointerException()
    }
}
