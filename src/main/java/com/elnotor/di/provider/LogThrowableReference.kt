/*
 * Function object that passes each throwable to the logThrowable extension; one shared instance is
 * exposed.
 */
package com.elnotor.di.provider

import com.elnotor.util.logThrowable

internal class LogThrowableReference : Function1<Throwable, Unit> {
    override operator fun invoke(throwable: Throwable) {
        throwable.logThrowable()
    }

    companion object {
        val instance = LogThrowableReference()
    }
}
