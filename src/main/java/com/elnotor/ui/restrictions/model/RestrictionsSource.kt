/*
 * Entry points for the restrictions screen, each with a fixed string key.
 */
package com.elnotor.ui.restrictions.model

enum class RestrictionsSource(val key: String) {
    DAY_PLAN("daily_plan"),
    PLAN_SETTINGS("plan_settings")
}
