package com.elnotor.domain.model.userstreak

import com.elnotor.data.local.prefs.model.UserStreakCacheModel
import com.elnotor.domain.model.user.UserStreak
import java.time.LocalDate

/**
 * The cached streak as the domain model; the cache keeps the date in ISO form (yyyy-MM-dd).
 */
fun UserStreakCacheModel.toUserStreak(): UserStreak =
    UserStreak(currentValue, dateOfLastIncreaseLocal?.let { LocalDate.parse(it) })
