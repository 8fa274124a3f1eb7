package com.elnotor.domain.model.enums

/**
 * A field of the user's training settings that the settings screen edits: the goal or the
 * fitness level. The key is the value the backend stores, resId the option's title.
 */
interface TrainingField {
    val key: String
    val resId: Int
}
