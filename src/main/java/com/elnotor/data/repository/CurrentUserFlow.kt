/*
 * Adapts a flow of stored user rows into domain users, converting each emission as it arrives; a
 * null entity is passed on as null.
 */
package com.elnotor.data.repository

import com.elnotor.data.local.db.entity.UserEntity
import com.elnotor.data.local.db.mapper.toUser
import com.elnotor.domain.model.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a flow of stored [UserEntity] values to domain [User] values.
 */
class CurrentUserFlow(private val flow: Flow<UserEntity?>) : Flow<User?> {

    /**
     * Each call starts its own collection of the upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<User?>) {
        flow.collect { userEntity ->
            val currentUser = userEntity?.toUser()
            collector.emit(currentUser)
        }
    }
}
