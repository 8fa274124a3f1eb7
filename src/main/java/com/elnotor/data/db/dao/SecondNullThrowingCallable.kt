/*
 * Defines a Callable whose call always throws NullPointerException and never returns.
 */
package com.elnotor.data.db.dao

import java.util.concurrent.Callable

internal class SecondNullThrowingCallable : Callable<Any?> {
    override fun call(): Any {
        throw NullPointerException()
    }
}
