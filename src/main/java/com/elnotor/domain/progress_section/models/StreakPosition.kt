/*
 * Marks where an item sits within a streak: start, middle or end.
 */
package com.elnotor.domain.progress_section.models

enum class StreakPosition {
    Start, Middle, End
}
