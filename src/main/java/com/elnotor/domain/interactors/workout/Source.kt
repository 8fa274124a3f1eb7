package com.elnotor.domain.interactors.workout

/**
 * Internal to this module. The entries carry no key or payload, only their names.
 */
internal enum class Source {
    RemindersChanges, PlanChanges
}
