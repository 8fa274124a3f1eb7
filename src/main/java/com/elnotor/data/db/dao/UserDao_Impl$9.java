/*
 * Callable whose call method throws a NullPointerException instead of returning.
 */
package com.elnotor.data.db.dao;

import java.util.concurrent.Callable;

class UserDao_Impl$9 implements Callable {
    @Override
    public final Object call() {
        throw null;
    }
}
