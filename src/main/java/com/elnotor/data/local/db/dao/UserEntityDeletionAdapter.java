/*
 * Binds one user's id into a DELETE that removes only the row with that id.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.local.db.entity.UserEntity;

class UserEntityDeletionAdapter extends EntityDeletionOrUpdateAdapter<UserEntity> {
    public UserEntityDeletionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM `users` WHERE `id` = ?";
    }

    @Override
    public final void d(SupportSQLiteStatement statement, Object user) {
        // Placeholder 1 is the only one in the SQL from b(); the id is cast to long for o0.
        statement.o0(1, (long) ((UserEntity) user).id);
    }
}
