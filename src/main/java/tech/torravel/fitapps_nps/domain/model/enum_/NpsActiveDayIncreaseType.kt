package tech.torravel.fitapps_nps.domain.model.enum_

/**
 * How IncreaseActiveDayInteractor counts a call.
 */
enum class NpsActiveDayIncreaseType {
    /** Counts only on the first call of a day. */
    NONE,

    /** Always counts as a new active day. */
    LAST_ACTIVE_DAY,

    /** Always counts as a new active day and starts a new period. */
    PERIOD,
}
