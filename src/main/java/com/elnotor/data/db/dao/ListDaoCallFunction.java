/*
 * Wraps a StoriesImageDao_Impl and a list as a one-argument function that takes a coroutine
 * continuation. When type is 0, invoke goes through the DAO's static callSuperInsertAll. Any other
 * value hands the DAO and the list to this package's BaseDao.insertOrUpdateEach. Either way it
 * returns the callee's result unchanged.
 */
package com.elnotor.data.db.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ListDaoCallFunction implements Function1 {
    public final int type;
    public final StoriesImageDao_Impl dao;
    public final List items;

    public ListDaoCallFunction(StoriesImageDao_Impl dao, List items, int type) {
        this.type = type;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object completion) {
        switch (this.type) {
            case 0:
                return StoriesImageDao_Impl.callSuperInsertAll(this.dao, this.items, (Continuation) completion);
            default:
                Continuation continuation = (Continuation) completion;
                StoriesImageDao_Impl storiesImageDao_Impl = this.dao;
                // The discarded getClass() makes a null dao throw NullPointerException before
                // insertOrUpdateEach is reached.
                storiesImageDao_Impl.getClass();
                return BaseDao.insertOrUpdateEach(storiesImageDao_Impl, this.items, continuation);
        }
    }
}
