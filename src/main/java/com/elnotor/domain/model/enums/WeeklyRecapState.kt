package com.elnotor.domain.model.enums

/**
 * This enum class is used to determine whether the weekly recap screen has been shown to the user or not
 * SHOWN - if the weekly recap screen has already been shown
 * NOT_SHOWN - if the weekly recap screen has not been shown yet, and we still need to determine whether to show the screen or not
 * NOT_REQUIRED - if we have already determined that the screen should not be shown
 */

enum class WeeklyRecapState {
    /**
     * SHOWN and NOT_REQUIRED are both final; only NOT_SHOWN still awaits a decision.
     */
    SHOWN,
    NOT_SHOWN,
    NOT_REQUIRED
}
