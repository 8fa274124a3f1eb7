/*
 * A Callable whose call always throws NullPointerException, never returning.
 */
package com.elnotor.data.db.dao

import java.util.concurrent.Callable

internal class RecipeRatingDaoImplCallable6 : Callable<Any> {
    override fun call(): Any {
        throw NullPointerException()
    }
}
