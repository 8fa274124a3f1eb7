package com.elnotor.ui.intro_exercise

/**
 * Where the intro exercise flow was opened from, passed under "source_key". Enums are
 * Serializable, so bundleOf accepts it.
 */
enum class Source {
    Checklist
}
