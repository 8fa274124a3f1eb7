package tech.torravel.fitapps_nps.domain.model.enum_

import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * Where the feedback comes from; [key] is sent as the request's type.
 */
enum class FeedbackType(override val key: String) : EnumWithKey {
    /** The NPS survey shown after some days of use. */
    NPS("nps"),

    /** Feedback left from the rate-us prompt. */
    RATE_US("rate_us"),
}
