/*
 * Callable whose call never returns a value; it always throws a NullPointerException.
 */
package com.elnotor.data.db.dao;

import java.util.concurrent.Callable;

class EdutainmentDao_Impl$11 implements Callable {
    @Override
    public final Object call() {
        throw null;
    }
}
