package com.elnotor.domain.interactors.workout

/**
 * The entries carry no key or payload, only their names.
 */
enum class Source {
    RemindersChanges, PlanChanges
}
