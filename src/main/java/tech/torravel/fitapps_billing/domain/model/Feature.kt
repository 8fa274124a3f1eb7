package tech.torravel.fitapps_billing.domain.model

import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * A paid feature the subscription manager grants; [key] is the id it sends.
 */
interface Feature : EnumWithKey
