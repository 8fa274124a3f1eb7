/*
 * Inserts one UserEntity through the DAO's insertion adapter and returns the Long from its f call.
 * The f call and s() run after database c(), inside a try whose finally calls h() whether they
 * succeed or throw.
 */
package com.elnotor.data.local.db.dao;

import com.elnotor.data.local.db.entity.UserEntity;

import java.util.concurrent.Callable;

class InsertUserCallable implements Callable {
    public final UserEntity entity;
    public final UserDao_Impl dao;

    public InsertUserCallable(UserDao_Impl userDao_Impl, UserEntity userEntity) {
        this.dao = userDao_Impl;
        this.entity = userEntity;
    }

    @Override
    public final Object call() {
        this.dao.database.c();
        try {
            Long id = this.dao.__insertionAdapterOfUserEntity.f(this.entity);
            this.dao.database.s();
            return id;
        } finally {
            this.dao.database.h();
        }
    }
}
