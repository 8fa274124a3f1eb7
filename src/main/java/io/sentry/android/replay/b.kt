/*
 * When run against a scope, stores the last dot-separated segment of the scope's p() value in the
 * shared reference.
 */
package io.sentry.android.replay

import io.sentry.IScope
import io.sentry.ScopeCallback
import kotlin.jvm.internal.Ref

internal class b(private val d: Ref.ObjectRef<String?>) :
    ScopeCallback {
    override fun run(scope: IScope) {
        val screen = scope.p()
        // "a.b.Main" gives "Main"; a value with no dot is kept whole, and null stays null.
        this.d.element =
            screen?.substringAfterLast(
                delimiter = '.',
                missingDelimiterValue = screen,
            )
    }
}
