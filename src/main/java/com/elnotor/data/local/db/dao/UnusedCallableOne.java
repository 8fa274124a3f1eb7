/*
 * A stateless Callable with a package-private no-argument constructor whose call() never returns a
 * value.
 */
package com.elnotor.data.local.db.dao;

import java.util.concurrent.Callable;

class UnusedCallableOne implements Callable {
    UnusedCallableOne() {
    }

    @Override
    public final Object call() {
        // Always fails with a NullPointerException.
        throw null;
    }
}
