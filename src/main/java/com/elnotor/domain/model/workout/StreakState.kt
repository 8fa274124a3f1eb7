/*
 * Lists streak states, each carrying the key reported to analytics for it.
 */
package com.elnotor.domain.model.workout

enum class StreakState(val analyticsKey: String) {
    Active("alive_renewed"),
    Expiring("alive_unrenewed"),
    Broken("repair_chance"),
    NotActive("no_active_streak");
}
