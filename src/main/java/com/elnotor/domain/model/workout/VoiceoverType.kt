/*
 * Names the two voiceover kinds, each mapped to a string key.
 */
package com.elnotor.domain.model.workout

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class VoiceoverType(override val key: String) : EnumWithKey {
    MOTIVATION("motivation"),
    TIPS("tips");
}
