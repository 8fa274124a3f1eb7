/*
 * Writes a changed UserEntity through the DAO's update adapter and returns Unit.INSTANCE, since
 * nothing is read back. After database c(), the calls e() and s() run in a try whose finally calls
 * n(), so n() still follows when e() throws.
 */
package com.elnotor.data.local.db.dao;

import com.elnotor.data.local.db.entity.UserEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

class UpdateUserCallable implements Callable {
    public final UserEntity entity;
    public final UserDao_Impl dao;

    public UpdateUserCallable(UserDao_Impl userDao_Impl, UserEntity userEntity) {
        this.dao = userDao_Impl;
        this.entity = userEntity;
    }

    @Override
    public final Object call() {
        this.dao.database.c();
        try {
            this.dao.__updateAdapterOfUserEntity.e(this.entity);
            this.dao.database.s();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.n();
        }
    }
}
