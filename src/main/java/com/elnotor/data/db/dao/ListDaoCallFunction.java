package com.elnotor.data.db.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Two calls on one StoriesImageDao_Impl with the same item list. Type 0 calls callSuperInsertAll,
 * and any other type runs insertOrUpdateEach.
 */
public final class ListDaoCallFunction implements Function1 {
    public final int type;
    public final StoriesImageDao_Impl dao;
    public final List items;

    public ListDaoCallFunction(StoriesImageDao_Impl storiesImageDao_Impl, List list, int type) {
        this.type = type;
        this.dao = storiesImageDao_Impl;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return StoriesImageDao_Impl.callSuperInsertAll(this.dao, this.items, (Continuation) obj);
            default:
                Continuation continuation = (Continuation) obj;
                StoriesImageDao_Impl storiesImageDao_Impl = this.dao;
                // Forces a NullPointerException on a null dao. The type 0 branch passes dao on
                // without this check.
                storiesImageDao_Impl.getClass();
                return BaseDao.insertOrUpdateEach(storiesImageDao_Impl, this.items, continuation);
        }
    }
}
