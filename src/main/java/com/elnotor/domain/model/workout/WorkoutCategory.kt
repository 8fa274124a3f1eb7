/*
 * Workout categories, each with a string key and a sort position.
 */
package com.elnotor.domain.model.workout

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class WorkoutCategory(override val key: String, val order: Int) : EnumWithKey {
    MAIN("main",           order = 0),
    ADDITIONAL("additional", order = 1),
    /**
     * Shares order 1 with ADDITIONAL, so sorting by order alone ties them.
     */
    CHALLENGE("challenge", order = 1),
    MISSED("missed",       order = 2),
    ACTIVITY("activity",   order = 3),
    COMPLETED("completed", order = 4);
}
