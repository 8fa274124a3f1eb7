/*
 * Callable that never completes normally: each call() throws NullPointerException.
 */
package com.elnotor.data.local.db.dao

import java.util.concurrent.Callable

internal class Callable15 : Callable<Any?> {
    override fun call(): Any {
        throw NullPointerException()
    }
}
