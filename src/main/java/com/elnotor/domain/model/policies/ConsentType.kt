/*
 * Lists consent kinds by string key. PRIVACY_NOTICE_TERMS_OF_USE joins two other keys with a
 * double underscore.
 */
package com.elnotor.domain.model.policies

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class ConsentType(override val key: String) : EnumWithKey {
    NOTIFICATION("notification"),
    PRIVACY_NOTICE("privacy_notice"),
    TERMS_OF_USE("terms_of_use"),
    PRIVACY_NOTICE_TERMS_OF_USE("privacy_notice__terms_of_use"),
}
