package com.elnotor.ui.debug_mode

import com.elnotor.domain.model.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_debugmenu.data.UserDebugData

/**
 * A null pair emits null instead of being filtered out, so collectors must handle it.
 */
internal fun Flow<Pair<User, Boolean>?>.userDebugDataFlow() = map { res ->
    res?.let {
        // The pair's first element supplies the user fields and the second supplies
        // isEnabled (paid).
        UserDebugData(
            userId = it.first.id,
            isEnabled = it.second,
            isPremium = it.first.isFreemium,
            label = it.first.validationStatus.key,
        )
    }
}
