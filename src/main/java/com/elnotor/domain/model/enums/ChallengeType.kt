package com.elnotor.domain.model.enums

/**
 * How challenges reach the user, as the feature flags set it; the key is what is stored locally.
 */
enum class ChallengeType(val key: String) {
    OFF("off"),
    CHALLENGE("challenge"),
    EXTRA_TAB("extra_tab"),
    EXTRA_ON_PLAN("extra_on_plan"),
}
